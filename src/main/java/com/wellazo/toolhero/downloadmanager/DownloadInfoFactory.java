/*
 * Picks the FileItem subclass for a DownLoadFiles row from its type column.
 */
package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

public class DownloadInfoFactory {

    public static FileItem fromCursor(Cursor cursor) {
        String type = cursor.getString(cursor.getColumnIndex("type"));
        FileItem item;
        if ("apk".equals(type))
            item = new ApkFileItem(cursor);
        else
        if ("".equals(type))
            item = new PlainDownloadItem(cursor);
        else
        if ("recovery".equals(type))
            item = new RecoveryDownloadInfo(cursor);
        else
            item = null;
        // Any other type, including a null column, gives null, so callers must check before use.
        return item;
    }
}
