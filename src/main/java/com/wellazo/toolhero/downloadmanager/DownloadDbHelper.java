package com.wellazo.toolhero.downloadmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DownloadDbHelper extends SQLiteOpenHelper {

	DownloadDbHelper(Context context) {
		super(context, "downloadmanager.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase sqlitedatabase) {
		FileItem.createTable(sqlitedatabase);
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
		FileItem.upgradeTable(sqlitedatabase, i, j);
	}
}
