/*
 * Checks two settings rows. Picking a folder in the root browser must make the HTTP file pages
 * serve it, and the clean row must empty the cache directory. The root preference is first set to
 * a temporary folder holding shared/inner. The browser dialog's item is clicked and confirmed, and
 * loadPrefs then carries serv_root into Config before a server start lists /files/.
 */
package com.wellazo.web.serv.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;

import cn.valnolix.res.IdRes;

import com.wellazo.HttpCoreRunner;
import com.wellazo.ws.AppContext;
import com.wellazo.ws.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorrenia.ws.serv.ServerManager;
import org.lorrenia.ws.ui.widget.FileBrowser;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(HttpCoreRunner.class)
public class PreferActivityTest {
	@Test
	public void folderChosenInBrowserIsServedAndCleanEmptiesCache() throws Exception {
		AppContext.release();
		Path top = Files.createTempDirectory("top");
		Files.createDirectories(top.resolve("shared/inner"));
		PreferenceManager.getDefaultSharedPreferences(AppContext.getContext()).edit()
				.putString(PreferActivity.KEY_ROOT, top.toString()).commit();
		PreferActivity activity = Robolectric.setupActivity(PreferActivity.class);
		click(activity, PreferActivity.KEY_ROOT);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		FileBrowser browser = (FileBrowser) dialog.findViewById(IdRes.filebrowser);
		browser.performItemClick(null, 1, 1); // "shared"
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// The server serves from Config; the listing must show inner/, which proves the root is
		// now top/shared.
		PreferActivity.loadPrefs(new String[] { "serv_root" });
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Files.createDirectories(Paths.get(Config.dataDir));
		// One byte is enough for the index page the server needs in order to start.
		Files.write(Paths.get(Config.indexPage), new byte[1]);
		ServerManager.getInstance().startServer();
		try (InputStream in = new URL("http://127.0.0.1:" + Config.httpPort + "/files/").openStream()) {
			String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(page, page.contains("<a href=\"/files/inner\">inner/</a>"));
		} finally {
			ServerManager.getInstance().stopServer();
			Config.rootPath = "/";
		}

		Files.createDirectories(Paths.get(Config.cacheDir, "sub"));
		Files.write(Paths.get(Config.cacheDir, "sub/page.gz"), new byte[1]);
		// The file sits in a subfolder, so the clean must remove nested content too. The cache
		// directory itself must remain, since list() on a missing one returns null.
		click(activity, "more_clean");
		assertArrayEquals(new String[0], new File(Config.cacheDir).list());
	}

	/**
	 * Calls the row's click listener directly instead of going through the preference screen's
	 * views.
	 */
	private static void click(PreferActivity activity, String key) {
		Preference row = activity.findPreference(key);
		row.getOnPreferenceClickListener().onPreferenceClick(row);
	}
}
