/*
 * Binds RowAdapter.Row items to the list's rows: getView inflates the row layout only when no view
 * is passed in for reuse, then fills the icon, name and detail text from the Row at that position.
 * The Row's Boolean checked drives the check box: null hides it, and TRUE or FALSE show it ticked
 * or unticked. The box is made unclickable on every bind, so taps go to the list item and not to
 * the box.
 */
package com.brivirix.suclean.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import java.util.List;

/**
 * List rows of the cleaning and manager screens: icon, name, detail line and, where the row has
 * an on/off state, a check box.
 */
class RowAdapter extends ArrayAdapter<RowAdapter.Row> {

	static class Row {
		Drawable icon;
		String name;
		String detail;
		Boolean checked;
		/**
		 * Payload owned by the caller that the adapter never reads; the cleaning screen stores
		 * each row's File here and deletes it later.
		 */
		Object tag;

		Row(Drawable icon, String name, String detail, Boolean checked, Object tag) {
			this.icon = icon;
			this.name = name;
			this.detail = detail;
			this.checked = checked;
			this.tag = tag;
		}
	}

	RowAdapter(Context context, List<Row> rows) {
		super(context, 0, rows);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.app_manage_list_item, parent, false);
		}
		Row row = getItem(position);
		((ImageView) convertView.findViewById(R.id.app_icon)).setImageDrawable(row.icon);
		((TextView) convertView.findViewById(R.id.app_name)).setText(row.name);
		((TextView) convertView.findViewById(R.id.app_size)).setText(row.detail);
		CheckBox check = (CheckBox) convertView.findViewById(R.id.app_switch);
		check.setVisibility(row.checked == null ? View.GONE : View.VISIBLE);
		check.setChecked(Boolean.TRUE.equals(row.checked));
		check.setClickable(false);
		return convertView;
	}
}
