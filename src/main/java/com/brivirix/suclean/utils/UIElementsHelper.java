/*
 * Every call returns a new ColorDrawable of one fixed colour; the context argument is not read.
 */
package com.brivirix.suclean.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Shared look of the screens' bars.
 */
public class UIElementsHelper {
	public static Drawable getGeneralActionBarBackground(Context context) {
		return new ColorDrawable(0xFF1E83D1);
	}
}
