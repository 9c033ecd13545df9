/*
 * onCreate looks up the three views, the SensorManager and the default accelerometer. onResume
 * registers this activity as a listener at the normal rate and onPause unregisters it, so
 * onSensorChanged runs only between those two. Each event writes values 0, 1 and 2 into the x, y
 * and z lines after the sensor_value label.
 */
package com.dalderen.hardwaretest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the three axes of the default accelerometer while the screen is in the foreground.
 */
public class Accelarometer extends BaseActivity implements SensorEventListener {

	TextView xValueView;
	TextView yValueView;
	TextView zValueView;
	SensorManager sensorManager;
	Sensor sensor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_accelarometer);
		xValueView = (TextView) findViewById(ViewIds.textView00);
		yValueView = (TextView) findViewById(ViewIds.textView2);
		zValueView = (TextView) findViewById(ViewIds.textView3);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// getDefaultSensor returns null on a device that has no accelerometer.
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	@Override
	protected void onPause() {
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		sensorManager.registerListener(this, sensor,
				SensorManager.SENSOR_DELAY_NORMAL);
		super.onResume();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0], [1] and [2] are the accelerations along x, y and z, which the platform
		// reports in m/s².
		xValueView.setText(getString(StringIds.sensor_value) + "x " + event.values[0] + " ms^2");
		yValueView.setText(getString(StringIds.sensor_value) + "y " + event.values[1] + " ms^2");
		zValueView.setText(getString(StringIds.sensor_value) + "z " + event.values[2] + " ms^2");
	}
}
