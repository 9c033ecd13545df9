package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

public class DownloadItemFactory {

    public static DownloadItem create(Cursor cursor) {
        String type = cursor.getString(cursor.getColumnIndex("type"));
        DownloadItem item;
        if ("apk".equals(type))
            item = new ApkDownloadItem(cursor);
        else
        if ("".equals(type))
            item = new PlainDownloadItem(cursor);
        else
        if ("recovery".equals(type))
            item = new RecoveryDownloadItem(cursor);
        else
            item = null;
        return item;
    }
}
