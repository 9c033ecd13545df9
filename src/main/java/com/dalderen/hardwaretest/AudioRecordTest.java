/*
 * Each button toggles on whether its MediaRecorder or MediaPlayer field is null. When the field is
 * null a tap starts it; otherwise the tap stops it, releases it and clears the field, and the
 * button text follows. Recording and playback share one file in the cache folder, so each
 * recording overwrites the last one, and playing before anything has been recorded only logs the
 * IOException. onPause stops whatever is running, so neither the microphone nor the player is kept
 * in the background.
 */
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
 * Microphone test: one button records from the microphone into a cache file, the other plays
 * that file back. Each button switches between its start and stop texts.
 */
public class AudioRecordTest extends BaseActivity {

	private static final String TAG = "AudioRecordTest";
	Button recordButton;
	Button playButton;
	MediaRecorder recorder;
	MediaPlayer player;
	String fileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_audio_record_test);
		fileName = new File(getCacheDir(), "audiorecordtest.3gp").getAbsolutePath();
		recordButton = (Button) findViewById(ViewIds.recordBtn);
		playButton = (Button) findViewById(ViewIds.playBtn);
		recordButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (recorder == null) {
					startRecording();
				} else {
					stopRecording();
				}
			}
		});
		playButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (player == null) {
					startPlaying();
				} else {
					stopPlaying();
				}
			}
		});
	}

	/** Starts recording the microphone into fileName (3GP, AMR). */
	static MediaRecorder startRecorder(String fileName) {
		// MediaRecorder needs this order: audio source, then output format, output file and
		// encoder, then prepare and start.
		MediaRecorder recorder = new MediaRecorder();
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
		return recorder;
	}

	/** Starts playing fileName. */
	static MediaPlayer startPlayer(String fileName) {
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(fileName);
			player.prepare();
			player.start();
		} catch (IOException e) {
			Log.e(TAG, "prepare() failed", e);
		}
		return player;
	}

	void startRecording() {
		recorder = startRecorder(fileName);
		recordButton.setText(StringIds.stop_record);
	}

	void stopRecording() {
		// stop() finishes the file before release() frees the recorder; setting the field to null
		// makes the next tap start a new recording.
		recorder.stop();
		recorder.release();
		recorder = null;
		recordButton.setText(StringIds.start_record);
	}

	void startPlaying() {
		player = startPlayer(fileName);
		// When playback reaches the end, the listener releases the player, so the button goes back
		// to its start text without a tap.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				stopPlaying();
			}
		});
		playButton.setText(StringIds.stop_play);
	}

	void stopPlaying() {
		player.release();
		player = null;
		playButton.setText(StringIds.start_play);
	}

	@Override
	protected void onPause() {
		// Both checks are needed because stopRecording and stopPlaying use their fields without
		// checking for null.
		if (recorder != null) {
			stopRecording();
		}
		if (player != null) {
			stopPlaying();
		}
		super.onPause();
	}
}
