/*
 * Opens a full-screen page in a WebView under a custom title bar whose home button closes the
 * activity. JavaScript is on, and a progress bar follows the page's loading and hides once it
 * reaches 100.
 */
package com.wellazo.web.serv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.valnolix.res.IdRes;
import cn.valnolix.res.LayoutRes;

/** Shows a web page (EXTRAS_URL, default the forum) under its title (EXTRAS_TITLE). */
public class WebViewActivtiy extends Activity {
	public static final String EXTRAS_URL = "EXTRAS_URL";
	public static final String EXTRAS_TITLE = "EXTRAS_TITLE";

	/** The forum (a setting). */
	public static String BBS_URL = "http://www.forum.example/forum.php?mobile=yes";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutRes.web_server_web_view_activity);
		String url = getIntent().getStringExtra(EXTRAS_URL);
		String title = getIntent().getStringExtra(EXTRAS_TITLE);
		// Without the title extra, the layout's own text stays.
		if (title != null) {
			((TextView) findViewById(IdRes.details_textview_title)).setText(title);
		}
		findViewById(IdRes.details_imageview_gohome).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});
		final ProgressBar progress = (ProgressBar) findViewById(IdRes.pbLoad);
		WebView webView = (WebView) findViewById(IdRes.wvMain);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
		// a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progress.setProgress(newProgress);
				// Shown while below 100, hidden at 100.
				progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		webView.loadUrl(url != null ? url : BBS_URL);
	}
}
