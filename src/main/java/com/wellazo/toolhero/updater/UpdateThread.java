/*
 * Runs one of two background download jobs, chosen by the type given at construction: 0 checks for
 * app updates and queues their APK downloads, 1 cancels pending downloads that were queued that
 * way. The check path passes through several gates: the auto-download preference, root, charging
 * and screen off. It then fetches the server's CheckApks list and keeps entries whose package is
 * installed. It skips entries already current or in state STATE_DOWNLOADED or 1, and sends the
 * rest to startDownload. startDownload writes a provider row marked flags 1 and hands the URL to
 * DownloadTaskManager; stopAutoDownloads later finds the same rows by that flag. Both loops test
 * for interruption, so the caller can stop a run between items.
 */
package com.wellazo.toolhero.updater;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.BatteryManager;
import android.os.PowerManager;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.root.RootUtils;
import cn.valnolix.tools.protos.ToolsProtos.CheckApk;
import cn.valnolix.tools.protos.ToolsProtos.CheckApks;

import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadInfoFactory;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.brivirix.suclean.adapter.SoftUpdateAdapter.SoftUpdateApkItem;

import java.util.ArrayList;
import java.util.List;

class UpdateThread extends Thread {

	private Context context;
	/**
	 * Picks the job run() performs: 0 runs checkAndDownloadUpdates, 1 runs stopAutoDownloads, and
	 * any other value makes run() return without doing anything.
	 */
	private final int type;

	UpdateThread(Context context, int type) {
		this.context = context;
		this.type = type;
	}

	/**
	 * Builds the file name as package_version.apk, for example package com.example at version 12
	 * gives com.example_12.apk. When newItem is false no provider row is inserted, so an existing
	 * row for the URL is not duplicated.
	 */
	private void startDownload(SoftUpdateApkItem item, boolean newItem) {

		ApkFileItem apkFileItem = new ApkFileItem(item.checkApk.getName(),
				item.checkApk.getIconUrl(), item.checkApk.getDownUrl(),
				item.checkApk.getPackages() + "_"
						+ item.checkApk.getVersionNum() + ".apk",
				item.checkApk.getPackages(), item.checkApk.getVersionNum());

		apkFileItem.setSizeByte(item.checkApk.getSize());
		// Flags 1 is the value stopAutoDownloads queries for, so only downloads started here can
		// be cancelled by that job.
		apkFileItem.setFlags(1);

		// 插入数据库列表
		if (newItem) {
			context.getContentResolver().insert(
					DownLoadManagerProvider.CONTENT_URI,
					apkFileItem.toContentValues());
		}

		// 开启下载任务
		DownloadTaskManager manager = DownloadTaskManager.getInstance();

		// No separator is added here; the file path and file name are joined exactly as
		// ApkFileItem returns them.
		String savePath = apkFileItem.getFilePath()
				+ apkFileItem.getFileName();
		manager.startDownload(item.checkApk.getDownUrl(), savePath, -1L);
	}

	/**
	 * Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED broadcast without
	 * subscribing. Only BATTERY_STATUS_CHARGING counts, so a battery reported as full while
	 * plugged in gives false.
	 */
	private boolean isCharging() {
		IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent batteryStatus = context.registerReceiver(null, iFilter);

		int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
		a_vcard.android.util.Log.d("UpdateThread", "isCharging =" + isCharging);
		return isCharging;
	}

	private boolean isScreenOn() {
		PowerManager pm = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		boolean isScreenOn = pm.isScreenOn();
		a_vcard.android.util.Log.d("UpdateThread", "isScreenOn =" + isScreenOn);
		return isScreenOn;
	}

	/**
	 * Every gate that fails returns before any network call. The preference defaults to true when
	 * it was never set, so a fresh install passes the first gate.
	 */
	private void checkAndDownloadUpdates() {

		if (!AppUtils.isAutoDownUpdateableOn(context)) {
			a_vcard.android.util.Log.d("UpdateThread", "isAutoDownUpdateableApp off");
			return;
		}

		if (!RootUtils.canRunRoot()) {
			a_vcard.android.util.Log.d("UpdateThread", "not root");
			return;
		}

		// 仅在充电且屏幕关闭时自动下载
		if (!isCharging() || isScreenOn()) {
			return;
		}

		List<SoftUpdateApkItem> updateItems = new ArrayList<SoftUpdateApkItem>();

		// The update list is fetched synchronously on this thread; a null result or an empty list
		// ends the run with nothing queued.
		CheckApks checkApks = DefaultServiceProvider.getInstance(
				context).getApkCheckService().getCheckApks();

		if (checkApks == null) {
			return;
		}

		List<CheckApk> checkApkList = checkApks.getCheckApkList();
		PackageManager pm = context.getPackageManager();

		if (checkApkList.size() <= 0) {
			return;
		}

		// The first pass keeps only entries whose package is installed and loads its icon and
		// label; NameNotFoundException drops the entry without stopping the loop.
		for (CheckApk checkApk : checkApkList) {

			// Thread.interrupted clears the flag as it tests it, so the run ends at the first
			// check after an interrupt.
			if (Thread.interrupted()) {
				return;
			}

			SoftUpdateApkItem item = new SoftUpdateApkItem();
			item.checkApk = checkApk;
			try {
				ApplicationInfo ai = pm.getApplicationInfo(item.checkApk
						.getPackages(), 0);
				item.mAppIcon = pm.getApplicationIcon(ai);
				item.mAppName = pm.getApplicationLabel(ai).toString();
				updateItems.add(item);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		for (SoftUpdateApkItem item : updateItems) {

			if (Thread.interrupted()) {
				return;
			}

			// A null PackageInfo skips the version test, leaving the download state alone to
			// decide.
			PackageInfo packageInfo = InstalledPackages.getInstance().getPackageInfo(
					item.checkApk.getPackages());

			int state = DownloadUtils.getDownloadState(item.checkApk
					.getDownUrl());

			// 已安装的版本不低于可更新版本，或下载状态为 3 或 1 时跳过
			if (packageInfo != null
					&& packageInfo.versionCode >= item.checkApk.getVersionNum()
					|| DownloadManager.STATE_DOWNLOADED == state
					|| 1 == state) {
				continue;
			}

			// State 2 restarts the task without inserting a provider row; every other remaining
			// state inserts one first.
			if (2 == state) {
				startDownload(item, false);
			} else {
				startDownload(item, true);
			}
		}
	}

	/**
	 * Only removePending is called for each URL found; the provider rows themselves are not
	 * deleted.
	 */
	private void stopAutoDownloads() {
		ContentResolver cr = context.getContentResolver();

		Cursor cursor = null;
		try {
			cursor = cr.query(DownLoadManagerProvider.CONTENT_URI, null, "flags=?",
					new String[] { String.valueOf(1) }, null);
			// An empty result makes moveToFirst false and skips the loop. The finally block closes
			// the cursor on every exit, including the interrupt return.
			if (cursor.moveToFirst()) {

				do {

					// 退出while
					if (Thread.interrupted()) {
						return;
					}

					FileItem fileItem = DownloadInfoFactory.fromCursor(cursor);
					DownloadTaskManager.getInstance().removePending(fileItem.getUrl());

				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	public int getType() {
		return this.type;
	}

	@Override
	public void run() {
		switch (type) {
		case 0:
			checkAndDownloadUpdates();
			break;
		case 1:
			stopAutoDownloads();
			break;
		default:
			break;
		}
	}
}
