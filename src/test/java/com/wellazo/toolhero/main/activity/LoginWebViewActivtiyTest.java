package com.wellazo.toolhero.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginWebViewActivtiyTest {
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
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.forum.example/?mobile=yes");
		assertTrue(activity.isFinishing());
	}
}
