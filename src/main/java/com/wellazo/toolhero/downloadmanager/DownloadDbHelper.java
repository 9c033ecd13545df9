package com.wellazo.toolhero.downloadmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DownloadDbHelper extends SQLiteOpenHelper {

	DownloadDbHelper(Context context) {
		super(context, "downloadmanager.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		FileItem.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		FileItem.upgradeTable(db, oldVersion, newVersion);
	}
}
