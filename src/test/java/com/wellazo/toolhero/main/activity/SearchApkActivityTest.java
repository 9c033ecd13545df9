/*
 * Tests of the apk search screen against a local ApiServer started per test, each with a freshly
 * built SearchApkActivity. They check hot keyword buttons, trimming of typed keywords, the
 * pull-down reload and that a blank keyword starts nothing. waitFor here is shared by the other
 * test classes for any condition reached through background work.
 */
package com.wellazo.toolhero.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(HttpCoreRunner.class)
public class SearchApkActivityTest {
	private ApiServer server;
	private SearchApkActivity activity;

	@Before
	public void start() throws Exception {
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		activity = Robolectric.buildActivity(SearchApkActivity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Polls up to 200 times with 20 ms sleeps, about four seconds, draining the main looper after
	 * each sleep so results posted from background threads are delivered; it then checks the
	 * condition once more and fails the test if it never held.
	 */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private String resultName(int i) {
		return ((ToolsProtos.ApkInfo) activity.mAppListApdapter.getItem(i)).getName();
	}

	@Test
	public void hotKeywordButtonSearchesForItsWord() throws Exception {
		Button first = (Button) activity.findViewById(R.id.id_hot_keyword_1);
		waitFor(() -> first.getVisibility() == View.VISIBLE);
		assertEquals("Block", first.getText().toString());
		first.performClick();
		waitFor(() -> activity.mAppListApdapter.getCount() > 0);
		assertEquals("Block Stack", resultName(0));
	}

	@Test
	public void typedKeywordIsCleanedAndSearched() throws Exception {
		((EditText) activity.findViewById(R.id.search_keywork)).setText("  chat\n");
		activity.findViewById(R.id.btn_search_apk).performClick();
		assertEquals("chat", activity.mSearchKeyWord);
		waitFor(() -> activity.mAppListApdapter.getCount() > 0);
		assertEquals(1, activity.mAppListApdapter.getCount());
		assertEquals("Chat Box", resultName(0));
	}

	@Test
	public void pullingTheListDownReloadsTheFirstPage() throws Exception {
		((EditText) activity.findViewById(R.id.search_keywork)).setText("o");
		activity.findViewById(R.id.btn_search_apk).performClick();
		// The count must go from six to five, so the pull replaces the list with a fresh first
		// page instead of appending to it.
		waitFor(() -> activity.mAppListApdapter.getCount() == 6);
		// A drag from y=10 down to y=400 in two events makes the pull gesture; both events share
		// time 0.
		activity.mAppListView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		activity.mAppListView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
		// Position 0 of the list view's own adapter is the refresh header, which must be visible
		// right after the gesture and gone once the reload ends.
		View header = activity.mAppListView.getAdapter().getView(0, null, activity.mAppListView);
		assertEquals(View.VISIBLE, header.getVisibility());
		waitFor(() -> activity.mAppListApdapter.getCount() == 5 && header.getVisibility() == View.GONE);
	}

	@Test
	public void blankKeywordStartsNoSearch() {
		((EditText) activity.findViewById(R.id.search_keywork)).setText(" \r\n ");
		activity.findViewById(R.id.btn_search_apk).performClick();
		// A whitespace-only keyword must leave mSearchTask null and the list empty.
		assertNull(activity.mSearchTask);
		assertEquals(0, activity.mAppListApdapter.getCount());
	}
}
