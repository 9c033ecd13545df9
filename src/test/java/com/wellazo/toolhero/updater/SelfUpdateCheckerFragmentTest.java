/*
 * Checks the settings row that looks for a newer version of the app. Setup reads the test
 * properties to find the APK offered as the update, serves it from a local update server named by
 * the selfupdate.url property, and points DefaultServiceProvider at a local API server. It then
 * builds SettingsActivity. checkForUpdate clicks the row and returns the alert dialog that
 * appears, whose title tells whether an update exists.
 */
package com.wellazo.toolhero.updater;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.activity.DownloadManageActivity;
import com.wellazo.toolhero.main.activity.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings row "check for updates" asks the self-update stand-in, which holds the app's own APK (version 1). */
@RunWith(HttpCoreRunner.class)
public class SelfUpdateCheckerFragmentTest {
	private ApiServer api;
	private SelfUpdateServer server;
	private SettingsActivity activity;

	@Before
	public void start() throws Exception {
		Properties config = new Properties();
		// The properties file names the APK under the key android_resource_apk.
		config.load(getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
		server = new SelfUpdateServer(0, new File(config.getProperty("android_resource_apk")));
		System.setProperty("selfupdate.url", "http://127.0.0.1:" + server.getPort() + "/selfupdate");
		// The API server answers from a fixed data file, on its own free port.
		api = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + api.getPort();
		activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
		api.stop();
	}

	/**
	 * Drains queued main-thread work so the settings list is filled, clicks position 5, waits for
	 * any alert dialog and returns the latest one.
	 */
	private AlertDialog checkForUpdate() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf((ListView) activity.findViewById(R.id.listview)).performItemClick(5);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void olderInstalledVersionIsOfferedTheUpdateAndItsDownload() throws Exception {
		// Version 0 is below the APK's version 1, so the check must offer the update.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 0;
		AlertDialog dialog = checkForUpdate();
		assertEquals(activity.getString(R.string.newUpdateAvailable), shadowOf(dialog).getTitle().toString());
		assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		List<String> started = new ArrayList<String>();
		// Drains every started activity. An intent without a component is recorded by its MIME
		// type, so the assertion message shows everything that was started.
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null;) {
			started.add(i.getComponent() == null ? i.getType() : i.getComponent().getClassName());
		}
		// The download screen only has to be among the started activities; other entries do not
		// fail the check.
		assertTrue(started.toString(), started.contains(DownloadManageActivity.class.getName()));
	}

	@Test
	public void sameVersionShowsThatThereIsNoUpdate() throws Exception {
		// The installed versionCode is left unchanged, which the test expects to count as current,
		// so the title says there is no update.
		AlertDialog dialog = checkForUpdate();
		assertEquals(activity.getString(R.string.app_no_new_update), shadowOf(dialog).getTitle().toString());
	}
}
