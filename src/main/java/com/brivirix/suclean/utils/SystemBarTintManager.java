/*
 * Adds two hidden plain Views to the activity's decor view, one pinned to the top at the system
 * status bar height and one pinned to the bottom at the navigation bar height. Callers show each
 * one with its enable method and give both the same look through setTintDrawable.
 */
package com.brivirix.suclean.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the area behind a translucent status bar and navigation bar: one view over each bar,
 * added to the window's decor view.
 */
public class SystemBarTintManager {

	private final View statusBarView;
	private final View navigationBarView;

	public SystemBarTintManager(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		statusBarView = addBar(decor, "status_bar_height", Gravity.TOP);
		navigationBarView = addBar(decor, "navigation_bar_height", Gravity.BOTTOM);
	}

	private static View addBar(ViewGroup decor, String heightName, int gravity) {
		// The height is the platform's own dimen, looked up by name; getIdentifier returns 0 when
		// the name is not found, and the bar then gets height 0.
		int id = decor.getResources().getIdentifier(heightName, "dimen", "android");
		int height = id > 0 ? decor.getResources().getDimensionPixelSize(id) : 0;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, height, gravity);
		View view = new View(decor.getContext());
		// Hidden at first, so nothing is drawn until the matching enable call.
		view.setVisibility(View.GONE);
		decor.addView(view, params);
		return view;
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setNavigationBarTintEnabled(boolean enabled) {
		navigationBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	@SuppressWarnings("deprecation")
	public void setTintDrawable(Drawable drawable) {
		statusBarView.setBackgroundDrawable(drawable);
		// The navigation bar gets a separate Drawable built from the constant state, so the two
		// views don't hold the same instance; without a constant state they share it.
		navigationBarView.setBackgroundDrawable(drawable.getConstantState() != null
				? drawable.getConstantState().newDrawable() : drawable);
	}
}
