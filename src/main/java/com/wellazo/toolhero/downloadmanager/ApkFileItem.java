/*
 * Download record for an apk, stored under GlobalApp.apkDir, with the package name kept in extra1
 * and the version code kept as a decimal string in extra2.
 */
package com.wellazo.toolhero.downloadmanager;

import android.database.Cursor;

import com.wellazo.toolhero.GlobalApp;

public class ApkFileItem extends FileItem {

    public ApkFileItem(Cursor cursor) {
    	super(cursor);
    	this.type = "apk";
    }
    
    public ApkFileItem(String name, String icon, String url, String fileName, String packageName, int versionCode) {
    	super(name, icon, url, GlobalApp.apkDir, fileName);
    	this.type = "apk";
    	this.extra1 = packageName;
    	this.extra2 = String.valueOf(versionCode); 
    }


  

    public String getPackageName() {
        return extra1;
    }

    public int getVersionCode() {
        // A null or non-numeric extra2 throws NumberFormatException.
        return Integer.valueOf(extra2);
    }
}
