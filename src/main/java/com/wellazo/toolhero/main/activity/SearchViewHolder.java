/*
 * Caches the views of one search-result row, plus the package name and download URL of the app it
 * currently shows.
 */
package com.wellazo.toolhero.main.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class SearchViewHolder {

    ImageView appIcon;

    TextView appName;

    TextView apkSummary;

    TextView apkDownCount;

    /**
     * Overwritten on each bind by SearchAdapter.
     */
    String packageName;

    String downloadUrl;

    Button downloadButton;

    final SearchApkActivity activity;

    SearchViewHolder(SearchApkActivity activity) {
        super();
        this.activity = activity;
    }
}
