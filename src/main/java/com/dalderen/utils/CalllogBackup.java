/*
 * Backs up the device call log to a standalone SQLite file and restores it. Export queries six
 * columns from the call log provider and copies every row into a temporary database in the app's
 * files directory inside one transaction. It then copies that file byte for byte to the
 * destination and deletes the temporary copy. Import opens such a file read-only, reads its
 * calllog table in ascending date order, and inserts the rows back through the provider in batches
 * of up to 50 operations, with the final row inserted separately. Errors are logged or printed
 * rather than thrown to callers.
 */
package com.dalderen.utils;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.CallLog;
import android.provider.CallLog.Calls;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CalllogBackup {
    /**
     * Temporary database name; exportCalllogs builds its full path under the app's files directory
     * and deletes the file after every export attempt.
     */
    private final static String TEMP_FILE_NAME = "CalllogBackupxxx.db";
    private static final String TAG = "CalllogBackup";
    private final static Uri CALLLOG_URI = Calls.CONTENT_URI ;
    /**
     * Columns read from the provider, written into the backup table and queried back on import;
     * the backup table also has an _id primary key that is not listed here.
     */
    private final static String[] CALLLOG_COLUMNS = {
        Calls.DATE,
        Calls.DURATION,
        Calls.IS_READ,
        Calls.NEW,
        Calls.NUMBER,
        Calls.TYPE
    };
    /**
     * Name of the single table inside the backup file; export creates it and import queries it, so
     * both must use the same name.
     */
    private static final String TABLE_CALLLOG = "calllog"; // table name

    /**
     * Import calls applyBatch once this many insert operations have built up; e.g. 120 backup rows
     * give batches of 50 and 50, then a remainder of 19, then one single insert.
     */
    private static final int MAX_OPERATIONS_PER_PATCH = 50; // Max operation per patch

    /**
     * Creates the calllog table in a new database at cacheDestFileName, copies every remaining row
     * of the cursor into it, and returns how many rows it inserted. The cursor must contain all
     * CALLLOG_COLUMNS or getColumnIndexOrThrow throws. CREATE TABLE has no IF NOT EXISTS, so the
     * file must not already hold the table; exportCalllogs deletes it after each run.
     */
    private static int copyToPhoneMemory(Context context, Cursor cursor, String cacheDestFileName){
        SQLiteDatabase mmDb = context.openOrCreateDatabase(cacheDestFileName, Context.MODE_PRIVATE, null);
        // Create table _id INTEGER PRIMARY KEY, date LONG, duration LONG, is_read INTEGER DEFAULT 0, new INTEGER DEFAULT 0, number TEXT, type INTEGER
        StringBuilder ssb = new StringBuilder();
        ssb.append("CREATE TABLE ");
        ssb.append(TABLE_CALLLOG);
        ssb.append(" (");
        ssb.append(android.provider.BaseColumns._ID);
        ssb.append(" INTEGER PRIMARY KEY");

        ssb.append(",");
        ssb.append(Calls.DATE);
        ssb.append(" LONG");

        ssb.append(",");
        ssb.append(Calls.DURATION);
        ssb.append(" LONG");

        ssb.append(",");
        ssb.append(Calls.IS_READ);
        ssb.append(" INTEGER DEFAULT 0");

        ssb.append(",");
        ssb.append(Calls.NEW);
        ssb.append(" INTEGER DEFAULT 0");

        ssb.append(",");
        ssb.append(Calls.NUMBER);
        ssb.append(" TEXT");

        ssb.append(",");
        ssb.append(Calls.TYPE);
        ssb.append(" INTEGER");
        ssb.append(");");

        mmDb.execSQL(ssb.toString());

        // One transaction wraps all the inserts, so they are committed together only when
        // setTransactionSuccessful is reached.
        mmDb.beginTransaction();

        Long date;
        Long duration;
        int isread = 0;
        int isnew = 0;
        String number;
        String type;
        ContentValues values;
        int exportCount = 0;
        Log.d(TAG,"export mem begin");
        while(cursor.moveToNext()){
            values = new ContentValues();
            date = cursor.getLong(cursor.getColumnIndexOrThrow(Calls.DATE));
            duration = cursor.getLong(cursor.getColumnIndexOrThrow(Calls.DURATION));
            isread = cursor.getInt(cursor.getColumnIndexOrThrow(Calls.IS_READ));
            isnew = cursor.getInt(cursor.getColumnIndexOrThrow(Calls.NEW));
            number = cursor.getString(cursor.getColumnIndexOrThrow(Calls.NUMBER));
            // The type is read as a string; SQLite's INTEGER column affinity stores numeric text
            // as an integer.
            type = cursor.getString(cursor.getColumnIndexOrThrow(Calls.TYPE));

            values.put(Calls.DATE, date);
            values.put(Calls.DURATION, duration);
            values.put(Calls.IS_READ, isread);
            values.put(Calls.NEW, isnew);
            values.put(Calls.NUMBER, number);
            values.put(Calls.TYPE, type);
            mmDb.insert(TABLE_CALLLOG, null, values);
            exportCount ++;
        }
        Log.d(TAG,"export mem end count = "+exportCount);
        mmDb.setTransactionSuccessful();
        mmDb.endTransaction();
        mmDb.close();

        return exportCount;
    }

    /**
     * Copies the file at src byte for byte to dst, creating dst's parent directories and the file
     * itself if needed. FileNotFoundException and other IOExceptions are logged and rethrown to
     * exportCalllogs; any other exception is only printed, and the method then returns normally.
     */
    private static void copyToSDMemory(String src,String dst) throws IOException{
        Log.d(TAG,"export sdcard begin dst = "+dst);
        InputStream inputFile = null;
        OutputStream destFile = null;
        try {
            inputFile = new FileInputStream(src);
            File fDest = new File(dst).getParentFile();
            if(!fDest.exists()){
                fDest.mkdirs();
            }
            File fCache = new File(dst);
            if(!fCache.exists()){
                fCache.createNewFile();
            }
            destFile = new FileOutputStream(fCache);
            byte[] buffer = new byte[1024];
            int length;             
            // read returns -1 at end of file, which ends the loop.
            while ((length = inputFile.read(buffer)) > 0) {
                destFile.write(buffer, 0, length);
            }
            destFile.flush();
        } 
        catch (FileNotFoundException ex){
            ex.printStackTrace();
            Log.e(TAG,"export sdcard FileNotFoundException");
            throw ex;
        }
        catch(IOException ex){
            Log.e(TAG,"export sdcard IOException");
            throw ex;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
            // The streams are closed whether the copy succeeded or threw; a failing close
            // propagates as an IOException.
            if (destFile != null) {
                destFile.close();
            }
            if (inputFile != null) {
                inputFile.close();
            }
        }
        Log.d(TAG,"export sdcard end");
    }

    /**
     * Writes the call log to destination as a SQLite file. Nothing is written for a null or empty
     * destination, or when the provider returns no cursor or no rows. On any exception the partly
     * written destination is deleted and the error is only printed, so the caller cannot tell
     * success from failure.
     */
    public static void exportCalllogs(Context context, String destination) {
        int exportCount = 0;

        if (TextUtils.isEmpty(destination)) {
            Log.w(TAG, "exportCalllog file name is null");
            return;
        }

        // The temporary database lives in the app's private files directory and is copied to
        // destination only after it is fully written.
        String temp_db_full_path = context.getFilesDir()+"/"+TEMP_FILE_NAME;

        Cursor cr = null;
        try{

            // Parent directories of destination are created up front; copyToSDMemory also creates
            // them if they are missing.
            File fDest = new File(destination).getParentFile();
            if(!fDest.exists()){
                fDest.mkdirs();
            }

            cr = context.getContentResolver().query(CALLLOG_URI, CALLLOG_COLUMNS, null, null, null);
            if (cr != null && cr.getCount()!=0) {
                Log.d(TAG, "exportCalllog query cursor count is "+cr.getCount());
                //copy db matrix from local to sdcard
                exportCount = copyToPhoneMemory(context, cr, temp_db_full_path);   
                if(exportCount > 0){
                    copyToSDMemory(temp_db_full_path,destination);
                    Log.d(TAG,"ExportDict success");
                }
                else{
                    Log.d(TAG, "ExportDict failure there is no calllog to export");
                }
            } else {
                Log.w(TAG, "exportCalllog query cursor is null");
            }

        } catch (SQLiteDiskIOException e) {
            // A null or empty destination already returned early, so this check always passes
            // here.
            if(destination != null){
                File file = new File(destination);
                if (file.exists()) {
                    file.delete();
                }
            } 
            e.printStackTrace();
        } catch(Exception e){
            Log.e(TAG, "exportCalllog can't create the database file");
            if(destination != null){
                File file = new File(destination);
                if (file.exists()) {
                    file.delete();
                }
            }
            e.printStackTrace();
        } finally {
            if (cr != null) {
                cr.close();
            }
            // The temporary database is removed on every path, including success, so only the
            // destination copy remains and the next export can create its table again.
            File ftemp = new File(temp_db_full_path);
            if(ftemp.exists()){
                ftemp.delete();
            }
        }
    }

    /**
     * Returns the row count that the call log provider reports for the same query that export
     * uses.
     */
    public static int getCallllogsCount(Context context) {
        Cursor cr = context.getContentResolver().query(CALLLOG_URI, CALLLOG_COLUMNS, null, null, null);
        int query_count = cr.getCount();
        cr.close();
        return query_count;
    }

    /**
     * Copies the six CALLLOG_COLUMNS values of the cursor's current row into ContentValues for a
     * provider insert; the cursor must already be positioned on a row.
     */
    private static ContentValues getValueFromCursor(Cursor cursor,boolean isBatch){
        ContentValues values = new ContentValues();
        Long date;
        Long duration;
        int isread = 0;
        int isnew = 0;
        String number;
        String type;
        date = cursor.getLong(cursor.getColumnIndexOrThrow(Calls.DATE));
        duration = cursor.getLong(cursor.getColumnIndexOrThrow(Calls.DURATION));
        isread = cursor.getInt(cursor.getColumnIndexOrThrow(Calls.IS_READ));
        isnew = cursor.getInt(cursor.getColumnIndexOrThrow(Calls.NEW));
        number = cursor.getString(cursor.getColumnIndexOrThrow(Calls.NUMBER));
        type = cursor.getString(cursor.getColumnIndexOrThrow(Calls.TYPE));
        values.put(Calls.DATE, date);
        values.put(Calls.DURATION, duration);
        values.put(Calls.IS_READ, isread);
        values.put(Calls.NEW, isnew);
        values.put(Calls.NUMBER, number);
        values.put(Calls.TYPE, type);
        return values;
    }

    /**
     * Reads the calllog table from the SQLite file at source and inserts each row into the device
     * call log. Rows are read oldest first, so they are inserted in date order. A failure to open
     * the file is logged. When a batch fails, it is logged and its operations are dropped, while
     * later rows are still inserted.
     */
    public static void inportCalllogs(Context context, String source) {
        SQLiteDatabase db= null;
        Cursor cr = null;
        try {
            db = SQLiteDatabase.openDatabase(source, null, SQLiteDatabase.OPEN_READONLY);

            if (db != null) {
                try {
                    // A failing query is only printed; cr stays null and is handled just below.
                    cr = db.query(TABLE_CALLLOG, CALLLOG_COLUMNS, null, null, null, null, Calls.DATE + " ASC");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (cr == null) {
                Log.w(TAG, "importDict calllog cursor is null ");
                db.close();
                return;
            }
            int icount = cr.getCount();
            Log.d(TAG, "importDict calllog count = " + icount);

            if(icount > 0){
                //inserte into 
                int current = 0;
                ArrayList <ContentProviderOperation> operationList = new ArrayList <ContentProviderOperation> ();
                // every row but the last one is inserted in batches
                while (cr.moveToNext()) {
                    // Stopping on the last row leaves the cursor positioned there for the single
                    // insert after the loop; with only one row, the loop adds nothing to the list.
                    if(cr.isLast()){
                        break;
                    }
                    ContentValues values = getValueFromCursor(cr,true);
                    ContentProviderOperation.Builder op = ContentProviderOperation.newInsert(CALLLOG_URI);
                    op.withValues(values);
                    operationList.add(op.build());
                    // current counts operations since the last batch; when it reaches 50, the list
                    // is applied and both the list and the counter reset.
                    if ((++current % MAX_OPERATIONS_PER_PATCH) == 0 && operationList.size() > 0) {
                        try {
                            context.getContentResolver().applyBatch(CallLog.AUTHORITY, operationList);
                            Log.d(TAG,"apply end");
                        } catch (RemoteException e) {
                            Log.e(TAG, String.format("%s: %s", e.toString(), e.getMessage()));
                        } catch (OperationApplicationException e) {
                            Log.e(TAG, String.format("%s: %s", e.toString(), e.getMessage()));
                        } finally {
                            // Clearing in finally drops the batch even when applyBatch threw, so a
                            // failed batch is not retried with the next one.
                            operationList.clear();
                        }
                        current = 0;
                    }
                }

                //commit
                if (current > 0 && operationList.size() > 0) {
                    // Applies the remainder left after the last full batch; e.g. 119 batched rows
                    // leave 19 to apply here.
                    try {
                        context.getContentResolver().applyBatch(CallLog.AUTHORITY, operationList);
                    } catch (RemoteException e) {
                        Log.e(TAG, String.format("%s: %s", e.toString(), e.getMessage()));
                    } catch (OperationApplicationException e) {
                        Log.e(TAG, String.format("%s: %s", e.toString(), e.getMessage()));
                    } finally {
                        operationList.clear();
                    }
                }

                // the last row is inserted on its own
                ContentValues values = getValueFromCursor(cr,false);
                // The last row, where the loop stopped, is inserted with a plain insert instead of
                // applyBatch.
                context.getContentResolver().insert(CALLLOG_URI, values);
                
                Log.d(TAG,"import calllog success");
                db.close();
            }
            else{
                Log.w(TAG,"importDict calllog is empty");
                db.close();
            } 
        } catch (SQLiteException e) {
            Log.e(TAG, "can't open the database file");
        } finally {
            Log.d(TAG, "finally delete old message");
            // The cursor is closed here on every path; the database is closed in the branches
            // above.
            if (cr != null) {
                cr.close();
                cr = null;
            }
        }
    }
}
