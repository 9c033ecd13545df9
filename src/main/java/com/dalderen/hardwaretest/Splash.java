package com.dalderen.hardwaretest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_splash);
		// Waits 5000 ms off the main thread and then opens the menu. The finally block opens it
		// even when the sleep is interrupted, but not once the splash is finishing (paused).
		Thread thread = new Thread() {

			@Override
			public void run() {
				try {
					sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					if (!isFinishing()) {
						Intent intent = new Intent(getApplicationContext(),
								HardwareTestMainActivity.class);
						startActivity(intent);
					}

				}
			}

		};
		thread.start();
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Finishing on pause drops the splash from the back stack, so Back from the menu does not
		// return here.
		finish();
	}
}
