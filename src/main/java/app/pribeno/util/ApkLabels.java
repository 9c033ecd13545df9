/*
 * Reads the application label out of an APK file on disk without installing it, returning null
 * when the archive can't be parsed or its label is empty.
 */
package app.pribeno.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import y.q.pribeno.Base.AppContext;

public class ApkLabels {
	public static String getApkLabel(String path) {
		PackageManager pm = AppContext.get().getPackageManager();
		
		PackageInfo pkgInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
		if (pkgInfo != null) {
			ApplicationInfo info = pkgInfo.applicationInfo;
			// Pointing publicSourceDir at the archive lets the package manager load the label from
			// the uninstalled APK's resources.
			info.publicSourceDir = path; 

			String label = pm.getApplicationLabel(info).toString();
			if (!TextUtils.isEmpty(label)) {
				return label;
			}
		}
		
		return null;
	}
}
