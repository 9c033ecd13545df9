/*
 * Loads one app from the stub API's download-count list, opens its detail screen with it as an
 * intent extra, and checks the name and the download label. It then clicks download and looks up
 * the provider row for the app's URL. The test starts the server on a free port and @After stops
 * it.
 */
package com.wellazo.toolhero.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.TextView;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(HttpCoreRunner.class)
public class AppDetailActivityTest {
	private ApiServer server;

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void showsTheAppAndItsButtonQueuesTheDownload() throws Exception {
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		// The expected app comes from the stub data through the API client, so its name, URL and
		// version are not literals in the test.
		ToolsProtos.ApkInfo app = DefaultServiceProvider.getInstance(RuntimeEnvironment.getApplication())
				.getMarketService().getOtherApksByDownCount(0, 1).getApkInfo(0);
		AppDetailActivity activity = Robolectric.buildActivity(AppDetailActivity.class,
				new Intent().putExtra(AppDetailActivity.EXTRA_APP_INFO, app)).setup().get();
		assertEquals(app.getName(), ((TextView) activity.findViewById(R.id.app_name)).getText().toString());
		Button download = (Button) activity.findViewById(R.id.btDownload);
		assertEquals(activity.getString(R.string.download), download.getText().toString());

		download.performClick();
		// The query follows the click with no waiting, so the click must insert the row before it
		// returns.
		Cursor row = activity.getContentResolver().query(DownLoadManagerProvider.CONTENT_URI, null, "url=?",
				new String[] { app.getDownUrl() }, null);
		assertTrue(row.moveToFirst());
		// The stored file name is package, underscore, version and ".apk", e.g.
		// "com.example.torch_3.apk" for version 3.
		assertEquals(app.getPackages() + "_" + app.getVersionNum() + ".apk", row.getString(row.getColumnIndex("file_name")));
		row.close();
	}
}
