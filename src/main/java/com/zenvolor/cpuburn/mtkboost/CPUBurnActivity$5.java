package com.zenvolor.cpuburn.mtkboost;

import android.content.DialogInterface;

class CPUBurnActivity$5 implements DialogInterface.OnClickListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$5(CPUBurnActivity outer) {
		activity = outer;
	}

	/**
	 * Does nothing here; the dialog's dismiss listener still finishes the activity.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
