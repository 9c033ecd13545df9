/*
 * Holds one download record's values and turns them into ContentValues keyed by CommonProvider's
 * column names, ready for insert or update.
 */
package com.wellazo.web.serv;

import android.content.ContentValues;

/** One download of a package file by a hotspot client, as CommonProvider stores it. */
public class DownloadRecord {
	final String mac;
	final String userAgent;
	final long timestamp;
	final String version;
	final String path;
	final String code;
	/**
	 * Boxed so that null can mean the record has no row yet.
	 */
	final Long id;

	/** id: the row id, null for a new record. */
	public DownloadRecord(String mac, String userAgent, long timestamp, String version,
			String path, String code, Long id) {
		this.mac = mac;
		this.userAgent = userAgent;
		this.timestamp = timestamp;
		this.version = version;
		this.path = path;
		this.code = code;
		this.id = id;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// Leaving out the id lets the AUTOINCREMENT column assign one on insert; a record with an
		// id keeps that row id.
		if (id != null) {
			values.put(CommonProvider._ID, id);
		}
		values.put(CommonProvider.MAC, mac);
		values.put(CommonProvider.UA, userAgent);
		values.put(CommonProvider.TIMESTAMP, timestamp);
		values.put(CommonProvider.VERSION, version);
		values.put(CommonProvider.PATH, path);
		values.put(CommonProvider.CODE, code);
		return values;
	}
}
