/*
 * Shows the reading of the device's default pressure sensor in one text view. The sensor is looked
 * up once in onCreate, and the activity listens to it only between onResume and onPause. Each
 * event replaces the text with the newest value.
 */
package com.dalderen.hardwaretest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

public class Pressure extends BaseActivity implements SensorEventListener {

	SensorManager sensorManager;
	Sensor sensor;
	float[] values;
	TextView valueText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_pressure);
		valueText = (TextView) findViewById(ViewIds.textView00);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE); // type_pressure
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
		final float value = values[0];
		// Only index 0 of the event's values is read, and the label ends with the unit hPa.
		valueText.setText(getString(StringIds.sensor_value) + value + " hPa");

	}

}
