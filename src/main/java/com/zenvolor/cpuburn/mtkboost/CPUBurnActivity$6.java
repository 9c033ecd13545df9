package com.zenvolor.cpuburn.mtkboost;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CPUBurnActivity$6 implements AdapterView.OnItemClickListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$6(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[] coreCount = (int[]) CPUBurnActivity.coreCounts.get(Build.HARDWARE.toLowerCase());
		// Mirrors the list built in showCoreParamPopup. Without a little cluster the list starts
		// at 1, so position 0 means one core; otherwise position equals the count, and 0 is
		// allowed.
		if (coreCount[1] == 0) {
			activity.bigCoreNumber = (position + 1);
		} else {
			activity.bigCoreNumber = position;
		}
		activity.bigCoreNumberView.setText(activity.getString(
				R.string.some_entries, Integer
						.valueOf(activity.bigCoreNumber)));
		activity.popupWindow.dismiss();
	}
}
