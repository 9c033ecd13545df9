/*
 * A download record that mirrors one row of the DownLoadFiles table. The cursor constructor reads
 * each column by name and toContentValues writes the same columns back, so a column added to
 * createTable needs both changed. Subclasses fix the type string, and extra1 and extra2 are free
 * slots whose meaning each subclass defines.
 */
package com.wellazo.toolhero.downloadmanager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class FileItem {
	protected String name;
	protected String filePath;
	protected String fileName;
	protected String url;
	protected String icon;
	protected long sizeByte;
	protected long downloadedByte;
	protected boolean breakDownload;
	protected String extra1;
	protected String extra2;
	protected String type;
	protected int flags;

	public static void createTable(SQLiteDatabase db) {
		// flags defaults to 0 in the table; the _id key is neither read nor written by this class.
		db.execSQL("CREATE TABLE DownLoadFiles (_id INTEGER PRIMARY KEY,name TEXT,icon TEXT,file_path TEXT,file_name TEXT,url TEXT,type TEXT,size_byte LONG,downloaded_byte LONG,if_break_download INTEGER,extra_1 TEXT,extra_2 TEXT,flags INTEGER DEFAULT 0);");

	}

	public static void upgradeTable(SQLiteDatabase db, int oldVersion,
			int newVersion) {

	}

	protected FileItem(Cursor cursor) {
		name = cursor.getString(cursor.getColumnIndex("name"));
		icon = cursor.getString(cursor.getColumnIndex("icon"));
		filePath = cursor.getString(cursor.getColumnIndex("file_path"));
		fileName = cursor.getString(cursor.getColumnIndex("file_name"));
		url = cursor.getString(cursor.getColumnIndex("url"));
		type = cursor.getString(cursor.getColumnIndex("type"));
		sizeByte = cursor.getLong(cursor.getColumnIndex("size_byte"));
		downloadedByte = cursor.getLong(cursor.getColumnIndex("downloaded_byte"));
		// Only the value 1 reads as true; 0 or any other value is false.
		breakDownload = cursor.getInt(cursor.getColumnIndex("if_break_download")) == 1;
		extra1 = cursor.getString(cursor.getColumnIndex("extra_1"));
		extra2 = cursor.getString(cursor.getColumnIndex("extra_2"));
		flags = cursor.getInt(cursor.getColumnIndex("flags"));
	}

	/**
	 * type stays null here until a subclass constructor sets it, and the numeric fields start at
	 * zero.
	 */
	public FileItem(String name, String icon, String url, String filePath, String fileName) {
		this.name = name;
		this.icon = icon;
		this.url = url;
		this.filePath = filePath;
		this.fileName = fileName;
	}

	public void setSizeByte(long sizeByte) {
		this.sizeByte = sizeByte;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public int getState() {
		// State is not stored in the item; it is looked up by url through DownloadUtils on each
		// call.
		return DownloadUtils.getDownloadState(url);
	}
	
	public String getFilePath() {
		return filePath;
	}
	
	public String getName() {
		return name;
	}

	public String getFileName() {
		return fileName;
	}

	public String getUrl() {
		return url;
	}

	public String getIcon() {
		return icon;
	}

	public long getSizeByte() {
		return sizeByte;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("icon", icon);
		values.put("file_path", filePath);
		values.put("file_name", fileName);
		values.put("url", url);
		values.put("type", type);
		values.put("size_byte", Long.valueOf(sizeByte));
		values.put("downloaded_byte", Long.valueOf(downloadedByte));
		values.put("if_break_download", Integer.valueOf(breakDownload ? 1 : 0));
		values.put("extra_1", extra1);
		values.put("extra_2", extra2);
		values.put("flags", Integer.valueOf(flags));
		return values;
	}
}
