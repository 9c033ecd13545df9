/*
 * Dialog button handler that only closes the dialog it was clicked in and leaves the held task
 * untouched.
 */
package com.wellazo.toolhero.main.activity;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final RecoveryAsyncTask task;
	DismissListener(RecoveryAsyncTask task){
		this.task = task;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.dismiss();
	}

}
