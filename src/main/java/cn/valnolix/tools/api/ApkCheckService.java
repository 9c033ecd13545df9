/*
 * Builds API requests about apps: getCheckApks describes the user-installed apps in a WireMessage
 * and posts it to /apk/check, and getDownloadUrl asks /apk/url for a link. Both go through the
 * provider and return null when DefaultServiceProvider.parse gets no usable reply.
 */
package cn.valnolix.tools.api;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.valnolix.digest.AuthEncoder;
import cn.valnolix.tools.protos.ToolsProtos;
import cn.valnolix.tools.protos.ToolsProtos.CheckApks;

import java.util.List;

/** Updates of the installed apps, and download links of the server's files. */
public class ApkCheckService {
	private final DefaultServiceProvider provider;

	ApkCheckService(DefaultServiceProvider provider) {
		this.provider = provider;
	}

	/**
	 * Sends the installed apps (package, version code, MD5 of the signature) and returns the
	 * server's newer versions of them; null when the server can't be reached.
	 */
	public CheckApks getCheckApks() {
		List<PackageInfo> packages = provider.context.getPackageManager()
				.getInstalledPackages(PackageManager.GET_SIGNATURES);
		WireMessage installed = new WireMessage();
		int total = 0;
		for (PackageInfo info : packages) {
			// System apps are left out; a package without applicationInfo is still sent.
			if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				continue;
			}
			// Field 1 is the package name, 2 the version code and 10 the MD5 of the first
			// signature's character form, set only when a signature exists.
			WireMessage apk = new WireMessage().put(1, info.packageName).put(2, info.versionCode);
			if (info.signatures != null && info.signatures.length > 0) {
				apk.put(10, AuthEncoder.md5(info.signatures[0].toCharsString()));
			}
			installed.put(2, apk);
			// total counts only the apps put in, so three user apps and two system apps give 3 in
			// field 1.
			total++;
		}
		return (CheckApks) DefaultServiceProvider.parse(CheckApks.PARSER,
				provider.post("/apk/check", installed.put(1, total), null));
	}

	/** The server's download link for a file link; "" keeps the link, null: no server. */
	public String getDownloadUrl(String url) {
		ToolsProtos.String value = (ToolsProtos.String) DefaultServiceProvider.parse(ToolsProtos.String.PARSER,
				provider.get("/apk/url?u=" + DefaultServiceProvider.encode(url), null));
		return value == null ? null : value.getValue();
	}

	/**
	 * Same result as getDownloadUrl.
	 */
	public String resolveDownloadUrl(String url) {
		return getDownloadUrl(url);
	}
}
