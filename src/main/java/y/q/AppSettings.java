/*
 * load copies the saved avatar number and name into static fields, defaulting to 0 and the device
 * model. The photo methods map an avatar number to a drawable id.
 */
package y.q;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dalderen.resources.FileIconIds;

/**
 * The user's avatar (0..7) and name, shown to senders in the hotspot name; kept in the
 * "setting" preferences.
 */
public class AppSettings {
	public static int photoId = 0;
	public static String name;

	public static void load(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		photoId = preferences.getInt("photoId", 0);
		name = preferences.getString("name", Build.MODEL);
	}

	public static int photoResource(int photoId) {
		// Wraps any int into 0..7, negatives included: -1 gives 7, and 9 gives 1. The result is an
		// offset from head_portrait_1.
		return FileIconIds.head_portrait_1 + (photoId % 8 + 8) % 8;
	}

	public static int getPhotoResId() {
		return photoResource(photoId);
	}
}
