/*
 * A file-chooser tab built from the tab_item layout; its text is set after construction, and
 * selection toggles an underline.
 */
package y.q.pribeno.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;

import y.q.PageIndicator.TabView;

/**
 * One tab of the file chooser: its title over an underline shown while it is selected.
 */
public class FileChoseTab extends LinearLayout implements TabView {
	public FileChoseTab(Context context, int position) {
		super(context);
		// Inflated with this as the root, so the layout's views become children of the tab and
		// findViewById finds them.
		LayoutInflater.from(context).inflate(LayoutIds.tab_item, this);
	}

	public void setTabText(String text) {
		((TextView) findViewById(ViewIds.textView)).setText(text);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// INVISIBLE rather than GONE keeps the underline's space in the layout whether or not it
		// shows.
		findViewById(ViewIds.underline).setVisibility(selected ? VISIBLE : INVISIBLE);
	}
}
