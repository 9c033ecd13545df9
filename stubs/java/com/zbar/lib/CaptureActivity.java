package com.zbar.lib;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wellazo.toolhero.R;

import java.io.IOException;

/**
 * Stand-in for the QR scanner library's CaptureActivity (not served): shows the camera preview,
 * decodes each preview frame (NV21) with zxing's QR code reader, and shows the text of the first
 * code found, after which scanning stops.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	Camera camera;
	SurfaceHolder holder;
	TextView resultText;
	String result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		resultText = (TextView) findViewById(R.id.capture_result);
		((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (result == null && Camera.getNumberOfCameras() > 0) {
			camera = Camera.open(0);
			camera.setPreviewCallback(this);
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	private void startPreview() {
		if (camera != null && holder != null) {
			try {
				camera.setPreviewDisplay(holder);
				camera.startPreview();
			} catch (IOException e) {
				resultText.setText(e.getMessage());
			}
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera frameCamera) {
		Camera.Size size = frameCamera.getParameters().getPreviewSize();
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
				0, 0, size.width, size.height, false);
		try {
			result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
		} catch (ReaderException e) {
			return;
		}
		resultText.setText(result);
		frameCamera.setPreviewCallback(null);
		frameCamera.stopPreview();
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		holder = surfaceHolder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		holder = null;
	}
}
