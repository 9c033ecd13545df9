/*
 * Gate for root-only features: a single root check that warns the user with a long toast when root
 * is unavailable.
 */
package com.wellazo.toolhero.common;

import android.content.Context;
import android.widget.Toast;

import cn.valnolix.tools.root.RootUtils;

import com.wellazo.toolhero.R;

public class StartupChecker {

	/**
	 * Asks su for root (the root manager may prompt the user). Returns true when granted;
	 * otherwise tells the user that this needs root and returns false.
	 */
	public static boolean checkAndStart(Context context) {
		if (RootUtils.canRunRoot()) {
			return true;
		}
		// Toast needs a Looper thread, so call this from the UI thread.
		Toast.makeText(context, R.string.alert_root_no_root, Toast.LENGTH_LONG).show();
		return false;
	}
}
