/*
 * Shows a plain screen, built without a layout file, with three fixed paragraphs stacked
 * vertically under a title.
 */
package com.wellazo.web.serv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnolix.res.StringRes;

/** Tells an unrooted user what root adds and how to get it. */
public class RootGuideActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(StringRes.i_want_root);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// These padding values are pixels, not density-independent units.
		layout.setPadding(24, 24, 24, 24);
		// The order of this array is the order shown on screen.
		int[] texts = { StringRes.root_permission, StringRes.not_rooted, StringRes.root_sub_title };
		for (int text : texts) {
			TextView view = new TextView(this);
			view.setText(text);
			view.setPadding(0, 12, 0, 12);
			layout.addView(view);
		}
		setContentView(layout);
	}
}
