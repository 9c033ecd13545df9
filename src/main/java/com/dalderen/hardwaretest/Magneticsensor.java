/*
 * Shows the three readings of the device's default magnetic field sensor in three text views.
 * onCreate looks up the sensor once. The activity registers as its listener in onResume and
 * unregisters in onPause, so updates stop while the screen is hidden. Each onSensorChanged call
 * overwrites all three labels with the newest values.
 */
package com.dalderen.hardwaretest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

public class Magneticsensor extends BaseActivity implements SensorEventListener {

	TextView xValueView;
	TextView yValueView;
	TextView zValueView;
	SensorManager sensorManager;
	Sensor sensor;
	float[] values;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_magneticsensor);
		xValueView = (TextView) findViewById(ViewIds.textView4);
		yValueView = (TextView) findViewById(ViewIds.textView5);
		zValueView = (TextView) findViewById(ViewIds.textView6);

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD); // type_magnetic_field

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
		// Indexes 0, 1 and 2 hold the x, y and z components. Each is shown after the sensor_value
		// string with the unit uT.
		values = event.values;
		float x = values[0];
		float y = values[1];
		float z = values[2];
		xValueView.setText(getString(StringIds.sensor_value) + "x " + x
				+ " uT");
		yValueView.setText(getString(StringIds.sensor_value) + "y " + y
				+ " uT");
		zValueView.setText(getString(StringIds.sensor_value) + "z " + z
				+ " uT");
	}

}
