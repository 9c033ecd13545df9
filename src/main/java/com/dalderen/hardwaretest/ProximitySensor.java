/*
 * Shows the reading of the device's default proximity sensor. If the device has none, onCreate
 * warns with a long toast. No sensor field is kept: onResume fetches the sensor again each time it
 * registers, and onPause unregisters. onSensorChanged checks the event's sensor type before
 * writing index 0 into the text view.
 */
package com.dalderen.hardwaretest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

public class ProximitySensor extends BaseActivity implements SensorEventListener {

	private SensorManager sensorManager;

	TextView valueText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_proximity_sensor);
		valueText = (TextView) findViewById(ViewIds.tVProximity);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		if (sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) == null) {
			Toast.makeText(this, StringIds.no_proximity_sensor,
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager
				.getDefaultSensor(Sensor.TYPE_PROXIMITY),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Events from any other sensor type are ignored, so the label only ever shows a proximity
		// value.
		if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
			valueText.setText(getString(StringIds.sensor_value)
					+ String.valueOf(event.values[0]));
		}
	}

}
