/*
 * Registers a receiver for ACTION_BATTERY_CHANGED in onResume and removes it in onPause. Because
 * the last broadcast is delivered as soon as the receiver registers, the views fill right away
 * instead of waiting for the next change. Each delivery updates the progress bar and three text
 * lines.
 */
package com.dalderen.hardwaretest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellazo.toolhero.R;

/**
 * Battery test: level, voltage and temperature from the sticky ACTION_BATTERY_CHANGED broadcast,
 * updated while the screen is in the foreground.
 */
public class Batteryindicator extends BaseActivity {

	ProgressBar levelBar;
	TextView levelText;
	TextView voltageText;
	TextView temperatureText;

	private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			// Turns the raw level into a percentage: level 45 on scale 50 gives 90. A scale of 0
			// or less gives 0 rather than dividing by zero.
			int percent = scale > 0 ? level * 100 / scale : 0;
			levelBar.setProgress(percent);
			levelText.setText(getString(StringIds.battery_level, percent));
			voltageText.setText(getString(R.string.battery_voltage,
					intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)));
			temperatureText.setText(getString(R.string.battery_temperature,
					intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_batteryindicator);
		levelBar = (ProgressBar) findViewById(ViewIds.progressbar);
		levelText = (TextView) findViewById(ViewIds.textfield);
		voltageText = (TextView) findViewById(ViewIds.textView12);
		temperatureText = (TextView) findViewById(ViewIds.textView41);
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onPause() {
		unregisterReceiver(batteryReceiver);
		super.onPause();
	}
}
