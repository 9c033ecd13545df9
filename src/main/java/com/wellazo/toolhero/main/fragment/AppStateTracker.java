package com.wellazo.toolhero.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * While the fragment lives, an app installed, replaced or removed on the device rebinds its rows
 * (handler message 3), so their buttons switch between open, install and download.
 */
class AppStateTracker extends BroadcastReceiver {
	private final GameAppsFragment fragment;
	private final Context context;

	AppStateTracker(GameAppsFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context.getApplicationContext();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		this.context.registerReceiver(this, filter);
	}

	@Override
	public void onReceive(Context c, Intent intent) {
		fragment.handler.sendEmptyMessage(3);
	}

	void release() {
		context.unregisterReceiver(this);
	}
}
