/*
 * Shared activity base. onCreate stores the context and turns on the up arrow, setContentView
 * binds views after inflating, and the home item finishes the screen.
 */
package com.brivirix.suclean.base;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

/**
 * Base of the update, cleaning and manager screens: the action bar's home goes back, and the
 * views of a screen with a generated $$ViewInjector are bound right after setContentView.
 */
public class BaseSwipeBackActivity extends FragmentActivity {

	protected Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses use mContext wherever they need the activity as a Context.
		mContext = this;
		ActionBar actionBar = getActionBar();
		// getActionBar gives null for themes without an action bar, so the up arrow is set only
		// when a bar exists.
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Injection must follow super.setContentView, so that the views to bind already exist.
		ButterKnife.inject(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
