package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

import com.wellazo.toolhero.GlobalApp;

public class RecoveryDownloadItem extends DownloadItem {
	public RecoveryDownloadItem(Cursor cursor) {
		super(cursor);
		type = "recovery";
	}

	public RecoveryDownloadItem(String name, String icon, String url,String fileName) {
		super(name, icon, url, GlobalApp.recoveryDir, fileName);
		type = "recovery";
	}

}
