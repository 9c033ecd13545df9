package com.dalderen.hardwaretest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellazo.toolhero.R;

/**
 * Writes the headset state of each ACTION_HEADSET_PLUG broadcast into the Headphone screen:
 * extras "state" (1 plugged), "name" and "microphone" (1 when the headset has one).
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

	private final Headphone headphone;

	public HeadsetPlugReceiver(Headphone headphone) {
		this.headphone = headphone;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getIntExtra("state", 0) == 1) {
			headphone.statusText.setText(headphone.getString(R.string.headset_plugged,
					intent.getStringExtra("name"), intent.getIntExtra("microphone", 0) == 1));
		} else {
			headphone.statusText.setText(R.string.headset_unplugged);
		}
	}
}
