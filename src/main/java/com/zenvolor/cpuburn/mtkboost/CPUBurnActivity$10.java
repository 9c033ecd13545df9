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
		// The little-little list starts at 1 core, so the label shows position + 1 while the field
		// stores position.
		activity.littleLittleCoreNumber = position;
		activity.littleLittleCoreNumberView.setText(activity
				.getString(R.string.some_entries, Integer
						.valueOf(activity.littleLittleCoreNumber + 1)));
		activity.popupWindow.dismiss();
	}
}
