package com.brivirix.suclean.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.brivirix.suclean.base.BaseSwipeBackActivity;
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
		pager.setAdapter(new SoftwareManageActivity$MyPagerAdapter(this, getSupportFragmentManager()));
		((SlidingTab) findViewById(R.id.tabs)).setViewPager(pager);
	}
}
