package com.wellazo.toolhero.root;

import android.app.Activity;

import com.wellazo.toolhero.common.StartupChecker;

public class RootRequester {

	public static boolean ensureRootAccess(Activity activity) {
		return StartupChecker.checkAndStart(activity);
	}
}
