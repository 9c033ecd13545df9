package com.wellazo.toolhero.main.recovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.toolhero.R;

/**
 * Message 4 drives the timed flash progress, as in ZipUpdateAdapter: arg1 is the percent, rising
 * by 2 each second; past 100 the dialog waits for the flash to end, then closes and a reboot to
 * recovery is offered. Closing the dialog or leaving the screen ends the chain.
 */
public class LocalRecoveryHandler extends Handler {
	final LocalRecoveryAdapter adapter;

	LocalRecoveryHandler(LocalRecoveryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 4) {
			showFlashProgress(this, msg, adapter.activity, adapter.flashThread);
		}
	}

	/**
	 * One step of a flash progress chain (RecoveryDetailActivity's too): msg.obj is the dialog,
	 * msg.arg1 the percent, flash the running flash; the next step is sent to handler under the same
	 * msg.what.
	 */
	public static void showFlashProgress(Handler handler, Message msg, final Activity activity, Thread flash) {
		ProgressDialog progressDialog = (ProgressDialog) msg.obj;
		int step = msg.arg1;
		if (!progressDialog.isShowing() || activity.isFinishing()) {
			return;
		}
		if (step > 100 && flash.isAlive()) {
			handler.sendMessageDelayed(handler.obtainMessage(msg.what, step, 0, progressDialog), 1000);
		} else if (step > 100) {
			progressDialog.dismiss();
			new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(R.string.reboot_to_recovery_tipp)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							DefaultServiceProvider.getInstance(activity).getFileManager().rebootToRecovery();
						}
					}).setNegativeButton(android.R.string.cancel, null).create().show();
		} else {
			progressDialog.setMessage(activity.getString(R.string.flashing) + "(" + step + "%)");
			handler.sendMessageDelayed(handler.obtainMessage(msg.what, step + 2, 0, progressDialog), 1000);
		}
	}
}
