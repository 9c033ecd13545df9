package com.brivirix.suclean.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.wellazo.toolhero.R;
import com.brivirix.suclean.fragment.SoftwareManageFragment;
import com.brivirix.suclean.fragment.WeakFragmentPagerAdapter;

/**
 * Three tabs for user, system and disabled apps, each a SoftwareManageFragment.
 */
public class SoftwareManageActivity$MyPagerAdapter extends WeakFragmentPagerAdapter {
	private final String[] TITLES;
	final SoftwareManageActivity activity;

	public SoftwareManageActivity$MyPagerAdapter(SoftwareManageActivity softwaremanageactivity, FragmentManager fm) {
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
		saveFragment(fragment);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}
}
