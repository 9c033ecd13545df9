/*
 * Holds the views of one OnlineRomAdapter row, kept in the row view's tag for reuse.
 */
package com.wellazo.toolhero.main.recovery;

import android.widget.ImageView;
import android.widget.TextView;

class RomItemHolder {

    public ImageView icon;
    public TextView title;
    public TextView systemVersion;
    public TextView downloadCount;
    public TextView size;
}
