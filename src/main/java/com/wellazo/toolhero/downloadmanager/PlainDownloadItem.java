package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

public class PlainDownloadItem extends DownloadItem {
	
	public PlainDownloadItem(Cursor cursor) {
		super(cursor);
		type = "";
	}
}
