/*
 * Starts an update check whenever connectivity changes, the screen turns off or power is
 * connected. On Wi-Fi it calls checkUpdate, and on any other network type it calls
 * checkUpdateWithPrompt.
 */
package com.wellazo.toolhero.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.updater.UpdateCheckManager;

public class CommonReceiver extends BroadcastReceiver {

	/**
	 * With no usable network nothing happens. Both branches use GlobalApp's context rather than
	 * the receiver's context.
	 */
	private void checkForUpdates(Context context) {
		NetworkInfo activeNetInfo = AppUtils.getActiveNetworkInfo(context);
		if (activeNetInfo != null)
			if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				UpdateCheckManager.getInstance(GlobalApp.getContext())
						.checkUpdate();
			} else {
				UpdateCheckManager.getInstance(GlobalApp.getContext())
						.checkUpdateWithPrompt();
			}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d("CommonReceiver", "CommonReceiver action=" + action);
		// All three actions take the same path; any other action is only logged.
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			checkForUpdates(context);
		} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			checkForUpdates(context);
		} else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
			checkForUpdates(context);
		}
	}
}
