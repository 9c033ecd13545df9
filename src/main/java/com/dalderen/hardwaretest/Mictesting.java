package com.dalderen.hardwaretest;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.IOException;

/**
 * Microphone playback test: recording starts when the screen shows; the button stops it and
 * plays the recording back, and a second tap records again.
 */
public class Mictesting extends BaseActivity {

	private static final String TAG = "Mictesting";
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
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setOutputFile(fileName);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		try {
			recorder.prepare();
		} catch (IOException e) {
			Log.e(TAG, "prepare() failed", e);
		}
		recorder.start();
		againButton.setText(StringIds.stop_record);
	}

	void play() {
		player = new MediaPlayer();
		try {
			player.setDataSource(fileName);
			player.prepare();
			player.start();
		} catch (IOException e) {
			Log.e(TAG, "prepare() failed", e);
		}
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
