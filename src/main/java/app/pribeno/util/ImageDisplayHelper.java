/*
 * Thin static entry that hands an image key and view to the shared ImageLoader2 for cached or
 * background loading.
 */
package app.pribeno.util;

import android.widget.ImageView;

public class ImageDisplayHelper {
	public static void show(String key, ImageView view, int defaultResId) {
		ImageLoader2.getInstance().display(key, view, defaultResId);
	}
}
