/*
 * Holds a Context for the web-server code, falling back to the Application when init has not run
 * or release has.
 */
package com.wellazo.ws;

import android.content.Context;
import android.content.pm.PackageManager;

/** The web server's application context, taken from WsApplication. */
public final class AppContext {
	private static Context context;

	public static void init() {
		context = WsApplication.getInstance();
	}

	public static void release() {
		context = null;
	}

	/** The context set by init(), else the Application itself. */
	public static Context getContext() {
		// Null only before WsApplication.onCreate has run.
		return context != null ? context : WsApplication.getInstance();
	}

	public static String getVersionName(Context ctx) {
		try {
			// Returns "" if the package lookup fails.
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
