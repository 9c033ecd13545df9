/*
 * Process-wide cache of download records keyed by url, refreshed by a DownloadLoaderThread
 * whenever the download provider's content changes. reloadItems replaces any running loader, and
 * getFileItem reads the map under its own monitor.
 */
package com.wellazo.toolhero.downloadmanager;

import android.database.ContentObserver;
import android.os.Handler;

import com.wellazo.toolhero.GlobalApp;

import java.util.HashMap;

public class DownloadManager {

	public static final int STATE_DOWNLOADED = 3;
	HashMap itemsByUrl;
	private static DownloadManager instance = null;
	private Object lock;
	private DownloadLoaderThread refreshThread;
	Handler handler;

	public DownloadManager() {
		itemsByUrl = new HashMap();
		lock = new Object();
		// new Handler() binds to the calling thread's Looper and throws without one, so
		// getInstance must first run on a Looper thread.
		handler = new Handler();
	}

	public static synchronized DownloadManager getInstance() {
		if (instance == null)
			instance = new DownloadManager();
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

	public FileItem getFileItem(String url) {
		FileItem item;
		synchronized (itemsByUrl) {
			item = (FileItem) itemsByUrl.get(url);
		}
		return item;
	}

	public void startObserving() {
		reloadItems();
		ContentObserver observer = new ContentObserver(handler) {
			@Override
			public void onChange(boolean selfChange) {
				reloadItems();
			}
		};
		// Each call registers another observer, so call startObserving once.
		GlobalApp.getAppContext().getContentResolver().registerContentObserver(DownLoadManagerProvider.CONTENT_URI, true,
				observer);
	}
}
