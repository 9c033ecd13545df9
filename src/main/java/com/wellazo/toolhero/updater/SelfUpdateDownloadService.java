/*
 * Takes the APK address from a start intent and hands it to DownloadTaskManager, naming the file
 * after the address's last path segment, then stops the service at once.
 */
package com.wellazo.toolhero.updater;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;

/**
 * Started from the update notification with the extra "apkUrl": queues that APK for download
 * into the app's APK folder; the download manager opens the installer when it is done.
 */
public class SelfUpdateDownloadService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or a missing extra queues nothing.
		String url = intent == null ? null : intent.getStringExtra("apkUrl");
		if (url != null) {
			DownloadTaskManager.getInstance().startDownload(url,
					GlobalApp.apkDir + Uri.parse(url).getLastPathSegment(), -1L);
		}
		// Stops only if no later start has arrived; START_NOT_STICKY keeps the system from
		// restarting it.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
