/*
 * Listens for package broadcasts and passes the package name to the InstalledPackages singleton:
 * added and replaced packages go to addPackage, removed ones go to removePackageInfo, and other
 * actions are ignored.
 */
package com.wellazo.toolhero.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PackageChangeReceive extends BroadcastReceiver
{
	// data为 "package:包名" 形式，取冒号后的部分
	private String extractPackageName(String s)
	{
		// Without a colon, indexOf gives -1, so the whole string is returned; a null data string
		// yields null, which is passed on unchanged.
		return s == null ? null : s.substring(s.indexOf(':') + 1);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		Log.i("PackageChangeReceive", "onReceive" + intent);
		if (Intent.ACTION_PACKAGE_ADDED.equals(action))
		{
			String packageName = extractPackageName(intent.getDataString());
			InstalledPackages.getInstance().addPackage(packageName);
		}
		else if (Intent.ACTION_PACKAGE_REMOVED.equals(action))
		{
			String packageName = extractPackageName(intent.getDataString());
			InstalledPackages.getInstance().removePackageInfo(packageName);
		}
		else if (Intent.ACTION_PACKAGE_REPLACED.equals(action))
		{
			String packageName = extractPackageName(intent.getDataString());
			InstalledPackages.getInstance().addPackage(packageName);
		}
		return;

	}
}
