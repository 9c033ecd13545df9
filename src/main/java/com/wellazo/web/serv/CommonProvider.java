/*
 * Content provider over one SQLite table of download records. The helper is made in onCreate but
 * opens the database on the first query or write, creating the table then. Query, insert, update
 * and delete all go to that table whatever uri they get, passing selection and arguments straight
 * through.
 */
package com.wellazo.web.serv;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** The web server's download records (one table). */
public class CommonProvider extends ContentProvider {
	public static final Uri CONTENT_URI = Uri.parse("content://com.wellazo.web.serv.provider/records");
	public static final String _ID = "_id";
	public static final String MAC = "mac";
	public static final String UA = "ua";
	public static final String TIMESTAMP = "timestamp";
	public static final String VERSION = "version";
	public static final String PATH = "path";
	public static final String CODE = "code";
	private static final String TABLE = "records";

	/**
	 * Set in onCreate, which the system calls before any other method here.
	 */
	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		helper = new SQLiteOpenHelper(getContext(), "common.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ MAC + " TEXT, " + UA + " TEXT, " + TIMESTAMP + " INTEGER, " + VERSION
						+ " TEXT, " + PATH + " TEXT, " + CODE + " TEXT)");
			}

			// Called only when the version given above rises past the one stored with a database;
			// as shown, the stored table is left as it is.
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null,
				null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = helper.getWritableDatabase().insert(TABLE, null, values);
		// insert gives -1 on failure, which becomes a null result; otherwise the row id is
		// appended, so id 7 gives .../records/7.
		return id < 0 ? null : Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		// One directory type for every uri, since all uris address the one table.
		return "vnd.android.cursor.dir/vnd.wellazo.record";
	}
}
