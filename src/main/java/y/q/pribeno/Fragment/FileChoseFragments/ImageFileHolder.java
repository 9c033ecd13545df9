/*
 * Caches one image row's thumbnail and check views, along with the file path last bound to that
 * row.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.widget.ImageView;

class ImageFileHolder{

    final ImageFileChoser chooser;

    public ImageView thumbnail;
    public ImageView check;
    public String path;

    ImageFileHolder(ImageFileChoser chooser){
        this.chooser=chooser;
    }

}
