/*
 * Checks that a connectivity change leads to an update download for an installed app once every
 * condition holds. The test installs a package at versionCode 0, reports a connected Wi-Fi
 * network, a charging battery and a non-interactive screen, and points DefaultServiceProvider at a
 * local API server. It then delivers the connectivity broadcast to CommonReceiver and polls the
 * download provider until the torch APK is queued.
 */
package com.wellazo.toolhero.updater;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.PowerManager;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.utils.CommonReceiver;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** On Wi-Fi, charging, screen off and with root, the app's updates are downloaded on their own. */
@RunWith(HttpCoreRunner.class)
public class UpdateCheckManagerTest {
	private ApiServer server;

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void wifiWhileChargingWithTheScreenOffDownloadsUpdatesOfInstalledApps() throws Exception {
		// Free port; DefaultServiceProvider then sends its API calls to this server.
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		Application app = RuntimeEnvironment.getApplication();
		// An installed package at versionCode 0; the expected download name ends in _1, one above
		// it.
		PackageInfo torch = new PackageInfo();
		torch.packageName = "com.example.torch";
		torch.versionCode = 0;
		shadowOf(app.getPackageManager()).installPackage(torch);
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Sent sticky, so the charging status stays available to code that reads it after this
		// call.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		// Not interactive means the screen counts as off.
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);

		// Delivered straight to onReceive, as a network change would be, after all the conditions
		// are in place.
		new CommonReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Polls until exactly one row has flags 1 and the torch APK's file name; the cursor is
		// closed on every poll.
		waitFor(() -> {
			Cursor c = app.getContentResolver().query(DownLoadManagerProvider.CONTENT_URI, null,
					"flags=? AND file_name=?", new String[] { "1", "com.example.torch_1.apk" }, null);
			boolean queued = c.getCount() == 1;
			c.close();
			return queued;
		});
	}
}
