package com.zenvolor.cpuburn.mtkboost;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CPUBurnActivity$7 implements AdapterView.OnItemClickListener {
	final CPUBurnActivity activity;

	CPUBurnActivity$7(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[][] coreFrequency = (int[][]) CPUBurnActivity.coreFrequencies.get(Build.HARDWARE.toLowerCase());
		// The popup lists row 0 in order, so position indexes it directly. Example: position 2 on
		// mt6595 is 2200 MHz.
		activity.bigCoreFreqIndex = position;
		activity.bigCoreFreqView.setText(activity.getString(
				R.string.some_mhz, Integer
						.valueOf(coreFrequency[0][activity.bigCoreFreqIndex])));
		activity.popupWindow.dismiss();
	}
}
