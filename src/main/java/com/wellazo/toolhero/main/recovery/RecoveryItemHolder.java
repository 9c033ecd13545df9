/*
 * Caches the views of one LocalRecoveryAdapter row so getView can find them through the row's tag,
 * together with the adapter that created it.
 */
package com.wellazo.toolhero.main.recovery;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class RecoveryItemHolder {
    public ImageView icon;
    public TextView title;
    public TextView summary1;
    public TextView summary2;
    public TextView summary3;
    public Button downloadButton;
    final LocalRecoveryAdapter adapter;

    RecoveryItemHolder(LocalRecoveryAdapter adapter) {
        this.adapter = adapter;
    }
}
