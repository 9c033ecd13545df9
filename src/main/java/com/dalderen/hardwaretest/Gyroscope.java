/*
 * Shows the three rotation-rate readings of the device's default gyroscope sensor. The sensor is
 * looked up in onCreate, and the activity listens to it between onResume and onPause. Each new
 * event rewrites the x, y and z labels with the newest values in rad/sec, with no sensor_value
 * prefix.
 */
package com.dalderen.hardwaretest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

public class Gyroscope extends BaseActivity implements SensorEventListener {

	TextView xValueView;
	TextView yValueView;
	TextView zValueView;
	SensorManager sensorManager;
	Sensor sensor;
	float[] values;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_gyroscope);
		xValueView = (TextView) findViewById(ViewIds.textView8);
		yValueView = (TextView) findViewById(ViewIds.textView9);
		zValueView = (TextView) findViewById(ViewIds.textView10);

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE); // type_gyroscope
	}

	@Override
	protected void onPause() {
		// Unregistering here stops updates while the activity is not visible. onResume registers
		// again with the same sensor found in onCreate.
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
		values = event.values;
		float x = values[0];
		float y = values[1];
		float z = values[2];
		xValueView.setText("x " + x + " rad/sec");
		yValueView.setText("y " + y + " rad/sec");
		zValueView.setText("z " + z + " rad/sec");

	}

}
