/*
 * Checks that the update screen lists only the installed app the stub server has a newer build
 * for, and that its update-all button queues that app's download. The test starts a stub API
 * server from a data file on a free port and points DefaultServiceProvider at it. It runs
 * AsyncTask work inline and installs two fake packages. It then reads the activity's list, bottom
 * bar and button, clicks the button and polls the shared download registry. The @After step stops
 * the server that the test created.
 */
package com.brivirix.suclean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.downloadmanager.DownloadManager;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * HttpCoreRunner lets the HttpCore classes used by the API client load from the test class path
 * instead of the sandbox.
 */
@RunWith(HttpCoreRunner.class)
public class SoftUpdateActivityTest {
	private ApiServer server;

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Registers a fake package with Robolectric's package manager; the PackageInfo and its
	 * ApplicationInfo carry the same package name.
	 */
	private static void install(String pkg, int version) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = version;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Test
	public void listsAppsWithNewerVersionsAndQueuesTheirDownload() throws Exception {
		// Port 0 lets the server bind any free port, which getPort then reports for the base URL.
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		// Background work of paused AsyncTasks runs at once on the calling thread, so only the
		// posted main-thread callbacks remain for the idle call below.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The assertions expect torch at version 0 to be listed and chatbox at version 60 to be
		// left out.
		install("com.example.torch", 0);
		install("com.example.chatbox", 60);
		SoftUpdateActivity activity = Robolectric.setupActivity(SoftUpdateActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.mApkListItem.size());
		assertEquals("com.example.torch", activity.mApkListItem.get(0).checkApk.getPackages());
		assertEquals(View.VISIBLE, activity.bottom_lin.getVisibility());
		assertEquals("Update all (1)", activity.updateButton.getText().toString());

		activity.updateButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The download registry reloads from the provider on a thread of its own
		String url = activity.mApkListItem.get(0).checkApk.getDownUrl();
		// Polls up to 100 times 50 ms, about 5 s, and idles the main looper each round so posted
		// callbacks can run; the assertNotNull fails if no item appears within that time.
		for (int i = 0; i < 100 && DownloadManager.getInstance().getFileItem(url) == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(DownloadManager.getInstance().getFileItem(url));
	}
}
