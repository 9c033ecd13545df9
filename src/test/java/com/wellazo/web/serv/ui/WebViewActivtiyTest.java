/*
 * Checks that WebViewActivtiy shows the title extra in its title view and loads the URL extra in
 * its WebView. It also checks that the home image finishes the activity and that the activity
 * loads BBS_URL when given no extras.
 */
package com.wellazo.web.serv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.valnolix.res.IdRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivtiyTest {

	@Test
	public void showsTheGivenPageUnderItsTitleOrElseTheForum() {
		Intent intent = new Intent().putExtra(WebViewActivtiy.EXTRAS_URL, "http://127.0.0.1/join")
				.putExtra(WebViewActivtiy.EXTRAS_TITLE, "Join us");
		WebViewActivtiy activity = Robolectric.buildActivity(WebViewActivtiy.class, intent).setup().get();
		assertEquals("Join us", ((TextView) activity.findViewById(IdRes.details_textview_title)).getText().toString());
		// getLastLoadedUrl is the URL passed to the WebView's most recent load call.
		assertEquals("http://127.0.0.1/join", shadowOf((WebView) activity.findViewById(IdRes.wvMain)).getLastLoadedUrl());
		activity.findViewById(IdRes.details_imageview_gohome).performClick();
		assertTrue(activity.isFinishing());

		WebViewActivtiy forum = Robolectric.buildActivity(WebViewActivtiy.class).setup().get();
		assertEquals(WebViewActivtiy.BBS_URL, shadowOf((WebView) forum.findViewById(IdRes.wvMain)).getLastLoadedUrl());
	}
}
