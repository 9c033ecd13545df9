/*
 * onResume opens camera number cameraId and hands it to CameraPreviewView. onPause calls
 * releaseCamera, which detaches the camera from the view before stopping and releasing it. The
 * switch button releases the current camera and opens the next index modulo the camera count. It
 * connects the new camera directly when the view already has a preview size; otherwise the view's
 * measure and surface callbacks set it up.
 */
package com.dalderen.hardwaretest;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Camera test: shows the preview of one camera in CameraPreviewView; the switch button moves to the
 * next camera. The camera is held only while the screen is in the foreground.
 */
public class CameraPreview extends BaseActivity {

	CameraPreviewView preview;
	Camera camera;
	int cameraId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_camera);
		preview = new CameraPreviewView(this);
		// Without a camera there is no preview surface to show.
		if (Camera.getNumberOfCameras() > 0) {
			((ViewGroup) findViewById(ViewIds.camera)).addView(preview);
		}
		findViewById(ViewIds.switch_camera).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int count = Camera.getNumberOfCameras();
				if (count < 2 || camera == null) {
					return;
				}
				releaseCamera();
				// For example, with 2 cameras index 1 becomes 0. cameraId survives onPause, so
				// onResume reopens the camera chosen last.
				cameraId = (cameraId + 1) % count;
				camera = Camera.open(cameraId);
				if (preview.previewSize != null) {
					preview.connectCamera(camera);
					camera.startPreview();
				} else {
					preview.setCamera(camera);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Camera.getNumberOfCameras() > 0) {
			camera = Camera.open(cameraId);
			preview.setCamera(camera);
		}
	}

	@Override
	protected void onPause() {
		releaseCamera();
		super.onPause();
	}

	private void releaseCamera() {
		if (camera != null) {
			preview.setCamera(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
