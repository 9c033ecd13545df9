/*
 * Shows a URL's image in a view through the shared ImageLoader.
 */
package com.wellazo.toolhero.utils;

import android.widget.ImageView;

public class ImageDisplayHelper {

	public static void display(String p_url, ImageView p_view, int resId) {
		ImageLoader.getInstance().displayImage(p_url, p_view, resId);
	}
	
}
