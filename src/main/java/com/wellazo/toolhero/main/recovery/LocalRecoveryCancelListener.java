package com.wellazo.toolhero.main.recovery;

import android.content.DialogInterface;

/**
 * Cancel: the dialog closes and nothing else happens.
 */
class LocalRecoveryCancelListener implements DialogInterface.OnClickListener {
	final LocalRecoveryAdapter adapter;

	LocalRecoveryCancelListener(LocalRecoveryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
