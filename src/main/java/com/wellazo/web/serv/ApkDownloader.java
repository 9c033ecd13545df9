/*
 * Downloads an APK at most once per address at a time. enqueueDownload refuses an address already
 * in progress, posts an ongoing progress notification and runs HttpDownloader on a new thread.
 * When that ends, the same notification becomes dismissable and either opens the package installer
 * for the file or shows an error, and the address is freed for another attempt.
 */
package com.wellazo.web.serv;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import cn.valnolix.res.DrawableRes;
import cn.valnolix.res.StringRes;

import com.wellazo.web.serv.util.DownloadListener;
import com.wellazo.web.serv.util.HttpDownloader;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Downloads an APK in the background with a progress notification, then offers to install it. */
public class ApkDownloader {
	private static ApkDownloader instance;

	/**
	 * Addresses now downloading; guarded by its own monitor because the worker thread removes
	 * entries.
	 */
	private final Set<String> downloading = new HashSet<String>();

	public static synchronized ApkDownloader getInstance() {
		if (instance == null) {
			instance = new ApkDownloader();
		}
		return instance;
	}

	/** size: the expected length in bytes, used while the server sends none. */
	public void enqueueDownload(final String url, final String title, final int size, Context context) {
		final Context app = context.getApplicationContext();
		synchronized (downloading) {
			// add returns false for a duplicate, so a second tap shows a toast and starts nothing.
			if (!downloading.add(url)) {
				Toast.makeText(app, StringRes.alreadyDownloading, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		Toast.makeText(app, StringRes.startDownloadTip, Toast.LENGTH_SHORT).show();
		// The id comes from the address, so progress updates and the final state replace one
		// notification.
		final int id = url.hashCode();
		final NotificationManager nm = (NotificationManager) app
				.getSystemService(Context.NOTIFICATION_SERVICE);
		final Notification.Builder builder = new Notification.Builder(app)
				.setSmallIcon(DrawableRes.ic_launcher).setContentTitle(title)
				.setContentText(app.getText(StringRes.downloading)).setProgress(100, 0, false)
				.setOngoing(true);
		nm.notify(id, builder.build());
		new Thread(new Runnable() {
			// Last percent shown; a new notification is posted only when it changes, so thousands
			// of chunks post at most about a hundred updates.
			int percent;

			public void run() {
				// The file is named after the title in the app's external downloads folder, so a
				// later download with the same title replaces it.
				File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), title
						+ ".apk");
				boolean ok = HttpDownloader.download(url, apk.getPath(), new DownloadListener() {
					public void onProgressChange(String url, String path, long total, long done) {
						// Example: the server sends no length (total -1), size is 2000000 and done
						// is 500000, giving 25 percent; with neither length known, progress stays
						// at 0.
						long length = total > 0 ? total : size;
						int p = length > 0 ? (int) (done * 100 / length) : 0;
						if (p != percent) {
							percent = p;
							nm.notify(id, builder.setProgress(100, p, false).build());
						}
					}
				});
				builder.setOngoing(false).setProgress(0, 0, false).setAutoCancel(true);
				if (ok) {
					Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk),
							"application/vnd.android.package-archive");
					builder.setContentText(apk.getName()).setContentIntent(
							PendingIntent.getActivity(app, id, install, 0));
				} else {
					builder.setContentText(app.getText(StringRes.downloadError));
				}
				nm.notify(id, builder.build());
				synchronized (downloading) {
					// Freed only after the final notification is posted, so a retry for this
					// address is accepted from here on.
					downloading.remove(url);
				}
			}
		}, "apkDownload").start();
	}
}
