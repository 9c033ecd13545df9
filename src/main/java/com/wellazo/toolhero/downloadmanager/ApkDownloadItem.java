package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

import com.wellazo.toolhero.GlobalApp;

public class ApkDownloadItem extends DownloadItem {

    public ApkDownloadItem(Cursor cursor) {
    	super(cursor);
    	this.type = "apk";
    }
    
    public ApkDownloadItem(String name, String icon, String url, String fileName, String packageName, int versionCode) {
    	super(name, icon, url, GlobalApp.apkDir, fileName);
    	this.type = "apk";
    	this.extra1 = packageName;
    	this.extra2 = String.valueOf(versionCode); 
    }


  

    public String getExtra1() {
        return extra1;
    }

    public int getExtra2Int() {
        return Integer.valueOf(extra2);
    }
}
