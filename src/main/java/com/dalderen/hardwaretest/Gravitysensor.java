/*
 * Shows the three readings of the device's default gravity sensor in three text views. onCreate
 * looks up the sensor once. onResume registers this activity as its listener and onPause
 * unregisters it, so readings arrive only while the screen is in front. Each onSensorChanged call
 * overwrites all three labels with the newest x, y and z values.
 */
package com.dalderen.hardwaretest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

public class Gravitysensor extends BaseActivity implements SensorEventListener {

	TextView xValueView;
	TextView yValueView;
	TextView zValueView;
	SensorManager sensorManager;
	Sensor sensor;
	float[] values;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_gravitysensor);
		xValueView = (TextView) findViewById(ViewIds.textView70);
		yValueView = (TextView) findViewById(ViewIds.textView71);
		zValueView = (TextView) findViewById(ViewIds.textView72);

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY); // type_gravity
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
		// The event's array holds x, y and z at indexes 0 to 2. Each label puts the sensor_value
		// string first and ends with the unit ms^2.
		values = event.values;
		float x = values[0];
		float y = values[1];
		float z = values[2];
		xValueView.setText(getString(StringIds.sensor_value) + "x " + x
				+ " ms^2");
		yValueView.setText(getString(StringIds.sensor_value) + "y " + y
				+ " ms^2");
		zValueView.setText(getString(StringIds.sensor_value) + "z " + z
				+ " ms^2");
		}
}
