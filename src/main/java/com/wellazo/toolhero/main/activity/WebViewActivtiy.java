package com.wellazo.toolhero.main.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellazo.toolhero.R;

/** A web page screen (extras EXTRA_URL, EXTRA_TITLE) that, unlike the login screen, follows every link. */
public class WebViewActivtiy extends LoginWebViewActivtiy {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((WebView) findViewById(R.id.wvMain)).setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				view.loadUrl("file:///android_asset/error.html");
			}
		});
	}
}
