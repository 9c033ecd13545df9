package com.wellazo.toolhero.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.fragment.FileDownloadThread;

/**
 * A web page screen (extras EXTRA_URL, EXTRA_TITLE) that, unlike the login screen, follows every
 * link; its .apk and .img links go to the download manager.
 */
public class WebViewActivtiy extends LoginWebViewActivtiy {

	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0)
				Toast.makeText(WebViewActivtiy.this, R.string.download_queued, Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = (WebView) findViewById(R.id.wvMain);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				view.loadUrl("file:///android_asset/error.html");
			}
		});
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
					long contentLength) {
				new FileDownloadThread(WebViewActivtiy.this, getApplicationContext(), url).start();
			}
		});
	}
}
