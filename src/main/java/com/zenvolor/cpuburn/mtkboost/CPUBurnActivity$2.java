package com.zenvolor.cpuburn.mtkboost;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CPUBurnActivity$2 implements AdapterView.OnItemClickListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$2(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[][] coreFrequency = (int[][]) CPUBurnActivity.coreFrequencies.get(Build.HARDWARE.toLowerCase());
		// The popup lists coreFrequency[2] in order, so position indexes it directly. Example:
		// position 1 on mt6797 is 1200 MHz.
		activity.littleLittleCoreFreqIndex = position;
		activity.littleLittleCoreFreqView
				.setText(activity.getString(R.string.some_mhz, Integer
						.valueOf(coreFrequency[2][activity.littleLittleCoreFreqIndex])));
		activity.popupWindow.dismiss();
	}
}
