package com.wellazo.toolhero.main.recovery;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the search key while the flash confirmation is open; other keys pass on.
 */
class LocalRecoveryKeyListener implements DialogInterface.OnKeyListener {
	final LocalRecoveryAdapter adapter;

	LocalRecoveryKeyListener(LocalRecoveryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_SEARCH;
	}
}
