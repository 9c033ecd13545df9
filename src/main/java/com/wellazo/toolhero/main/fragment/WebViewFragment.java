package com.wellazo.toolhero.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.wellazo.toolhero.R;

/** The forum tab: a web page whose .apk and .img links go to the download manager. */
public class WebViewFragment extends Fragment {
	public static final String BBS_URL = System.getProperty("toolhero.bbs.url",
			"http://www.forum.example/forum.php?mod=guide&view=hot&mobile=2");
	boolean loadFailed;
	private WebView webView;
	private ProgressBar progressBar;
	private NetworkChangeReceiver networkReceiver;

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0 && getActivity() != null)
				Toast.makeText(getActivity(), R.string.download_queued, Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.web_view_activity, container, false);
		root.findViewById(R.id.id_back_btn).setVisibility(View.GONE);
		root.findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);
		((android.widget.TextView) root.findViewById(R.id.id_title_tv)).setText(R.string.main_tab_bbs);
		progressBar = (ProgressBar) root.findViewById(R.id.pbLoad);
		progressBar.setMax(100);
		webView = (WebView) root.findViewById(R.id.wvMain);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				loadFailed = true;
				view.loadUrl("file:///android_asset/error.html");
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
			}
		});
		webView.setDownloadListener(new android.webkit.DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
					long contentLength) {
				new FragmentFileDownloadThread(WebViewFragment.this, getActivity().getApplicationContext(), url).start();
			}
		});
		networkReceiver = new NetworkChangeReceiver(this, getActivity());
		reload();
		return root;
	}

	void reload() {
		loadFailed = false;
		webView.loadUrl(BBS_URL);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		networkReceiver.unregister();
		webView.destroy();
	}
}
