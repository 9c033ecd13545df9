/*
 * Two overloads show a short Toast, one taking text and the other a string resource id.
 */
package com.brivirix.suclean.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class T {
	public static void showShort(Context context, CharSequence message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showShort(Context context, int message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
