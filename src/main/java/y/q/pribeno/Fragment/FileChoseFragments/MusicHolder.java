/*
 * Caches the views of one audio row. It also owns a MusicInfo, created in the constructor so the
 * adapter can fill in the bound song's fields directly.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.widget.ImageView;
import android.widget.TextView;

class MusicHolder {

    final MusicFileChoser chooser;

    public MusicInfo info;
    public ImageView thumbnail;
    public ImageView check;

    public TextView name;
    public TextView artist;
    public TextView size;

    public MusicHolder(MusicFileChoser chooser){
        this.chooser=chooser;
        info=new MusicInfo(this.chooser);
    }

}
