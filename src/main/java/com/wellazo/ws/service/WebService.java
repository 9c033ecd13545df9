/*
 * Starts the web server when the service is created and stops it when it is destroyed, both off
 * the main thread. Both jobs go to a single-thread executor, so a stop queued by onDestroy runs
 * only after the start task has finished. Results reach the UI as WSReceiver broadcasts, and a
 * running server shows an ongoing notification that opens MainActivity.
 */
package com.wellazo.ws.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.valnolix.res.DrawableRes;
import cn.valnolix.res.StringRes;

import com.wellazo.web.serv.ui.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.lorrenia.ws.receiver.WSReceiver;
import org.lorrenia.ws.serv.ServerManager;

/**
 * Runs the web server while it is bound: starts it on create, stops it on destroy, and broadcasts
 * the state for WSReceiver.
 */
public class WebService extends Service {
	/**
	 * Shared by notify and cancel so that stopping removes the same notification.
	 */
	private static final int NOTIFICATION_ID = 7766;

	public class WebServiceBinder extends Binder {
		public WebService getService() {
			return WebService.this;
		}
	}

	private final IBinder binder = new WebServiceBinder();
	/**
	 * One thread, so start and stop tasks run one after the other.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private ServerManager serverManager;

	/**
	 * Valid only once onCreate has run, since serverManager is set there.
	 */
	public boolean isRunning() {
		return serverManager.isRunning();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		serverManager = ServerManager.getInstance();
		executor.execute(new Runnable() {
			public void run() {
				int error = serverManager.startServer();
				// A nonzero code is a failure: only an error broadcast goes out and no
				// notification is shown.
				if (error != 0) {
					WSReceiver.sendState(WebService.this, WSReceiver.STATE_ERROR, error);
					return;
				}
				PendingIntent intent = PendingIntent.getActivity(WebService.this, 0, new Intent(
						WebService.this, MainActivity.class), 0);
				Notification notification = new Notification.Builder(WebService.this)
						.setSmallIcon(DrawableRes.ic_noti_running)
						.setContentTitle(getText(StringRes.app_name))
						.setContentText(getText(StringRes.noti_serv_running))
						.setContentIntent(intent).setOngoing(true).build();
				notificationManager().notify(NOTIFICATION_ID, notification);
				WSReceiver.sendState(WebService.this, WSReceiver.STATE_STARTED, 0);
			}
		});
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		executor.execute(new Runnable() {
			public void run() {
				// Read before stopping so that a failed start sends no stopped broadcast.
				boolean wasRunning = serverManager.isRunning();
				serverManager.stopServer();
				notificationManager().cancel(NOTIFICATION_ID);
				if (wasRunning) {
					WSReceiver.sendState(WebService.this, WSReceiver.STATE_STOPPED, 0);
				}
			}
		});
		// shutdown still runs the queued stop task but accepts no new ones.
		executor.shutdown();
		super.onDestroy();
	}

	private NotificationManager notificationManager() {
		return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}
}
