/*
 * Caches one video row's thumbnail, check mark and name views, together with the media-store id
 * and path last bound to that row.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.widget.ImageView;
import android.widget.TextView;

class VideoFileHolder {

    final VideoFileChoser chooser;

    public long id;
    public ImageView thumbnail;
    public ImageView check;

    public TextView name;

    public String path;

    VideoFileHolder(VideoFileChoser chooser){
        this.chooser=chooser;
    }
}
