/*
 * Checks that typing in the quick search box lists suggestions from a local suggestion server.
 * Under a Chinese default locale the suggestions come through the Baidu URL, and otherwise through
 * the Google URL. Setup starts the server on a free port and points both system properties at it.
 * typeAndWait then builds a fresh SearchActivity, types into it and polls the list adapter. Each
 * test changes the default locale, so teardown puts back the one saved before the test.
 */
package com.wellazo.toolhero.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.wellazo.toolhero.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	private SuggestionServer server;
	private Locale locale;

	@Before
	public void startServer() throws Exception {
		// Saved before any test changes it, so stopServer can restore it for the tests that run
		// later.
		locale = Locale.getDefault();
		// Port 0 lets the server pick a free port, read back through getPort. The tests expect
		// only the words among these four that start with the typed text, in this order.
		server = new SuggestionServer(0, Arrays.asList("robot", "robolectric", "rocket", "android"));
		// Both URLs are set, so whichever one the locale selects reaches the same server.
		System.setProperty("quicksearch.baidu.url", "http://127.0.0.1:" + server.getPort() + "/su?wd=");
		System.setProperty("quicksearch.google.url", "http://127.0.0.1:" + server.getPort() + "/complete/search?q=");
	}

	@After
	public void stopServer() {
		server.stop();
		Locale.setDefault(locale);
	}

	/**
	 * Returns the list even when it never fills, so the caller's count assertion reports the
	 * failure.
	 */
	private ListView typeAndWait(String text) throws InterruptedException {
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.searchKeyWord)).setText(text);
		ListView list = (ListView) activity.findViewById(R.id.id_local_listview);
		// Runs at most 100 rounds and stops as soon as any item shows. Each round advances the
		// main looper 100 ms and sleeps 20 ms of real time, so the server's answer has a chance to
		// be posted.
		for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		return list;
	}

	@Test
	public void chineseLocaleListsBaiduSuggestionsForTheTypedPrefix() throws Exception {
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		ListView list = typeAndWait("robo");
		// Of robot, robolectric, rocket and android, only the first two start with "robo", and
		// they keep the server's order.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("robot", list.getAdapter().getItem(0));
		assertEquals("robolectric", list.getAdapter().getItem(1));
	}

	@Test
	public void otherLocalesListGoogleSuggestions() throws Exception {
		Locale.setDefault(Locale.US);
		ListView list = typeAndWait("roc");
		// Only rocket starts with "roc".
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("rocket", list.getAdapter().getItem(0));
	}

	@Test
	public void searchViewSuggestsAgainAfterTheTextWasCleared() throws Exception {
		Locale.setDefault(Locale.US);
		SuggestionSearchView view = new SuggestionSearchView(Robolectric.buildActivity(SearchActivity.class).setup().get());
		AutoCompleteTextView input = (AutoCompleteTextView) view.findViewById(R.id.searchKeyWord);
		// Typing, clearing and typing again checks that suggestions come back after the box was
		// empty.
		input.setText("robo");
		input.setText("");
		input.setText("roc");
		// Waits for exactly one item, rocket, because the two suggestions for "robo" must not end
		// the loop.
		for (int i = 0; i < 100 && view.adapter.getCount() != 1; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		// The same adapter object must still be attached to the input after the text was cleared.
		assertSame(view.adapter, input.getAdapter());
		assertEquals("rocket", input.getAdapter().getItem(0));
	}
}
