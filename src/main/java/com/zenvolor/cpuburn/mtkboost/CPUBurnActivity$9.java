package com.zenvolor.cpuburn.mtkboost;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CPUBurnActivity$9 implements AdapterView.OnItemClickListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$9(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[][] coreFrequency = (int[][]) CPUBurnActivity.coreFrequencies.get(Build.HARDWARE.toLowerCase());
		// The popup lists row 1 in order, so position indexes it directly. Example: position 1 on
		// mt6595 is 1600 MHz.
		activity.littleCoreFreqIndex = position;
		activity.littleCoreFreqView.setText(activity.getString(
				R.string.some_mhz, Integer
						.valueOf(coreFrequency[1][activity.littleCoreFreqIndex])));
		activity.popupWindow.dismiss();
	}
}
