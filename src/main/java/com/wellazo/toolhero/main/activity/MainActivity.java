/*
 * Four-tab main screen that creates each tab's fragment only when it is first shown and afterwards
 * switches tabs by hiding and showing fragments inside one transaction. Fragments are tagged tab0
 * to tab3 so that after recreation they are found again instead of added twice.
 */
package com.wellazo.toolhero.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.fragment.AppsFragment;
import com.wellazo.toolhero.main.fragment.SettingFragment;
import com.wellazo.toolhero.main.fragment.ToolsFragment;
import com.wellazo.toolhero.main.fragment.WebViewFragment;
import com.wellazo.toolhero.main.layout.OnViewChangeListener;
import com.wellazo.toolhero.updater.SelfUpdateCheckerFragment;

/** The tool app's main screen: tabs tools, apps, forum and settings. */
public class MainActivity extends FragmentActivity implements OnViewChangeListener, View.OnClickListener {
	public static final int TAB_TOOLS = 0;
	public static final int TAB_APPS = 1;
	public static final int TAB_BBS = 2;
	public static final int TAB_SETTING = 3;
	private static final int[] TAB_IDS = { R.id.main_tab_tools, R.id.main_tab_apps, R.id.main_tab_bbs,
			R.id.main_tab_setting };
	private final Fragment[] tabs = new Fragment[TAB_IDS.length];
	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		for (int id : TAB_IDS)
			findViewById(id).setOnClickListener(this);
		FragmentManager fm = getSupportFragmentManager();
		for (int i = 0; i < tabs.length; i++)
			tabs[i] = fm.findFragmentByTag("tab" + i);
		// current is -1 here, so this always runs; after recreation it shows tools and hides any
		// restored tab, even if another was selected.
		onViewChange(TAB_TOOLS);
		// Only on a fresh start, so rotation does not open the update checker again; the
		// selfupdate.url system property overrides the default address.
		if (savedInstanceState == null)
			SelfUpdateCheckerFragment.showUpdateChecker(this,
					System.getProperty("selfupdate.url", "http://update.example/selfupdate"));
	}

	private Fragment createTab(int index) {
		switch (index) {
		case TAB_APPS:
			return new AppsFragment();
		case TAB_BBS:
			return new WebViewFragment();
		case TAB_SETTING:
			return new SettingFragment();
		// TAB_TOOLS and any other index fall here.
		default:
			return new ToolsFragment();
		}
	}

	@Override
	public void onViewChange(int view) {
		// Skips a transaction when the tab is already shown.
		if (view == current)
			return;
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < tabs.length; i++) {
			findViewById(TAB_IDS[i]).setSelected(i == view);
			if (i != view && tabs[i] != null)
				ft.hide(tabs[i]);
		}
		// view must be 0 to 3; other values throw ArrayIndexOutOfBoundsException here.
		if (tabs[view] == null) {
			tabs[view] = createTab(view);
			ft.add(R.id.main_content, tabs[view], "tab" + view);
		} else {
			ft.show(tabs[view]);
		}
		ft.commit();
		current = view;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < TAB_IDS.length; i++)
			if (TAB_IDS[i] == v.getId())
				onViewChange(i);
	}

	public void switchToBbs() {
		onViewChange(TAB_BBS);
	}
}
