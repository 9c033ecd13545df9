package com.zenvolor.cpuburn.mtkboost;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class CPUBurnActivity$4 implements DialogInterface.OnClickListener {
	final CPUBurnActivity activity;
	final String functionName;
	final Context context;

	CPUBurnActivity$4(CPUBurnActivity outer, String name, Context ctx) {
		activity = outer;
		functionName = name;
		context = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		// Implicit intent by action, carrying the function name in FUN_NAME. If no activity
		// handles it, startActivity throws ActivityNotFoundException.
		intent
				.setAction("com.wellazo.toolhero.ForwardAdapterActivity");
		intent.putExtra("FUN_NAME", functionName);
		context.startActivity(intent);
	}
}
