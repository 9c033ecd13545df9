/*
 * Holds the name label, thumbnail and check-mark views of one list row, together with the chooser
 * that owns the row.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.widget.ImageView;
import android.widget.TextView;

class CommonFileHolder {

    TextView name;
    ImageView thumbnail;
    ImageView check;

    final CommonFileChoser chooser;

    CommonFileHolder(CommonFileChoser chooser){
        this.chooser=chooser;
    }
}
