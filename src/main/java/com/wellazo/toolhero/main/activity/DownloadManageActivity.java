/*
 * Shows downloads in two swiped pages, one per type string, apk and recovery, under a styled tab
 * strip. onCreate lays out the screen, attaches a MyPagerAdapter to the injected pager, links the
 * tab strip to that pager and then styles the tabs in setTabsValue. The adapter maps each page
 * position to a type, builds a DownloadFragment for it and supplies its tab title, while the
 * action bar home item closes the screen.
 */
package com.wellazo.toolhero.main.activity;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.fragment.DownloadFragment;
import com.brivirix.suclean.base.BaseSwipeBackActivity;
import com.brivirix.suclean.fragment.WeakFragmentPagerAdapter;
import com.brivirix.suclean.utils.SystemBarTintManager;
import com.brivirix.suclean.utils.UIElementsHelper;
import com.brivirix.suclean.views.SlidingTab;

public class DownloadManageActivity extends BaseSwipeBackActivity {

	/**
	 * pager and tabs are package-private so DownloadManageActivity$$ViewInjector can assign them,
	 * and they stay null until its inject runs.
	 */
	ViewPager pager;

	SlidingTab tabs;
	ActionBar ab;
	Resources res;

	private MyPagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download_manage);
		res = getResources();

		adapter = new MyPagerAdapter(this, getSupportFragmentManager());
		// If inject has not filled pager by now, this line throws NullPointerException.
		pager.setAdapter(adapter);

		// 4 dp is turned into pixels for the screen density and truncated by the cast: at density
		// 1.5 it gives 6 px, and at 2.0 it gives 8.
		final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
				.getDisplayMetrics());
		pager.setPageMargin(pageMargin);

		tabs.setViewPager(pager);
		setTabsValue();
	}

	private void applyKitKatTranslucency() {
		// KitKat translucent navigation/status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatus(true);
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setNavigationBarTintEnabled(true);
			tintManager.setTintDrawable(UIElementsHelper.getGeneralActionBarBackground(this));
			getActionBar().setBackgroundDrawable(UIElementsHelper.getGeneralActionBarBackground(this));
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window window = getWindow();
		WindowManager.LayoutParams winParams = window.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		window.setAttributes(winParams);
	}

	/**
	 * Each size is given in dp and converted to whole pixels with the same display metrics, so the
	 * tabs keep their proportions across densities.
	 */
	private void setTabsValue() {
		DisplayMetrics dm = getResources().getDisplayMetrics();

		// Set the tab fixed
		tabs.setShouldExpand(true);
		// Set the divider color
		tabs.setDividerColor(Color.parseColor("#dadada"));
		// Set the divider padding
		tabs.setDividerPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));
		// Set the underline thickness
		tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
		// Set the indicator thickness
		tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));
		// Set the text size
		tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm));
		// Set the color of the text
		tabs.setTextColor(Color.parseColor("#666666"));
		// Set the indicator color
		tabs.setIndicatorColor(Color.parseColor("#1e83d1"));
		// Set selected tab text color
		tabs.setSelectedTextColor(Color.parseColor("#1e83d1"));
		tabs.setTabBackground(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Static nested class, so it reaches the activity only through the explicit field, which it
	 * uses to resolve tab titles.
	 */
	public static class MyPagerAdapter extends WeakFragmentPagerAdapter {

		final DownloadManageActivity activity;
		private final String[] TYPES = new String[] { "apk", "recovery" };


		public MyPagerAdapter(DownloadManageActivity activity,
							  FragmentManager fm) {
			super(fm);
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return TYPES.length;
		}


		@Override
		public Fragment getItem(int position) {
			// position indexes TYPES directly, so 0 gives an apk fragment and 1 a recovery one,
			// and each is passed to the inherited saveFragment before being returned.
			DownloadFragment f = DownloadFragment.newInstance(TYPES[position]);
			saveFragment(f);
			return f;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Only position 0 is apk, and every other position, which with two pages means 1, gets
			// the recovery title.
			switch (position) {
				case 0:
					return activity.getString(R.string.app_apk);

				default:
					return activity.getString(R.string.Recovery);
			}
		}

	}
}
