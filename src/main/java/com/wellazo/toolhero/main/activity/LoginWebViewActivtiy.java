/*
 * Shows a web page in a WebView under a title bar, taking the URL and title from the launching
 * Intent's EXTRA_URL and EXTRA_TITLE extras. onCreate sets up the views and the WebView, attaches
 * a client that blocks every navigation except the login page, and then loads the URL through
 * reLoadUrl. The same progress bar is reset by the client on each requested navigation and driven
 * by the chrome client until loading finishes. Pressing back steps through WebView history first,
 * and the activity closes only when there is nothing left to go back to.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellazo.toolhero.R;

public class LoginWebViewActivtiy extends Activity implements View.OnClickListener{
	/**
	 * Read from the EXTRA_URL extra in onCreate and loaded by reLoadUrl; getStringExtra gives null
	 * if the extra is absent.
	 */
	private String mUrl;
	
	private String mTitle;

	private WebView mWebView;

	/**
	 * Shared with both WebView callbacks, so it must be assigned before any page starts loading.
	 */
	ProgressBar mProgressBar;

	public static final String EXTRA_URL = "EXTRA_URL";
	public static final String EXTRA_TITLE = "EXTRA_TITLE";
	
	/**
	 * The only address that the anonymous client in onCreate passes on to loadUrl.
	 */
	public static final String LOGIN_URL = "http://www.forum.example/member.php?mod=logging&action=login";

	/**
	 * Tapping the title or the back button closes the activity through onClick. GONE removes the
	 * right button from the layout as well as hiding it.
	 */
	private void initView() {
		
		((TextView) findViewById(R.id.id_title_tv)).setText(mTitle);
        findViewById(R.id.id_title_tv).setClickable(true);
        findViewById(R.id.id_title_tv).setOnClickListener(this);
        findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);
        View backBtn = findViewById(R.id.id_back_btn);
		backBtn.setClickable(true);
		backBtn.setOnClickListener(this);
	}
	
	@Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_btn:
            case R.id.id_title_tv:
                finish();
                break;
            default:
                break;
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 Intent intent = getIntent();
		 mUrl = intent.getStringExtra(EXTRA_URL);
		 mTitle = intent.getStringExtra(EXTRA_TITLE);
		 
		setContentView(R.layout.web_view_activity);
		initView();
		
		
		mWebView = (WebView) findViewById(R.id.wvMain);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Cached content is used whenever a copy exists, even a stale one, and the network is used
		// only otherwise.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// The error page is loaded in the same WebView, so it also becomes part of the
				// back history.
				view.loadUrl("file:///android_asset/error.html");
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				Log.d("WebViewActivtiy", "shouldOverrideUrlLoading");
				Log.d("WebViewActivtiy", "JUMP:" + url);
				mProgressBar.setProgress(0);
				mProgressBar.setVisibility(View.VISIBLE);

				// finish() only marks the activity to close, so the login check below still runs
				// for this URL.
				if (url.equals("http://www.forum.example/?mobile=yes") || url.equals("http://www.forum.example/?mobile=2")
						|| url.contains("forum.php?mod=guide&view=hot&mobile=2")) {
					finish();

				}

				if (url.equals(LOGIN_URL)) {
					view.loadUrl(url);

				}

				// Only the login page is loaded; any other navigation is swallowed
				return true;
			}
		});
		// Example: progress 40 shows 40 of max 100; at 100 or above the bar is hidden and its
		// value is left unchanged.
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				Log.d("WebViewFragment", "progress = " + newProgress);
				if (newProgress >= 100) {
					mProgressBar.setVisibility(View.GONE);
				} else {
					mProgressBar.setProgress(newProgress);
				}
			}
		});
		// This runs after the clients are attached but before reLoadUrl, which is the first call
		// that can make their callbacks fire.
		mProgressBar = (ProgressBar) findViewById(R.id.pbLoad);
		mProgressBar.setIndeterminate(false);
		mProgressBar.setMax(100);
		mProgressBar.setProgress(0);

		reLoadUrl();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; every other key goes to the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	public void reLoadUrl() {
		Log.d("WebViewFragment", "reLoadUrl");

		mProgressBar.setProgress(0);
		mProgressBar.setVisibility(View.VISIBLE);
		// History is cleared before the load, so the back key cannot return to pages shown before
		// a reload.
		mWebView.clearHistory();
		mWebView.loadUrl(mUrl);
	}

	/**
	 * Navigation filter that also loads connect, register, login and qq.com addresses, unlike the
	 * login-only client that onCreate attaches.
	 */
	static class ForumWebViewClient extends WebViewClient{
		/**
		 * Gives the callbacks access to the activity's progress bar and to finish().
		 */
		final LoginWebViewActivtiy activity;

		ForumWebViewClient(LoginWebViewActivtiy activity)
		{
			this.activity = activity;
		}


		// 拦截页面跳转
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			Log.d("WebViewActivtiy","shouldOverrideUrlLoading");
			Log.d("WebViewActivtiy","JUMP:"+url);

			// Every requested navigation resets and shows the progress bar, even ones that are not
			// loaded.
			activity.mProgressBar.setProgress(0);
			activity.mProgressBar.setVisibility(View.VISIBLE);

			// These forum URLs close the activity. There is no return, so the list below is still
			// checked.
			if(url.equals("http://www.forum.example/?mobile=yes")||url.equals("http://www.forum.example/?mobile=2")||url.contains("forum.php?mod=guide&view=hot&mobile=2")){
				activity.finish();
			}
			// 需要直接进行跳转的列表
			if(url.equals("http://www.forum.example/member.php?mod=logging&action=login") ||
					url.contains("connect") ||
					url.contains("register") ||
					url.contains("login") ||
					url.contains("qq.com")){

				view.loadUrl(url);

			}
			// Returning true stops WebView from loading by itself, so only URLs passed to loadUrl
			// above are loaded.
			return true;
		}


		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
									String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Any load error replaces the page with the bundled error page.
			view.loadUrl("file:///android_asset/error.html");
		}
	}
}
