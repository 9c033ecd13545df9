/*
 * Robolectric tests that start the login web screen with a URL and a title in its intent, then
 * check what it shows and how it reacts to a page load and to key presses. Each test builds a
 * fresh activity through start(), so no state passes from one test to the next.
 */
package com.wellazo.toolhero.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginWebViewActivtiyTest {
	/**
	 * Builds the screen through the full create, start and resume cycle with LOGIN_URL and the
	 * title "Login" as extras; every test below relies on these two values.
	 */
	private LoginWebViewActivtiy start() {
		Intent intent = new Intent().putExtra(LoginWebViewActivtiy.EXTRA_URL, LoginWebViewActivtiy.LOGIN_URL)
				.putExtra(LoginWebViewActivtiy.EXTRA_TITLE, "Login");
		return Robolectric.buildActivity(LoginWebViewActivtiy.class, intent).setup().get();
	}

	@Test
	public void loadsTheGivenPageUnderItsTitle() {
		LoginWebViewActivtiy activity = start();
		assertEquals("Login", ((TextView) activity.findViewById(R.id.id_title_tv)).getText().toString());
		WebView web = (WebView) activity.findViewById(R.id.wvMain);
		assertEquals(LoginWebViewActivtiy.LOGIN_URL, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void finishesWhenTheForumHomeIsReached() {
		LoginWebViewActivtiy activity = start();
		WebView web = (WebView) activity.findViewById(R.id.wvMain);
		// Calls the page client directly, as the web view would on a navigation; loading the forum
		// home with mobile=yes is expected to close the screen.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.forum.example/?mobile=yes");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyTheBackKeyClosesThePage() {
		LoginWebViewActivtiy activity = start();
		// A volume key must be reported as unhandled (false) and leave the screen open; only the
		// back key returns true and finishes it.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}
}
