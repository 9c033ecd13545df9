/*
 * Shows a flat list of ApkInfo in two columns, two apps per row, for GameAppsFragment. getCount
 * halves the list size, rounded up. getView maps row i to list positions 2i and 2i+1, and it hides
 * the right cell when there is no second entry. Each cell and its button are tagged with their
 * ApkInfo and share the fragment's click listeners. The fragment's updateDownloadButton decides
 * how each download button looks.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnolix.tools.protos.ToolsProtos.ApkInfo;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.utils.ImageDisplay;

import java.util.List;

class GameAppsAdapter extends BaseAdapter {
	final GameAppsFragment fragment;

	List apkList;
	LayoutInflater inflater;

	Context context;

	public GameAppsAdapter(GameAppsFragment f, Context ctx, List list) {
		fragment = f;

		apkList = list;
		inflater = LayoutInflater.from(ctx);
		context = ctx;
	}

	@Override
	public int getCount() {
		// This is the ceiling of size / 2: 5 apps give 2 + 1 = 3 rows, 4 apps give 2, and an empty
		// list gives 0.
		return apkList.size() / 2 + apkList.size() % 2;
	}

	@Override
	public Object getItem(int i) {
		return apkList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View v, ViewGroup vg) {
		ApkInfo apk0, apk1;
		GameAppViewHolder holder;
		// Widgets are looked up and listeners attached only when a fresh view is inflated;
		// recycled views reuse the holder stored under R.id.header.
		if (v == null) {
			v = inflater.inflate(R.layout.apk_list_item_two_column, null);

			holder = new GameAppViewHolder(fragment);
			holder.container = v.findViewById(R.id.ly_apk_1);
			holder.icon = (ImageView) v.findViewById(R.id.app_icon_1);
			holder.nameView = (TextView) v.findViewById(R.id.app_name_1);
			holder.sizeView = (TextView) v.findViewById(R.id.app_summary_1);
			holder.actionButton = (Button) v.findViewById(R.id.btDownload_1);

			holder.container.setOnClickListener(fragment.clickListener);
			holder.actionButton.setOnClickListener(fragment.buttonClickListener);

			// bind the other layout
			holder.altContainer = v.findViewById(R.id.ly_apk_2);
			holder.altIcon = (ImageView) v.findViewById(R.id.app_icon_2);
			holder.altNameView = (TextView) v.findViewById(R.id.app_name_2);
			holder.altSizeView = (TextView) v.findViewById(R.id.app_summary_2);
			holder.altActionButton = (Button) v.findViewById(R.id.btDownload_2);

			holder.altContainer.setOnClickListener(fragment.clickListener);
			holder.altActionButton
					.setOnClickListener(fragment.buttonClickListener);

			v.setTag(R.id.header, holder);
		} else {
			holder = (GameAppViewHolder) v.getTag(R.id.header);
		}
		// Row i starts at index 2i; for example, row 2 shows entries 4 and 5.
		apk0 = (ApkInfo) apkList.get(i * 2);

		holder.nameView.setText(apk0.getName());

		// The format string receives the download count and the size as formatted by
		// DownloadUtils.
		String strSize = context.getResources().getString(
				R.string.dl_count_and_size_list_item, apk0.getDownCount(),
				DownloadUtils.formatSize(apk0.getSize()));
		holder.sizeView.setText(strSize);
		ImageDisplay.displayImage(apk0.getIconUrl(), holder.icon, R.drawable.default_icon);

		holder.packageName = apk0.getPackages();
		holder.actionButton.setTag(R.id.action_bar, apk0);
		holder.downloadUrl = apk0.getDownUrl();
		// Both the cell and its button carry the ApkInfo under R.id.action_bar, so either shared
		// listener can find the app from the clicked view.
		holder.container.setTag(R.id.action_bar, apk0);
		fragment.updateDownloadButton(holder.actionButton, apk0);

		// With 5 apps, row 2 gives 2*2+1 = 5, which is past the last index 4, so the right cell is
		// hidden. INVISIBLE keeps its space in the layout rather than collapsing it.
		if (i * 2 + 1 >= apkList.size()) {
			holder.altContainer.setVisibility(View.INVISIBLE);
		} else {
			// Visibility has to be restored because a recycled view may come from a last row where
			// this cell was hidden.
			holder.altContainer.setVisibility(View.VISIBLE);

			apk1 = (ApkInfo) apkList.get(i * 2 + 1);

			holder.altNameView.setText(apk1.getName());

			strSize = context.getResources().getString(
					R.string.dl_count_and_size_list_item, apk1.getDownCount(),
					DownloadUtils.formatSize(apk1.getSize()));
			holder.altSizeView.setText(strSize);
			ImageDisplay.displayImage(apk1.getIconUrl(), holder.altIcon, R.drawable.default_icon);

			holder.altPackageName = apk1.getPackages();
			holder.altActionButton.setTag(R.id.action_bar, apk1);
			holder.altDownloadUrl = apk1.getDownUrl();
			holder.altContainer.setTag(R.id.action_bar, apk1);
			fragment.updateDownloadButton(holder.altActionButton, apk1);
		}

		return v;
	}
}
