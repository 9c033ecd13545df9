package com.dalderen.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Telephony.Sms;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * Copies the SMS messages into an SQLite file (table "sms"), like CalllogBackup does for calls.
 */
public class MessageBackup {
    private static final String TAG = "MessageBackup";
    private final static Uri SMS_URI = Sms.CONTENT_URI;
    private final static String[] SMS_COLUMNS = {Sms.ADDRESS, Sms.DATE, Sms.READ, Sms.TYPE, Sms.BODY};
    private static final String TABLE_SMS = "sms";

    public static int getMessagesCount(Context context) {
        Cursor cr = context.getContentResolver().query(SMS_URI, SMS_COLUMNS, null, null, null);
        if (cr == null) {
            return 0;
        }
        int count = cr.getCount();
        cr.close();
        return count;
    }

    /**
     * Replaces the destination file; nothing is written when there are no messages.
     */
    public static void exportMessages(Context context, String destination) {
        if (TextUtils.isEmpty(destination)) {
            Log.w(TAG, "exportMessages file name is null");
            return;
        }
        Cursor cr = null;
        SQLiteDatabase db = null;
        try {
            cr = context.getContentResolver().query(SMS_URI, SMS_COLUMNS, null, null, null);
            if (cr == null || cr.getCount() == 0) {
                Log.w(TAG, "exportMessages: no messages");
                return;
            }
            File file = new File(destination);
            file.getParentFile().mkdirs();
            file.delete();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL("CREATE TABLE " + TABLE_SMS + " (_id INTEGER PRIMARY KEY, " + Sms.ADDRESS + " TEXT, " + Sms.DATE
                    + " LONG, " + Sms.READ + " INTEGER DEFAULT 0, " + Sms.TYPE + " INTEGER, " + Sms.BODY + " TEXT);");
            db.beginTransaction();
            while (cr.moveToNext()) {
                ContentValues values = new ContentValues();
                values.put(Sms.ADDRESS, cr.getString(0));
                values.put(Sms.DATE, cr.getLong(1));
                values.put(Sms.READ, cr.getInt(2));
                values.put(Sms.TYPE, cr.getInt(3));
                values.put(Sms.BODY, cr.getString(4));
                db.insert(TABLE_SMS, null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            Log.e(TAG, "exportMessages failed", e);
            new File(destination).delete();
        } finally {
            if (cr != null) {
                cr.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }
}
