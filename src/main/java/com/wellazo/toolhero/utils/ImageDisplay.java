/*
 * Forwards image display to the shared ImageLoader2, passing the placeholder resource through
 * unchanged.
 */
package com.wellazo.toolhero.utils;

import android.widget.ImageView;

public class ImageDisplay {
	public static void displayImage(String url, ImageView imageView,
			int loadingImage) {
		ImageLoader2.getInstance().displayImage(url, imageView, loadingImage);
	}
}
