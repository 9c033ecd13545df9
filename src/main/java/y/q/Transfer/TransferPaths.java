/*
 * Root folder for received files: the external storage path plus /PribeNo, fixed once when the
 * class loads.
 */
package y.q.Transfer;

import android.os.Environment;

/**
 * Folder that received files go to, one sub-folder per FileType.
 */
public class TransferPaths {
    public static String rootPath = Environment.getExternalStorageDirectory().getPath() + "/PribeNo";
}
