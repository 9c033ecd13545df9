/*
 * Sets up a ViewPager of three SoftwareManageFragment pages with SlidingTab headers.
 * MyPagerAdapter reads the three titles from resources once, in its constructor. Its getItem
 * builds a new fragment for a page index, puts the index into the fragment's arguments and
 * registers it with saveFragment before handing it to the pager. The pager gets the adapter before
 * SlidingTab is bound to the pager.
 */
package com.brivirix.suclean.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.brivirix.suclean.base.BaseSwipeBackActivity;
import com.brivirix.suclean.fragment.SoftwareManageFragment;
import com.brivirix.suclean.fragment.WeakFragmentPagerAdapter;
import com.brivirix.suclean.views.SlidingTab;
import com.wellazo.toolhero.R;

/**
 * App manager: user, system and disabled apps on three tabs.
 */
public class SoftwareManageActivity extends BaseSwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_software_manage);
		ViewPager pager = (ViewPager) findViewById(R.id.pagerFragmentTask);
		pager.setAdapter(new MyPagerAdapter(this, getSupportFragmentManager()));
		((SlidingTab) findViewById(R.id.tabs)).setViewPager(pager);
	}

	/**
	 * Three tabs for user, system and disabled apps, each a SoftwareManageFragment.
	 */
	public static class MyPagerAdapter extends WeakFragmentPagerAdapter {
		/**
		 * Filled in the constructor in a fixed order: index 0 is user, 1 is system and 2 is
		 * disabled applications.
		 */
		private final String[] TITLES;
		final SoftwareManageActivity activity;

		public MyPagerAdapter(SoftwareManageActivity softwaremanageactivity, FragmentManager fm) {
			super(fm);
			activity = softwaremanageactivity;
			// The page count and titles both come from this array, so a new tab needs a title here.
			TITLES = (new String[] { softwaremanageactivity.getResources().getString(R.string.app_user_applications),
					softwaremanageactivity.getResources().getString(R.string.app_system_applications),
					softwaremanageactivity.getResources().getString(R.string.app_disabled_applications) });
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			SoftwareManageFragment fragment = new SoftwareManageFragment();
			Bundle args = new Bundle();
			// The page index goes under "position", in the same order as TITLES.
			args.putInt("position", position);
			fragment.setArguments(args);
			// saveFragment belongs to WeakFragmentPagerAdapter; each new fragment is registered
			// there before the pager receives it.
			saveFragment(fragment);
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// position must be 0, 1 or 2; a larger index throws ArrayIndexOutOfBoundsException.
			return TITLES[position];
		}
	}
}
