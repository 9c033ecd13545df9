package com.wellazo.toolhero.downloadmanager;

import android.database.ContentObserver;
import android.os.Handler;

import com.wellazo.toolhero.GlobalApp;

import java.util.HashMap;

public class DownloadRegistry {

	HashMap itemsByUrl;
	private static DownloadRegistry instance = null;
	private Object lock;
	private DownloadLoaderThread refreshThread;
	Handler handler;

	public DownloadRegistry() {
		itemsByUrl = new HashMap();
		lock = new Object();
		handler = new Handler();
	}

	public static synchronized DownloadRegistry getInstance() {
		if (instance == null)
			instance = new DownloadRegistry();
		return instance;
	}

	final void reloadItems() {
		synchronized (lock) {
			if (refreshThread != null)
				refreshThread.interrupt();
			refreshThread = new DownloadLoaderThread(this);
			refreshThread.start();
		}
	}

	public DownloadItem getItem(String url) {
		DownloadItem item;
		synchronized (itemsByUrl) {
			item = (DownloadItem) itemsByUrl.get(url);
		}
		return item;
	}

	public void startObserving() {
		reloadItems();
		ContentObserver contentobserver = new ContentObserver(handler) {
			@Override
			public void onChange(boolean flag) {
				reloadItems();
			}
		};
		GlobalApp.getAppContext().getContentResolver().registerContentObserver(DownLoadManagerProvider.contentUri, true,
				contentobserver);
	}
}
