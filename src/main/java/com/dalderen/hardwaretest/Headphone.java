/*
 * Listens for headset plug and unplug broadcasts while the screen is in front. The receiver is
 * built once in onCreate, with this activity passed in. It is registered for ACTION_HEADSET_PLUG
 * in onResume and unregistered in onPause, so each register has a matching unregister.
 */
package com.dalderen.hardwaretest;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

public class Headphone extends Activity { 

	private HeadsetPlugReceiver headsetReceiver;
	TextView statusText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_headphone);
		statusText = (TextView) findViewById(ViewIds.textView14);
		headsetReceiver = new HeadsetPlugReceiver(this);	
	}

	@Override
	public void onPause(){

		unregisterReceiver(headsetReceiver);
		super.onPause();
	}

	@Override
	public void onResume(){

		IntentFilter intentFilter= new IntentFilter(Intent.ACTION_HEADSET_PLUG);
		registerReceiver(headsetReceiver,intentFilter);
		super.onResume();
	}
	
}
