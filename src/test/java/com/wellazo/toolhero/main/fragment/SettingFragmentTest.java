/*
 * Tests the settings list hosted by SettingsActivity against a local ApiServer: the header shows
 * the signed-in user, switch rows flip preferences that are read back through AppUtils, a recycled
 * row's icon does not act for its old row, and link rows start their screens. start() builds the
 * activity and drains the looper before taking the list, so rows posted after setup exist.
 */
package com.wellazo.toolhero.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.UserService;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.activity.DownloadManageActivity;
import com.wellazo.toolhero.main.activity.SettingsActivity;
import com.wellazo.toolhero.utils.AppUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(HttpCoreRunner.class)
public class SettingFragmentTest {
	private ApiServer api;
	private SettingsActivity activity;
	private ListView rows;

	@Before
	public void start() throws Exception {
		api = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + api.getPort();
		activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		rows = (ListView) activity.findViewById(R.id.listview);
	}

	@After
	public void stop() {
		api.stop();
	}

	@Test
	public void headerShowsTheSignedInUser() throws Exception {
		((UserService) DefaultServiceProvider.getInstance(activity).getKeyValueStore()).login("alice", "secret7");
		activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		TextView name = (TextView) activity.findViewById(R.id.tvUserName);
		waitFor(() -> "alice".equals(name.getText().toString()));
	}

	@Test
	public void switchRowsFlipTheirSettings() {
		// Rows are addressed by position: 0 mobile download, 1 auto install, 2 auto update, 3
		// download manager, 6 share. A click flips a setting, so row 0 turning mobile download on
		// and row 2 turning auto update off mean they started off and on.
		shadowOf(rows).performItemClick(0);
		assertTrue(AppUtils.isMobileDownloadOn(activity));
		shadowOf(rows).performItemClick(2);
		assertFalse(AppUtils.isAutoDownUpdateableOn(activity));
		// the installer service is not running: the flag is kept and the accessibility settings open
		shadowOf(rows).performItemClick(1);
		assertTrue(AppUtils.isAutoInstallOn(activity));
		assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void iconOfARowReusedFromTheFirstRowLeavesMobileDownloadAlone() {
		View row = rows.getAdapter().getView(0, null, rows);
		// Row 0's view is passed as convertView for row 1, as a scrolling list would do; clicking
		// its icon must not change the row 0 setting.
		View icon = rows.getAdapter().getView(1, row, rows).findViewById(R.id.onOff);
		icon.performClick();
		assertFalse(AppUtils.isMobileDownloadOn(activity));
		assertFalse(icon.isClickable()); // a tap goes to the row
	}

	@Test
	public void downloadAndShareRowsStartTheirScreens() {
		shadowOf(rows).performItemClick(3);
		assertEquals(DownloadManageActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(rows).performItemClick(6);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I use Tool Hero"));
	}
}
