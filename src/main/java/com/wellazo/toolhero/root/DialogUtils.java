package com.wellazo.toolhero.root;

import android.content.Context;

public class DialogUtils {

	public static void showDialog(Context context, String title, String message, OperateCallback callback) {
		com.wellazo.toolhero.common.DialogUtils.showConfirmDialog(context, title, message, callback);
	}
}
