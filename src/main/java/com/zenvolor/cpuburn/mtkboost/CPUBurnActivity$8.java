package com.zenvolor.cpuburn.mtkboost;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CPUBurnActivity$8 implements AdapterView.OnItemClickListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$8(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[] coreCount = (int[]) CPUBurnActivity.coreCounts.get(Build.HARDWARE.toLowerCase());
		// Mirrors the little-core list. Without a little-little cluster position 0 means one core;
		// otherwise position equals the count, and 0 is allowed.
		if (coreCount[2] == 0) {
			activity.littleCoreNumber = (position + 1);
		} else {
			activity.littleCoreNumber = position;
		}
		activity.littleCoreNumberView.setText(activity.getString(
				R.string.some_entries, Integer
						.valueOf(activity.littleCoreNumber)));
		activity.popupWindow.dismiss();
	}
}
