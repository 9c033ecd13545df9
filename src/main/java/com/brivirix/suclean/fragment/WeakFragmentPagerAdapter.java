/*
 * Abstract pager adapter: subclasses create the pages and call saveFragment to record them. Only
 * weak references are kept, so the list never keeps a page in memory. Entries whose page was
 * collected stay in the list, holding null.
 */
package com.brivirix.suclean.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * FragmentPagerAdapter that keeps weak references to the pages it creates, so they can be reached
 * without keeping them alive.
 */
public abstract class WeakFragmentPagerAdapter extends FragmentPagerAdapter {

	private final List<WeakReference<Fragment>> fragments = new ArrayList<WeakReference<Fragment>>();

	public WeakFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	protected void saveFragment(Fragment fragment) {
		fragments.add(new WeakReference<Fragment>(fragment));
	}
}
