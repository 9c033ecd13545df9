/*
 * Keeps the stats' flags in the private preferences file "astat": isFirstTime flips its flag on
 * the first call so later calls return false, and getSuccessCount reads a stored count.
 */
package astat.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The stats' own preferences: first start, and how many stats were recorded. */
public class PrefsStore {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("astat", Context.MODE_PRIVATE);
	}

	// True only on the first call: the first start is marked as seen
	public static boolean isFirstTime(Context context) {
		SharedPreferences prefs = prefs(context);
		boolean first = prefs.getBoolean("first_time", true);
		if (first)
			prefs.edit().putBoolean("first_time", false).commit();
		return first;
	}

	public static int getSuccessCount(Context context) {
		// Zero until a count has been stored.
		return prefs(context).getInt("success_count", 0);
	}
}
