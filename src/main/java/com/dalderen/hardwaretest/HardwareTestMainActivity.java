/*
 * Lists the app's hardware tests and opens the one the user taps. A static list of TestItem pairs
 * is filled once when the class loads and links each title string resource to the activity that
 * runs the test. onCreate turns those titles into strings, in the same order, for an ArrayAdapter.
 * onItemClick looks up the tapped row in the list and starts its activity.
 */
package com.dalderen.hardwaretest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class HardwareTestMainActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * The order of this list is the order of the rows on screen. Row n and entry n must match,
	 * because onItemClick indexes this list by the row id.
	 */
	private static List items = new ArrayList();

	static {
		items.add(new TestItem(StringIds.title_activity_vibration,
				Vibration.class));
		items.add(new TestItem(StringIds.title_activity_tele, Tele.class));
		items.add(new TestItem(StringIds.title_activity_proximity_sensor,
				ProximitySensor.class));
		items.add(new TestItem(StringIds.title_activity_flash, Flash.class));
		items.add(new TestItem(StringIds.title_activity_touch_sensor,
				TouchSensor.class));
		items.add(new TestItem(StringIds.title_activity_dispaly,
				Display.class));
		items.add(new TestItem(StringIds.title_activity_lightsensor,
				Lightsensor.class));
		items.add(new TestItem(StringIds.title_activity_pressure,
				Pressure.class));
		items.add(new TestItem(StringIds.title_activity_mictesting,
				Mictesting.class));
		items.add(new TestItem(StringIds.title_activity_gravitysensor,
				Gravitysensor.class));
		items.add(new TestItem(StringIds.title_activity_magneticsensor,
				Magneticsensor.class));
		items.add(new TestItem(StringIds.title_activity_gyroscope,
				Gyroscope.class));
		items.add(new TestItem(StringIds.title_activity_accelarometer,
				Accelarometer.class));
		items.add(new TestItem(StringIds.title_activity_batteryindicator,
				Batteryindicator.class));
		items
				.add(new TestItem(StringIds.title_activity_camera,
						CameraPreview.class));
		items.add(new TestItem(StringIds.title_activity_microphone,
				 AudioRecordTest.class));
		 items.add(new TestItem(StringIds.title_activity_earphone,
				EarphoneTest.class));
	}

	ListView listView;
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_hardware_test_main);
		listView = (ListView) findViewById(ViewIds.listView1);

		// Titles are resolved with getString each time the screen is created, so the adapter only
		// ever holds plain strings.
		String[] titles = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			titles[i] = getString(((TestItem) items.get(i)).titleResId);
		}
		ArrayAdapter adapter = new ArrayAdapter(this,
				LayoutIds.extraa, titles);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// For an ArrayAdapter the row id equals the position, so id picks the entry for the row
		// that was tapped. For example, tapping the second row gives id 1, the Tele entry.
		TestItem item = (TestItem) items.get((int) id);
		intent = new Intent(getApplicationContext(), item.activityClass);
		startActivity(intent);

	}

}
