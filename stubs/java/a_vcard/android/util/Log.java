/*
 * Stand-in for the a_vcard library's debug logger (not served by any registry): d(tag, msg)
 * writes a debug line to the Android log.
 */
package a_vcard.android.util;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
