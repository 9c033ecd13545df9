/*
 * Caches the three cell containers and their text views of one hot-keyword row, so a recycled row
 * skips repeated view lookups.
 */
package com.wellazo.toolhero.main.activity;

import android.view.View;
import android.widget.TextView;

class HotKeyViewHolder {
    View lyWord1;
    TextView tvWord1;

    View lyWord2;
    TextView tvWord2;

    View lyWord3;
    TextView tvWord3;

    final SearchApkActivity activity;

    HotKeyViewHolder(SearchApkActivity activity) {
        super();
        this.activity = activity;
    }
}
