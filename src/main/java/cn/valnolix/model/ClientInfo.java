/*
 * Builds the User-Agent line once, in the constructor, from Build fields and this app's package
 * info; toString returns that same string for every request.
 */
package cn.valnolix.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * The device and app line sent as the User-Agent of every API request:
 * BRAND;MODEL;DISPLAY;SDK_INT;RELEASE;package;versionName;versionCode;
 */
public class ClientInfo {
	private final String line;

	public ClientInfo(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append(Build.BRAND).append(";").append(Build.MODEL).append(";").append(Build.DISPLAY).append(";")
				.append(Build.VERSION.SDK_INT).append(";").append(Build.VERSION.RELEASE).append(";");
		// If the package lookup fails, the error is printed and the line keeps only its five
		// device fields.
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			sb.append(info.packageName).append(";").append(info.versionName).append(";")
					.append(info.versionCode).append(";");
		} catch (Exception e) {
			e.printStackTrace();
		}
		line = sb.toString();
	}

	@Override
	public String toString() {
		return line;
	}
}
