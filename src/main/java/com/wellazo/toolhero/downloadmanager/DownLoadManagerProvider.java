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
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int match = uriMatcher.match(uri);
		if (match < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		String id = null;

		int count;

		if (Math.abs(match) % 2 == 1) {
			count = db.delete(tableNames[match], selection, selectionArgs);
		} else {
			id = uri.getPathSegments().get(1);
			count = db
					.delete(tableNames[match],
							("_id=" + id)
									+ (!TextUtils.isEmpty(selection) ? (" AND (" + selection)
											+ ")" : ""), selectionArgs);
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		int match = uriMatcher.match(uri);
		if (match < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		else if (Math.abs(match) % 2 == 1)
			return "vnd.android.cursor.dir/vnd.ydss.downloadmanager";
		else
			return "vnd.android.cursor.item/vnd.ydss.downloadmanager";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int match = uriMatcher.match(uri);
		if (match < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		if (Math.abs(match) % 2 == 1) {
			long rowId = db.insert(tableNames[match], null, values);
			if (rowId > 0L) {
				Uri itemUri = ContentUris.withAppendedId(baseUris[match], rowId);
				getContext().getContentResolver().notifyChange(itemUri, null);
				return itemUri;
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
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		int match = uriMatcher.match(uri);
		if (match < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		String id = null;
		if (Math.abs(match) % 2 == 1) {
			builder.setTables(tableNames[match]);
		} else {
			builder.setTables(tableNames[match]);
			id = uri.getPathSegments().get(1);
			builder.appendWhere("_id=" + id);
		}
		String order;
		if (!TextUtils.isEmpty(sortOrder))
			order = sortOrder;
		else
			order = "";
		Cursor cursor = builder.query(dbHelper.getReadableDatabase(), projection, selection,
				selectionArgs, null, null, order);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int match = uriMatcher.match(uri);
		if (match < 0)
			throw new IllegalArgumentException("Unknown URI " + uri);
		String id = null;
		int count;
		if (Math.abs(match) % 2 == 1) {
			count = db.update(tableNames[match], values, selection, selectionArgs);
		} else {
			id = uri.getPathSegments().get(1);
			count = db.update(tableNames[match], values,
					("_id=" + id)
					+ (!TextUtils.isEmpty(selection) ? (" AND (" + selection)
							+ ")" : ""), selectionArgs);
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

}
