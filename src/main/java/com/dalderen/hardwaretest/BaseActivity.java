/*
 * Sends every subclass's setContentView(int) call through one shared frame: the base layout
 * becomes the window content, the given layout is inflated into its content container, and then
 * the title bar is wired. The title bar is set up only on this path, so the other setContentView
 * overloads leave it unwired.
 */
package com.dalderen.hardwaretest;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the test screens: each screen's layout is placed under the title bar, which shows the
 * activity title and whose back button closes the screen.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(LayoutIds.activity_hardware_test_base);
		getLayoutInflater().inflate(layoutResID,
				(ViewGroup) findViewById(ViewIds.baseActivityContent));
		initTitleBar();
	}

	private void initTitleBar() {
		findViewById(ViewIds.id_title_right_btn).setVisibility(View.GONE);
		findViewById(ViewIds.id_back_btn).setOnClickListener(this);
		CharSequence title = getTitle();
		if (title != null) {
			((TextView) findViewById(ViewIds.id_title_tv)).setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.id_back_btn) {
			finish();
		}
	}
}
