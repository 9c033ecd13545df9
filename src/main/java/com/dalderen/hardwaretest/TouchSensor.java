package com.dalderen.hardwaretest;

import android.os.Bundle;

/**
 * Touch test: the layout's SingleTouchEventView draws what the finger traces.
 */
public class TouchSensor extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_touch_sensor);
	}
}
