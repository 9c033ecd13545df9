/*
 * Binds rows of a downloads cursor to list items for DownloadFragment. newView inflates a row and
 * gathers its widgets into a DownloadViewHolder stored under the R.id.header tag, and it wires the
 * download button to the fragment's shared listener. bindView reads that holder back and turns the
 * current cursor row into a FileItem. It then fills the common name, icon and progress fields and
 * passes type-specific binding to the fragment, chosen by the fragment's downloadType string.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownloadInfoFactory;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadInfo;
import com.wellazo.toolhero.utils.ImageDisplay;

class DownloadAdapter extends ResourceCursorAdapter{

	final DownloadFragment fragment;
	
	public DownloadAdapter(DownloadFragment f, Context context, int layout,
			Cursor cursor) {
		super(context, layout, cursor);
		fragment = f;
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// The holder is always present for views made by newView, which attaches it before any
		// bind; a view from anywhere else would yield null here.
		DownloadViewHolder holder = (DownloadViewHolder) view
				.getTag(R.id.header);

		// Basic bindings
		FileItem fileItem = DownloadInfoFactory.fromCursor(cursor);

		// load icon
		ImageDisplay.displayImage(fileItem.getIcon(), holder.icon, R.drawable.default_icon);

		holder.name.setText(fileItem.getName());
		holder.downloadUrl = fileItem.getUrl();
		// Every row's button shares one listener, so the button carries its own FileItem under
		// R.id.action_bar for the click to be tied to this row.
		holder.downloadButton.setTag(R.id.action_bar, fileItem);
		
		// progress bar and text
		holder.progressBar.setProgress(DownloadUtils.getDownloadPercent(fileItem));
		holder.summary2.setText(DownloadUtils.formatProgress(fileItem));

		// sub type implementation
		switch (fragment.downloadType) {
		case "apk":
			fragment.bindApkItem(holder, (ApkFileItem) fileItem);
			break;
		case "recovery":
			fragment.bindRecoveryItem(holder, (RecoveryDownloadInfo) fileItem);
			break;
		default:
			break;
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = super.newView(context, cursor, parent);
		
		DownloadViewHolder holder = new DownloadViewHolder(fragment);
		
		holder.icon = (ImageView) view.findViewById(R.id.icon);
		holder.name = (TextView) view.findViewById(R.id.name);
		holder.summary1 = (TextView) view.findViewById(R.id.summary_1);
		holder.summary2 = (TextView) view.findViewById(R.id.summary_2);
		holder.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		// A max of 100 pairs with the percentage from getDownloadPercent in bindView.
		holder.progressBar.setMax(100);
		holder.downloadButton = (Button) view.findViewById(R.id.btDownload);
		
		holder.downloadButton.setOnClickListener(fragment.buttonClickListener);
		
		view.setTag(R.id.header, holder);
		
		return view;
	}

}
