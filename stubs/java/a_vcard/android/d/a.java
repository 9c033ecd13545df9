/*
 * Stand-in for the a_vcard library's debug logger (not served by any registry): a(tag, msg)
 * writes a debug line to the Android log.
 */
package a_vcard.android.d;

import android.util.Log;

public class a {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
