/*
 * Shows the ambient light level from the device's default light sensor in one text view. The
 * sensor is looked up once in onCreate, and the activity listens to it only between onResume and
 * onPause. Each event replaces the text with the newest reading.
 */
package com.dalderen.hardwaretest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

public class Lightsensor extends BaseActivity implements SensorEventListener {

	TextView valueText;
	SensorManager sensorManager;
	Sensor sensor;
	float[] values;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_lightsensor);
		valueText = (TextView) findViewById(ViewIds.textView51);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT); // TYPE_LIGHT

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

		values = event.values;
		// Only index 0 of the event's values is read. That value sits between the sensor_value and
		// luxes strings in the label.
		final float value = values[0];
		valueText.setText(getString(StringIds.sensor_value) + value
				+ getString(StringIds.luxes));

	}

}
