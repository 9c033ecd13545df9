/*
 * Dialog button handler that closes the prompt and opens the phone binding screen, using the held
 * task's activity as the launching context.
 */
package com.wellazo.toolhero.main.activity;

import android.content.DialogInterface;
import android.content.Intent;

class BindPositiveListener implements DialogInterface.OnClickListener {
	final RecoveryAsyncTask task;
	BindPositiveListener(RecoveryAsyncTask task){
		this.task = task;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.dismiss();
        Intent data = new Intent(task.activity, PhoneBindActivity.class);
        task.activity.startActivity(data);
	}

}
