package com.zenvolor.cpuburn.mtkboost;

import android.content.DialogInterface;

class CPUBurnActivity$3 implements DialogInterface.OnDismissListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$3(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Any dismissal, whether cancel, OK or back, closes this screen.
		activity.finish();
	}
}
