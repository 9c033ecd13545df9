package com.wellazo.toolhero.downloadmanager;

import android.content.ContentResolver;
import android.database.Cursor;

import com.wellazo.toolhero.GlobalApp;

class DownloadLoaderThread extends Thread {
	final DownloadManager registry;

	DownloadLoaderThread(DownloadManager manager) {
		super();
		registry = manager;
	}

	@Override
	public void run() {
		ContentResolver resolver = GlobalApp.getAppContext()
				.getContentResolver();
		Cursor cursor = resolver.query(DownLoadManagerProvider.CONTENT_URI,null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst())
				synchronized (registry.itemsByUrl) {
					if (interrupted()) {
						cursor.close();
						return;
					}
					registry.itemsByUrl.clear();
					do {
						FileItem item = DownloadInfoFactory.fromCursor(cursor);
						if (item != null) {
							registry.itemsByUrl.put(item.getUrl(), item);
						}
					} while (cursor.moveToNext() && !interrupted());
				}
			cursor.close();
		}
	}
}
