package com.zenvolor.cpuburn.mtkboost;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

class CPUBurnActivity$1 extends Handler {
	final CPUBurnActivity activity;

	CPUBurnActivity$1(CPUBurnActivity outer) {
		activity = outer;
	}

	@Override
	public void handleMessage(Message msg) {
		// Readings are kHz strings, and an empty entry marks the CPU offline. Example: "1300000"
		// is shown as 1300 MHz. A non-numeric entry makes Integer.valueOf throw
		// NumberFormatException.
		if (msg.what == 1) {
			String[] result = (String[]) msg.obj;
			if (result != null) {
				for (int i = 0; i < result.length; i++) {
					// Every index in result must be below 10, the length of cpuTextViewIds.
					TextView txCpu = (TextView)activity.findViewById(activity.cpuTextViewIds[i]);
					if (TextUtils.isEmpty(result[i])) {
	        			txCpu.setText("CPU" + (i + 1) + ": " + activity.getString(R.string.cpu_offline));
					} else {
	        			txCpu.setText("CPU" + (i + 1) + ": " + activity.getString(R.string.some_mhz, Integer.valueOf(result[i]) / 1000));
					}
				}
			}
		}
	}
}
