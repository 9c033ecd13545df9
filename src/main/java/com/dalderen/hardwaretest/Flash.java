package com.dalderen.hardwaretest;

import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

/**
 * Flash test: the switch turns the camera's flash on as a torch and off again, with a click
 * sound. The camera is held only while the screen is visible.
 */
public class Flash extends BaseActivity {

	ImageButton switchButton;
	Camera camera;
	boolean isFlashOn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_flash);
		switchButton = (ImageButton) findViewById(ViewIds.btnSwitch);
		switchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setFlash(!isFlashOn);
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		try {
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
	}

	@Override
	protected void onStop() {
		if (camera != null) {
			setFlash(false);
			camera.release();
			camera = null;
		}
		super.onStop();
	}

	void setFlash(boolean on) {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH
				: Camera.Parameters.FLASH_MODE_OFF);
		try {
			camera.setParameters(parameters);
		} catch (RuntimeException e) {
			// the camera has no flash
			Toast.makeText(this, StringIds.sensor_not_present, Toast.LENGTH_SHORT).show();
			return;
		}
		if (on) {
			camera.startPreview();
		} else {
			camera.stopPreview();
		}
		isFlashOn = on;
		switchButton.setImageResource(on ? DrawableIds.btn_switch_on : DrawableIds.btn_switch_off);
		MediaPlayer player = MediaPlayer.create(this, on ? MiscResourceIds.light_switch_on
				: MiscResourceIds.light_switch_off);
		if (player != null) {
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			player.start();
		}
	}
}
