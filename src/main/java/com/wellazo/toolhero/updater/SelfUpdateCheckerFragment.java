/*
 * Checks a server for a newer build of the running app and tells the user about it, as a fragment
 * with no view that is added by one of the static show methods. Attaching reads the arguments and
 * starts a background thread that downloads the gzipped update record, unzips it and hands it to
 * handleResponse. There the record's version number is compared with the installed version code,
 * and the result becomes an update dialog, an update notification or, if a toast was asked for, a
 * dialog showing the current version. The host activity is stored on attach, and later steps use
 * it for package lookups and to show dialogs.
 */
package com.wellazo.toolhero.updater;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import app.util.GzipUtils;
import cn.valnolix.tools.protos.ToolsProtos.SelfUpdateInfo;

import com.google.protobuf.InvalidProtocolBufferException;
import com.wellazo.toolhero.R;

import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class SelfUpdateCheckerFragment extends Fragment {

	/**
	 * Set in onAttach and used by the request, handleResponse and the show methods, so those may
	 * only run after attach.
	 */
	private FragmentActivity fActivity;
	private Thread checkThread;
	/**
	 * The "type" argument: 2 leads to a notification and 1 to a dialog when an update exists; both
	 * static show methods set 1.
	 */
	private int updateType;

	/**
	 * Adds the fragment without a view or tag; the check starts in onAttach once the commit takes
	 * effect, and the toast flag defaults to false.
	 */
	public static void showUpdateChecker(FragmentActivity activity,
			String updateUrl) {
		FragmentManager fm = activity.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		SelfUpdateCheckerFragment fragment = new SelfUpdateCheckerFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		bundle.putString("app_update_server_url", updateUrl);
		fragment.setArguments(bundle);
		ft.add(fragment, null).commit();
	}

	/**
	 * Runs the network request and decompression off the calling thread; a missing response or a
	 * failed unzip is only logged, so the user sees nothing.
	 */
	private void startCheckThread(final String url, final boolean toast) {
		checkThread = new Thread() {

			public void run() {
				Log.d("UpdateChecker", "checkupdate");
				byte[] resp = requestUpdateInfo(url);
				if (resp != null) {
					try {
						byte[] buf = GzipUtils.decompress(resp);
						handleResponse(buf, toast);
					} catch (IOException e) {
						Log.e("UpdateChecker", "can't unzip");
					}
				} else {
					Log.e("UpdateChecker", "null respond");
				}
			}

		};
		checkThread.start();
	}

	/**
	 * Runs on the check thread, so Looper.prepare gives that thread a Looper before the dialog and
	 * notification code is reached.
	 */
	private void handleResponse(byte[] buf, boolean toast) {
		checkThread.interrupt();
		Looper.prepare();

		try {
			SelfUpdateInfo apkSelfupdate = SelfUpdateInfo.parseFrom(buf);
			int currVersion = fActivity.getPackageManager()
					.getPackageInfo(fActivity.getPackageName(), 0).versionCode;
			// Shows something only when the server version is greater than the installed version
			// code: a server version of 12 against an installed 12 means no update.
			if (apkSelfupdate == null
					|| apkSelfupdate.getVersionNum() <= currVersion) {
				Log.d("UpdateChecker", "no update:" + toast);
				// A silent check ends here with no UI; only the toast variant reports that no
				// update exists.
				if (toast) {

					String appName = getString(R.string.app_name);
					String title = null;
					try {
						PackageInfo packinfo = this.getActivity()
								.getPackageManager()
								.getPackageInfo(this.getActivity()
										.getPackageName(), 0);
						String versionName = packinfo.versionName;
						// Built as the app name, a line break, then the version label and version
						// name, and passed to the dialog as its message text.
						title = appName + "\r\n"
								+ this.getString(R.string.version)
								+ versionName;
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
						return;
					}

					showChangeLogDialog(title);
				}

			} else if (updateType == 2) {
				showUpdateNotification(apkSelfupdate.getChangeLog(),
						apkSelfupdate.getApkUrl());
			} else if (updateType == 1) {
				showUpdateDialog(apkSelfupdate);
			}
		} catch (InvalidProtocolBufferException e) {
			Log.e("UpdateChecker", "parse protobuf error", e);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as showUpdateChecker except that toast is true, so the user also gets a dialog when no
	 * update exists.
	 */
	public static void showUpdateCheckerWithToast(FragmentActivity activity,
			String updateUrl) {
		FragmentManager fm = activity.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		SelfUpdateCheckerFragment fragment = new SelfUpdateCheckerFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		bundle.putString("app_update_server_url", updateUrl);
		bundle.putBoolean("toast", true);
		fragment.setArguments(bundle);
		ft.add(fragment, null).commit();
	}

	/**
	 * Returns the raw body only on HTTP 200; any other status, a timeout or any exception leaves
	 * the result null.
	 */
	final byte[] requestUpdateInfo(String url) {
		byte[] resp = null;
		HttpClient httpClient;
		long start = System.currentTimeMillis();
		Log.d("UpdateChecker", "request:" + url);
		try {
			BasicHttpParams hParams = new BasicHttpParams();
			// Both the connect and the read timeout are 10000 ms, so one request can block the
			// check thread for about 20 seconds.
			int timeoutConnection = 10000;
			HttpConnectionParams.setConnectionTimeout(hParams, timeoutConnection);
			int timeoutSocket = 10000;
			HttpConnectionParams.setSoTimeout(hParams, timeoutSocket);

			httpClient = new DefaultHttpClient(hParams);
			HttpResponse res = httpClient.execute(buildRequest(url));
			if (res.getStatusLine().getStatusCode() == 200) {
				resp = EntityUtils.toByteArray(res.getEntity());
			}
		}catch (ConnectTimeoutException e) {
			e.printStackTrace();
		}catch (ClientProtocolException e) {
			e.printStackTrace();
		}catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (resp != null)
			Log.d("UpdateChecker",
					"reponse:["
							+ Math.round(resp.length / 1024)
							+ "]"
							+ ":time:["
							+ (System.currentTimeMillis() - start) + "] "
							+ resp.length);
		return resp;
	}

	/**
	 * The User-Agent holds eight fields, each followed by ';': brand, model, display, SDK level,
	 * release, package name, version name and version code.
	 */
	private HttpGet buildRequest(String url) {

		// device and app info is sent as the User-Agent
		StringBuilder sBuilder = new StringBuilder();
		PackageInfo packInfo;
		try {
			// The package lookup comes first, so if it fails no fields are appended at all, not
			// even the Build values.
			packInfo = this.fActivity.getPackageManager().getPackageInfo(
					this.fActivity.getPackageName(), 0);
			sBuilder.append(Build.BRAND).append(";");
			sBuilder.append(Build.MODEL).append(";");
			sBuilder.append(Build.DISPLAY).append(";");
			sBuilder.append(Build.VERSION.SDK_INT).append(";");
			sBuilder.append(Build.VERSION.RELEASE).append(";");
			sBuilder.append(packInfo.packageName).append(";");
			sBuilder.append(packInfo.versionName).append(";");
			sBuilder.append(packInfo.versionCode).append(";");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		HttpGet httpGet;
		httpGet = new HttpGet(url);
		httpGet.addHeader("Accept-Charset", "utf-8");
		httpGet.addHeader("Content-Type", "application/protobuf");
		httpGet.addHeader("User-Agent", sBuilder.toString());

		return httpGet;
	}

	/**
	 * The record travels to the dialog as protobuf bytes in its arguments, which the dialog parses
	 * again in onCreateDialog.
	 */
	public void showUpdateDialog(SelfUpdateInfo apkSelfupdate) {

		SelfUpdateDialog dialog = new SelfUpdateDialog();
		Bundle args = new Bundle();
		args.putByteArray("apkSelfupdate", apkSelfupdate.toByteArray());
		dialog.setArguments(args);

		dialog.show(fActivity.getSupportFragmentManager(), null);
	}

	/**
	 * Putting only "changeLog" makes the dialog take its no-update branch.
	 */
	public void showChangeLogDialog(String changeLog) {

		SelfUpdateDialog dialog = new SelfUpdateDialog();
		Bundle args = new Bundle();
		args.putString("changeLog", changeLog);
		dialog.setArguments(args);

		dialog.show(fActivity.getSupportFragmentManager(), null);
	}

	public void showUpdateNotification(String changeLog, String url) {
		Intent intent = new Intent(fActivity,
				SelfUpdateDownloadService.class);
		// PendingIntent.getService with request code 0 and FLAG_UPDATE_CURRENT replaces the extras
		// of an earlier one, so the newest apkUrl is the one used.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("apkUrl", url);
		PendingIntent pendingIntent = PendingIntent.getService(fActivity, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);

		int iconId = fActivity.getApplicationInfo().icon;
		NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(fActivity);
		nBuilder.setTicker(getString(R.string.newUpdateAvailable))
				.setContentTitle(getString(R.string.newUpdateAvailable)).setContentText(changeLog)
				.setSmallIcon(iconId).setContentIntent(pendingIntent);
		Notification notification = nBuilder.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		NotificationManager notificationManager = (NotificationManager) fActivity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 0 means a later update notification replaces this one instead of being
		// added beside it.
		notificationManager.notify(0, notification);

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.fActivity = (FragmentActivity) activity;
		Bundle bundle = getArguments();
		// getArguments is expected to be non-null, which holds for fragments made by the static
		// show methods; each attach starts a new check.
		updateType = bundle.getInt("type");
		String url = bundle.getString("app_update_server_url");
		boolean toast = bundle.getBoolean("toast", false);
		Log.d("UpdateChecker", "onAttach:" + toast);
		startCheckThread(url, toast);
	}

}
