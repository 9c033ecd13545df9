/*
 * Static helpers that read and write boolean settings in the default SharedPreferences, launch an
 * installed app by package name, and report the usable active network. Each getter falls back to
 * its own default when the key was never written. Each setter commits synchronously.
 */
package com.wellazo.toolhero.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import cn.valnolix.tools.root.RootUtils;

public class AppUtils {

	/**
	 * Delegates straight to RootUtils.canRunRoot and adds no logic of its own.
	 */
	@Deprecated
	public static boolean isRooted() {
		return RootUtils.canRunRoot();
	}

	/**
	 * The key string is shared with setMobileDownloadOn; changing it in one place only would lose
	 * the stored value.
	 */
	public static boolean isMobileDownloadOn(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		return preferences.getBoolean("PREF_MOBILE_DOEWNLOAD_ON",
				false);
	}

	/**
	 * Returns false without starting anything when the package has no launch intent, for example
	 * when it is not installed.
	 */
	public static boolean launchApp(Context context, String pkgName) {
		PackageManager pm = context.getPackageManager();
		Intent appIntent = pm.getLaunchIntentForPackage(pkgName);
		if (appIntent != null) {
			context.startActivity(appIntent);
			return true;
		}
		return false;
	}

	public static boolean setMobileDownloadOn(Context context, boolean on) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putBoolean("PREF_MOBILE_DOEWNLOAD_ON", on);
		// The result of commit is ignored, and the method always returns true.
		edit.commit();
		return true;
	}

	public static boolean isAutoInstallOn(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		return preferences.getBoolean("PREF_AUTO_INSTALL_ON",
				false);
	}

	public static boolean setAutoInstallOn(Context context, boolean on) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putBoolean("PREF_AUTO_INSTALL_ON", on);
		edit.commit();
		return true;
	}

	/**
	 * Defaults to true, unlike the other switches here; UpdateThread reads it as its first gate.
	 */
	public static boolean isAutoDownUpdateableOn(Context context) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		return preferences.getBoolean(
				"PREF_AUTO_DOWN_UPDATEABLE_APP_ON", true);
	}

	public static boolean setAutoDownUpdateableOn(Context context, boolean value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putBoolean("PREF_AUTO_DOWN_UPDATEABLE_APP_ON", value);
		edit.commit();
		return true;
	}

	/**
	 * Returns null both when there is no active network and when that network is not available, so
	 * callers need only a null check.
	 */
	public static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager
				.getActiveNetworkInfo();
		if ((networkInfo != null) && (networkInfo.isAvailable()))
			return networkInfo;
		return null;
	}
}
