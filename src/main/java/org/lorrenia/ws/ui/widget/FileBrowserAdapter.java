/*
 * Supplies list rows for a file browser by reading the browser's fileList, icon ids, labels and
 * extension map directly. getView builds a horizontal row holding an icon and a text view only
 * when no recycled view is given, then rebinds that row on every call. A null entry in fileList
 * stands for the parent directory. Directory entries get the folder icon and their name, and other
 * entries get an icon chosen by extension.
 */
package org.lorrenia.ws.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FileBrowserAdapter extends BaseAdapter {

	final FileBrowser browser;

	private Context context;

	public FileBrowserAdapter(FileBrowser browser, Context context) {
		this.browser = browser;
		this.context = context;
	}

	@Override
	public int getCount() {
		return browser.fileList.size();
	}

	@Override
	public Object getItem(int position) {
		return browser.fileList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a slot rather than a particular entry
		// once fileList changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createItemView(position, convertView);
	}

	private View createItemView(int position, View convertView) {
		View v = convertView;
		// A row is built only when there is nothing to recycle; a recycled view must be a row
		// built here, since bindItemView finds its children by tag.
		if (v == null) {

			LinearLayout itemLayout = new LinearLayout(context);
			v = itemLayout;
			itemLayout.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			itemLayout.setOrientation(LinearLayout.HORIZONTAL);
			itemLayout.setGravity(Gravity.CENTER_VERTICAL);
			itemLayout.setPadding(5, 10, 0, 10);

			ImageView imageView = new ImageView(context);
			// The integer tags 1 and 2 let bindItemView find the icon and label again without
			// keeping references to them.
			imageView.setTag(1);
			// These are raw pixel sizes, so the icon is 48 by 48 pixels whatever the screen
			// density.
			imageView.setLayoutParams(new AbsListView.LayoutParams(48, 48));

			TextView textView = new TextView(context);
			textView.setTag(2);
			textView.setTextColor(Color.WHITE);
			textView.setTextAppearance(context, android.R.style.TextAppearance_Large);
			textView.setPadding(5, 5, 0, 0);
			textView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));

			itemLayout.addView(imageView);
			itemLayout.addView(textView);
		}

		// Binding runs for new and recycled rows alike, so a reused row shows the entry at the
		// current position.
		bindItemView(position, v);

		return v;
	}

	private void bindItemView(int position, View layout) {
		ImageView icon = (ImageView) layout.findViewWithTag(1);
		TextView text = (TextView) layout.findViewWithTag(2);

		// Each branch sets an icon only for a positive resource id. Otherwise a recycled row keeps
		// its previous image.
		if (browser.fileList.get(position) == null) {
			// Previous directory
			if (browser.parentDirIconId > 0) {
				icon.setImageResource(browser.parentDirIconId);
			}
			text.setText(browser.parentDirLabel);

		} else if (browser.fileList.get(position).isDirectory()) {
			// Directory
			if (browser.folderIconId > 0) {
				icon.setImageResource(browser.folderIconId);
			}
			text.setText(browser.fileList.get(position).getName());

		} else {
			// File
			text.setText(browser.fileList.get(position).getName());

			// The key is whatever browser.getFileExtension returns for the entry's name; a missing
			// or non-positive mapping falls back to fileIconId.
			Integer rid = browser.extensionIconMap.get(browser.getFileExtension(browser.fileList
					.get(position).getName()));
			if (rid != null && rid > 0) {
				icon.setImageResource(rid);
			} else {
				if (browser.fileIconId > 0) {
					icon.setImageResource(browser.fileIconId);
				}
			}
		}

	}
}
