package com.wellazo.toolhero.downloadmanager;

import android.content.ContentResolver;
import android.database.Cursor;

import com.wellazo.toolhero.GlobalApp;

class DownloadLoaderThread extends Thread {
	final DownloadRegistry registry;

	DownloadLoaderThread(DownloadRegistry downloadregistry) {
		super();
		registry = downloadregistry;
	}

	@Override
	public void run() {
		ContentResolver contentresolver = GlobalApp.getAppContext()
				.getContentResolver();
		Cursor cursor = contentresolver.query(DownLoadManagerProvider.contentUri,null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst())
				synchronized (registry.itemsByUrl) {
					if (interrupted()) {
						cursor.close();
						return;
					}
					registry.itemsByUrl.clear();
					do {
						DownloadItem item = DownloadItemFactory.create(cursor);
						if (item != null) {
							registry.itemsByUrl.put(item.getUrl(), item);
						}
					} while (cursor.moveToNext() && !interrupted());
				}
			cursor.close();
		}
	}
}
