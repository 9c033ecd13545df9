/*
 * Caches one download row's widgets and download URL, so a recycled row is rebound without
 * repeating findViewById.
 */
package com.wellazo.toolhero.main.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

// View Holder
class DownloadViewHolder {
	ImageView icon;
	TextView name;
	TextView summary1;
	TextView summary2;
	ProgressBar progressBar;
	Button downloadButton;
	String downloadUrl;

	final DownloadFragment fragment;
	
	DownloadViewHolder(DownloadFragment f) {
		fragment = f;
	}
}
