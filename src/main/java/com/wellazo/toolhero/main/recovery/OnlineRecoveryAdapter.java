/*
 * Shows Recovery entries as read-only rows with icon, title, date line and size; rows have no
 * buttons or listeners. setItems replaces the whole list and addItems appends to it, and getView
 * reuses a row through the OnlineRecoveryItemHolder kept in its tag.
 */
package com.wellazo.toolhero.main.recovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnolix.tools.protos.ToolsProtos.Recovery;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.utils.ImageDisplay;

import java.util.ArrayList;
import java.util.List;

public class OnlineRecoveryAdapter extends BaseAdapter {
	private List recoveries = new ArrayList();
	private Context context;
	private LayoutInflater inflater;

	public OnlineRecoveryAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setItems(List items) {
		this.recoveries.clear();
		this.recoveries.addAll(items);
	}

	/**
	 * Appends without clearing, so entries passed twice appear twice; like setItems it does not
	 * notify the list view.
	 */
	public void addItems(List items) {
		this.recoveries.addAll(items);
	}

	@Override
	public int getCount() {
		return recoveries.size();
	}

	@Override
	public Object getItem(int position) {
		return recoveries.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it only stays tied to an entry while the list is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OnlineRecoveryItemHolder holder = null;
		// Rows are inflated only when there is no view to reuse or the view carries no holder tag.
		if (convertView == null || convertView.getTag() == null) {
			holder = new OnlineRecoveryItemHolder();
			convertView = inflater.inflate(R.layout.include_recovery_online_list_item, parent, false);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.dateline = (TextView) convertView.findViewById(R.id.tv_dateline);
			holder.size = (TextView) convertView.findViewById(R.id.tv_size);
			convertView.setTag(holder);
		} else {
			holder = (OnlineRecoveryItemHolder) convertView.getTag();
		}

		if (recoveries != null) {
			Recovery entry = (Recovery) recoveries.get(position);
			holder.title.setText(entry.getTitle());
			holder.dateline.setText(entry.getDateline());
			// Size is shown in megabytes by dividing the byte count by 1024 twice; 10485760 bytes
			// shows as 10.
			holder.size.setText(context.getString(R.string.rom_item_size, (entry.getSize() / 1024 / 1024)));
			ImageDisplay.displayImage(entry.getImgUrl(), holder.icon, R.mipmap.re_recovery);
		}
		convertView.setId(position);
		return convertView;
	}

}
