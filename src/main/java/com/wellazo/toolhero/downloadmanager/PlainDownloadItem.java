package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

public class PlainDownloadItem extends FileItem {
	
	public PlainDownloadItem(Cursor cursor) {
		super(cursor);
		type = "";
	}
}
