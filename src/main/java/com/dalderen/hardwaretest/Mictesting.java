package com.dalderen.hardwaretest;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.io.File;

/**
 * Microphone playback test: recording starts when the screen shows; the button stops it and
 * plays the recording back, and a second tap records again.
 */
public class Mictesting extends BaseActivity {

	Button againButton;
	MediaRecorder recorder;
	MediaPlayer player;
	String fileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_mictesting);
		fileName = new File(getCacheDir(), "mictesting.3gp").getAbsolutePath();
		againButton = (Button) findViewById(ViewIds.again_button);
		againButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (recorder != null) {
					stop();
					play();
				} else {
					stop();
					record();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		record();
	}

	@Override
	protected void onPause() {
		stop();
		super.onPause();
	}

	void record() {
		recorder = AudioRecordTest.startRecorder(fileName);
		againButton.setText(StringIds.stop_record);
	}

	void play() {
		player = AudioRecordTest.startPlayer(fileName);
		againButton.setText(StringIds.start_record);
	}

	void stop() {
		if (recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
		}
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
