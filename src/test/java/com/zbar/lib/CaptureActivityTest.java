package com.zbar.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
	@Test
	public void decodesAQrCodeInAPreviewFrame() throws Exception {
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		CaptureActivity activity = Robolectric.setupActivity(CaptureActivity.class);
		int w = 320, h = 240;
		Camera.Parameters parameters = activity.camera.getParameters();
		parameters.setPreviewSize(w, h);
		activity.camera.setParameters(parameters);
		BitMatrix qr = new QRCodeWriter().encode("http://127.0.0.1/app", BarcodeFormat.QR_CODE, w, h);
		byte[] nv21 = new byte[w * h * 3 / 2];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				nv21[y * w + x] = (byte) (qr.get(x, y) ? 0 : 255);
			}
		}
		shadowOf(activity.camera).invokePreviewCallback(nv21);
		assertEquals("http://127.0.0.1/app", activity.resultText.getText().toString());
	}
}
