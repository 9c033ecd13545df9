package lib.core.astat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the stats library, whose upload server (endpoint in raw/conf) is not here: each
 * stat is recorded in the "astat" preferences that astat.util.PrefsStore reads, and nothing is sent.
 */
public class StatManager {

	public static void submitStatNow(String event, Context context, int confRes) {
		submitStat(event, context, confRes);
	}

	public static void submitStat(String event, Context context, int confRes) {
		SharedPreferences prefs = context.getSharedPreferences("astat", Context.MODE_PRIVATE);
		prefs.edit().putInt("stat_" + event, prefs.getInt("stat_" + event, 0) + 1)
				.putInt("success_count", prefs.getInt("success_count", 0) + 1).commit();
	}
}
