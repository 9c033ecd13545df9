/*
 * Checks AudioManager.isWiredHeadsetOn on resume and on each tap of the play button, and writes
 * the result to the state text. Each tap also releases any earlier player and creates a new one
 * for the test sound, so repeated taps restart the sound instead of layering it. onPause releases
 * the player.
 */
package com.dalderen.hardwaretest;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellazo.toolhero.R;

/**
 * Earphone test: tells whether a wired headset is plugged in and plays the test sound, which
 * goes to the headset when one is plugged in.
 */
public class EarphoneTest extends BaseActivity {

	TextView stateText;
	MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_earphone_test);
		stateText = (TextView) findViewById(R.id.earphone_state);
		findViewById(R.id.earphone_play).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showState();
				if (player != null) {
					player.release();
				}
				player = MediaPlayer.create(EarphoneTest.this, MiscResourceIds.test);
				// MediaPlayer.create returns null when the sound cannot be prepared, and playback
				// is then skipped.
				if (player != null) {
					player.start();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		showState();
	}

	@Override
	protected void onPause() {
		if (player != null) {
			player.release();
			player = null;
		}
		super.onPause();
	}

	@SuppressWarnings("deprecation")
	void showState() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		if (audioManager.isWiredHeadsetOn()) {
			stateText.setText(R.string.headset_on);
		} else {
			stateText.setText(R.string.headset_unplugged);
		}
	}
}
