/*
 * Reads and writes one string in a private preferences file named "wifi_ap".
 */
package com.wellazo.web.serv;

import android.content.Context;
import android.content.SharedPreferences;

import cn.valnolix.res.StringRes;

/** The hotspot name the user chose. */
public class WifiApPrefs {
	private static final String PREFS = "wifi_ap";
	private static final String KEY_NAME = "ap_name";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static String getWifiApName(Context context) {
		// Before any name is saved, this returns the default name string resource, never null.
		return prefs(context).getString(KEY_NAME, context.getString(StringRes.wifi_ap_default_name));
	}

	public static void setWifiApName(Context context, String name) {
		// apply writes to disk in the background; reads in this process see the new value at once.
		prefs(context).edit().putString(KEY_NAME, name).apply();
	}
}
