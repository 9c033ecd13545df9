package com.zenvolor.cpuburn.mtkboost;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CPUBurnActivity$10 implements AdapterView.OnItemClickListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$10(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[] coreCount = (int[]) CPUBurnActivity.coreCounts.get(Build.HARDWARE.toLowerCase());
		// The little-little list starts at 1 core, so position p means p + 1 cores.
		activity.littleLittleCoreNumber = position + 1;
		activity.littleLittleCoreNumberView.setText(activity
				.getString(R.string.some_entries, Integer
						.valueOf(activity.littleLittleCoreNumber)));
		activity.popupWindow.dismiss();
	}
}
