/*
 * Binds a cursor of downloads to list rows for the owning fragment. newView inflates the row,
 * collects its child views into a DownloadViewHolder stored under the R.id.header tag and wires
 * the shared click listener. bindView then builds a DownloadItem from the current cursor row,
 * fills the common fields and passes type-specific work to the fragment according to its
 * downloadType.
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
import com.wellazo.toolhero.downloadmanager.ApkDownloadItem;
import com.wellazo.toolhero.downloadmanager.DownloadItem;
import com.wellazo.toolhero.downloadmanager.DownloadItemFactory;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadItem;
import com.wellazo.toolhero.utils.ImageDisplayHelper;

class DownloadCursorAdapter extends ResourceCursorAdapter {
    final DownloadFragment fragment;

    public DownloadCursorAdapter(DownloadFragment fragment, Context context, int layout, Cursor c) {
        super(context, layout, c);
        this.fragment = fragment;
    }

    /**
     * Relies on newView having stored the holder under R.id.header for every view it receives. The
     * item is built anew from the cursor row on each bind.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        DownloadViewHolder holder = (DownloadViewHolder) view.getTag(R.id.header);
        DownloadItem item = DownloadItemFactory.create(cursor);
        ImageDisplayHelper.display(item.getIcon(), holder.icon, R.drawable.default_icon);
        holder.name.setText(item.getName());
        holder.downloadUrl = item.getUrl();
        // The button's click listener is shared by all rows, so the bound item is placed on its
        // tag for the listener to read.
        holder.downloadButton.setTag(R.id.action_bar, item);
        holder.progressBar.setProgress(DownloadUtils.getDownloadProgress(item));
        holder.summary2.setText(DownloadUtils.getSizeText(item));
        // The casts assume the factory returns an ApkDownloadItem when downloadType is "apk" and a
        // RecoveryDownloadItem when it is "recovery". Any other value leaves only the common
        // fields bound. A null downloadType would throw a NullPointerException, as a switch on a
        // String does.
        switch (fragment.downloadType) {
        case "apk":
            fragment.updateApkItemView(holder, (ApkDownloadItem) item);
            break;
        case "recovery":
            fragment.updateRecoveryItemView(holder, (RecoveryDownloadItem) item);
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
        // The max is fixed at 100, so the value from getDownloadProgress is read as a percentage
        // of that range.
        holder.progressBar.setMax(100);
        holder.downloadButton = (Button) view.findViewById(R.id.btDownload);
        holder.downloadButton.setOnClickListener(fragment.clickListener);
        view.setTag(R.id.header, holder);
        return view;
    }
}
