/*
 * Checks the local and remote resource package versions and shows them in the activity.
 * doInBackground runs checkVersions off the UI thread, which stores both package infos in the
 * activity's localResourcePkg and remoteResourcePkg fields. onPostExecute then runs showVersions
 * on the UI thread, which reads those same fields. Because of this, the fields must be written
 * before showVersions reads them.
 */
package com.wellazo.web.serv.ui;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import cn.valnolix.res.StringRes;
import cn.valnolix.res.update.UpdateInfo;
import cn.valnolix.res.update.UpdateManager;

import com.wellazo.ws.Config;

public class UpdateCheckTask extends AsyncTask {

	final MainActivity activity;
	
	public UpdateCheckTask(final MainActivity activity){
		this.activity = activity;
	}

	protected String checkVersions(String... params) {
		final UpdateInfo info = UpdateManager.check(Config.dataDir);
		activity.localResourcePkg = info.getLocalIni();
		activity.remoteResourcePkg = info.getRemoteIni();
		return null;
	}
	
	protected void showVersions(String result) {
		super.onPostExecute(result);
		// With no local package the button offers a first download; otherwise it offers an update.
		if (activity.localResourcePkg == null) {
			activity.resourcePkgDownloadButton
					.setText(StringRes.download_immediately);
		} else {
			activity.resourcePkgDownloadButton
					.setText(StringRes.update_immediately);
		}

		if (activity.remoteResourcePkg != null) {
			// The " NEW" marker appears only when both versions are known and they differ.
			if (activity.localResourcePkg != null
					&& !activity.remoteResourcePkg
							.getVersion()
							.equals(
									activity.localResourcePkg.getVersion())) {
				String version = activity.remoteResourcePkg.getVersion();
				SpannableStringBuilder stylized = new SpannableStringBuilder(
						version + " NEW");
				// The span starts just after the version, for example "1.2" gives characters 3 to
				// 7, covering the four characters " NEW" including the leading space.
				stylized
						.setSpan(new ForegroundColorSpan(Color.RED), version
								.length(),
								version.length() + 4,
								Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				activity.resourcePkgVersionView
						.setText(stylized);

			} else {
				activity.resourcePkgVersionView
				.setText(activity.remoteResourcePkg
				.getVersion());
			}
		} else if (activity.localResourcePkg != null) {
			activity.resourcePkgVersionView
			.setText(activity.localResourcePkg.getVersion());
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return checkVersions();
	}

	@Override
	protected void onPostExecute(Object result) {
		showVersions((String)result);
	}

}
