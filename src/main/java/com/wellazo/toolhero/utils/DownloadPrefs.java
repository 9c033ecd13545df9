/*
 * Saves and reads one boolean default-preference flag for downloading over mobile data, and
 * launches an installed app by package name.
 */
package com.wellazo.toolhero.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class DownloadPrefs {

	public static final String PREF_MOBILE_DOEWNLOAD_ON = "PREF_MOBILE_DOEWNLOAD_ON";

	public static boolean setMobileDownloadOn(Context p_context, boolean p_on) {
		SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(p_context).edit();

		ed.putBoolean(PREF_MOBILE_DOEWNLOAD_ON, p_on);
		// commit() writes synchronously, so the flag is persisted before this returns; the method
		// reports true in every case.
		ed.commit();

		return true;

	}

	public static boolean isMobileDownloadOn(Context p_context) {
		// Reads false until the flag has been set.
		return PreferenceManager.getDefaultSharedPreferences(p_context).getBoolean(PREF_MOBILE_DOEWNLOAD_ON, false);
	}

	@Deprecated
	public static boolean isDownloadAllowed() {
		return cn.valnolix.tools.common.ToolSettings.isDownloadAllowed();
	}

	public static boolean launchApp(Context context, String packageName) {
		PackageManager pkgManager = context.getPackageManager();
		Intent intent = pkgManager.getLaunchIntentForPackage(packageName);
		// getLaunchIntentForPackage returns null for a package that is not installed or has no
		// launcher activity, and then false is returned.
		if (intent != null) {
			context.startActivity(intent);
			return true;
		}

		return false;

	}
}
