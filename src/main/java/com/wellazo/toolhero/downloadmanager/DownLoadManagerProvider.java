package com.wellazo.toolhero.downloadmanager;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

public class DownLoadManagerProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.wellazo.toolhero.downloadmanager.provider/DownLoadItem");
	private DownloadDbHelper dbHelper;
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	private static final String[] tableNames;
	private static final Uri[] baseUris;

	static {
		uriMatcher
				.addURI(
						"com.wellazo.toolhero.downloadmanager.provider",
						"DownLoadItem", 1);
		uriMatcher
				.addURI(
						"com.wellazo.toolhero.downloadmanager.provider",
						"DownLoadItem/#",
						2);

		tableNames = new String[3];
		tableNames[0] = "null";
		tableNames[1] = "DownLoadFiles";
		tableNames[2] = "DownLoadFiles";

		baseUris = new Uri[3];
		baseUris[0] = null;
		baseUris[1] = CONTENT_URI;
		baseUris[2] = CONTENT_URI;
	}

	@Override
	public int delete(Uri uri, String s, String[] strings) {
		SQLiteDatabase sqlitedatabase = dbHelper.getWritableDatabase();
		int i = uriMatcher.match(uri);
		if (i < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		String s1 = null;

		int j;

		if (Math.abs(i) % 2 == 1) {
			j = sqlitedatabase.delete(tableNames[i], s, strings);
		} else {
			s1 = uri.getPathSegments().get(1);
			j = sqlitedatabase
					.delete(tableNames[i],
							("_id=" + s1)
									+ (!TextUtils.isEmpty(s) ? (" AND (" + s)
											+ ")" : ""), strings);
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return j;
	}

	@Override
	public String getType(Uri uri) {
		int i = uriMatcher.match(uri);
		if (i < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		else if (Math.abs(i) % 2 == 1)
			return "vnd.android.cursor.dir/vnd.ydss.downloadmanager";
		else
			return "vnd.android.cursor.item/vnd.ydss.downloadmanager";
	}

	@Override
	public Uri insert(Uri uri, ContentValues contentvalues) {
		SQLiteDatabase sqlitedatabase = dbHelper.getWritableDatabase();
		int i = uriMatcher.match(uri);
		if (i < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		if (Math.abs(i) % 2 == 1) {
			long l = sqlitedatabase.insert(tableNames[i], null, contentvalues);
			if (l > 0L) {
				Uri uri1 = ContentUris.withAppendedId(baseUris[i], l);
				getContext().getContentResolver().notifyChange(uri1, null);
				return uri1;
			} else {
				return null;
			}
		} else {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public boolean onCreate() {
		dbHelper = new DownloadDbHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] as, String s, String[] strings,
			String s1) {
		SQLiteQueryBuilder sqlitequerybuilder = new SQLiteQueryBuilder();
		int i = uriMatcher.match(uri);
		if (i < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		String s2 = null;
		if (Math.abs(i) % 2 == 1) {
			sqlitequerybuilder.setTables(tableNames[i]);
		} else {
			sqlitequerybuilder.setTables(tableNames[i]);
			s2 = (String) uri.getPathSegments().get(1);
			sqlitequerybuilder.appendWhere("_id=" + s2);
		}
		String s3;
		if (!TextUtils.isEmpty(s1))
			s3 = s1;
		else
			s3 = "";
		Cursor cursor = sqlitequerybuilder.query(dbHelper.getReadableDatabase(), as, s,
				strings, null, null, s3);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues contentvalues, String s,
			String[] strings) {
		SQLiteDatabase sqlitedatabase = dbHelper.getWritableDatabase();
		int i = uriMatcher.match(uri);
		if (i < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		String s1 = null;
		int j;
		if (Math.abs(i) % 2 == 1) {
			j = sqlitedatabase.update(tableNames[i], contentvalues, s, strings);
		} else {
			s1 = (String) uri.getPathSegments().get(1);
			j = sqlitedatabase.update(tableNames[i], contentvalues,
					("_id=" + s1)
					+ (!TextUtils.isEmpty(s) ? (" AND (" + s)
							+ ")" : ""), strings);
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return j;
	}

}
