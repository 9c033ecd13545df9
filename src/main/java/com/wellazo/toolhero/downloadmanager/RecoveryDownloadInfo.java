/*
 * Download record for a recovery image, saved under GlobalApp.recoveryDir; both constructors force
 * the type to recovery.
 */
package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

import com.wellazo.toolhero.GlobalApp;

public class RecoveryDownloadInfo extends FileItem {
	public RecoveryDownloadInfo(Cursor cursor) {
		super(cursor);
		type = "recovery";
	}

	public RecoveryDownloadInfo(String name, String icon, String url,String fileName) {
		super(name, icon, url, GlobalApp.recoveryDir, fileName);
		type = "recovery";
	}

}
