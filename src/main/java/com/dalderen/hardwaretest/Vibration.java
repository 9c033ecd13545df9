/*
 * Vibrates the device for 400 ms each time the button is tapped.
 */
package com.dalderen.hardwaretest;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Vibration extends BaseActivity {
	Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_vibration);
		button = (Button) findViewById(ViewIds.but101);
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				// The Vibrator service is fetched on every tap, and each tap starts a separate 400
				// ms vibration.
				Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vib.vibrate(400);

			}
		});
	}
}
