/*
 * Posts an OK/cancel confirmation dialog to the main looper, so it can be called from any thread;
 * only OK runs the Operation.
 */
package com.wellazo.toolhero.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class DialogUtils {

	/**
	 * Shows title and message with OK and cancel; OK runs the operation. Callers on worker threads
	 * (the flash runnables) are served too: the dialog is built on the main thread.
	 */
	public static void showConfirmDialog(final Context context, final String title, final String message, final Operation operation) {
		// The call returns before the dialog exists, so context must still be able to show a
		// window when this runs.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(context).setTitle(title).setMessage(message)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Runs on the main thread.
								operation.operate();
							}
						}).setNegativeButton(android.R.string.cancel, null).create().show();
			}
		});
	}
}
