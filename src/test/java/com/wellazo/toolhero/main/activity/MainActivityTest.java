/*
 * Robolectric tests of the app's entry screens: the welcome screen's package signature check, the
 * main screen's tab switching and tiles, and the QR scanner tile fed one built camera frame.
 * Main-screen tests point the API and self-update URLs at port 9 on the local host first, so
 * network calls made at start-up never leave the machine. shown() is the shared helper that drains
 * the main looper and reports which tab fragment is visible.
 */
package com.wellazo.toolhero.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.fragment.AppsFragment;
import com.wellazo.toolhero.main.fragment.SettingFragment;
import com.wellazo.toolhero.main.fragment.ToolsFragment;
import com.wellazo.toolhero.main.fragment.WebViewFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zbar.lib.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// A self-signed certificate: the signing certificate the package has on a device
	static final String CERT = "MIIBMDCB16ADAgECAghM8hqZw+5b+zAKBggqhkjOPQQDAjAMMQowCAYDVQQDEwF0MCAXDTI2MTIxNjAyMTA0NFoYDzIxMjYxMTIyMDIxMDQ0WjAMMQowCAYDVQQDEwF0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEbKann2xM2E2Y77VvU1mseIoTGb3vyA3gZy0wVVdHmjpSOS36GJ6MB3oC9rDqQb2PLtxBYQYZVLmNwEYwcRxo2KMhMB8wHQYDVR0OBBYEFOl/LvFkvYx4XUVS6goyJ1gxZebjMAoGCCqGSM49BAMCA0gAMEUCIEECUYc1QQFyjuVkGjYeXzzcFE8bnqx3WFS8D+vtcD2XAiEA0AeH162vApmFxHqjS/NMfwo16cHjQaR43KV/tMTrd/U=";

	@Test
	public void welcomeStopsAtItsPackageCheck() {
		// Replaces the signatures of the app's own package in Robolectric's package manager with
		// the certificate above, so the welcome screen sees this certificate when it checks its
		// own package.
		PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
		info.signatures = new Signature[] { new Signature(Base64.decode(CERT, Base64.DEFAULT)) };
		// Creating the activity is expected to throw; if it returns, the AssertionError marks the
		// check as passed. AssertionError is an Error, not a RuntimeException, so the catch below
		// does not swallow it.
		try {
			Robolectric.buildActivity(WelcomeActivity.class).create();
			throw new AssertionError("the package check passed");
		} catch (RuntimeException e) {
			// The message must start with CheckFail: followed by the package name and a space; the
			// message itself is shown if the assertion fails.
			assertTrue(e.getMessage(), e.getMessage().startsWith("CheckFail:com.wellazo.toolhero "));
		}
	}

	/**
	 * Returns the first visible fragment whose tag starts with "tab", or null when none is
	 * visible. Idling the main looper first runs any fragment transactions posted by a tab click.
	 */
	private Fragment shown(MainActivity activity) {
		ShadowLooper.idleMainLooper();
		for (Fragment f : activity.getSupportFragmentManager().getFragments())
			if (f.getTag() != null && f.getTag().startsWith("tab") && f.isVisible())
				return f;
		return null;
	}

	@Test
	public void showsEachTabAndStartsATile() {
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:9";
		System.setProperty("selfupdate.url", "http://127.0.0.1:9/selfupdate");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shown(activity) instanceof ToolsFragment);
		activity.findViewById(R.id.main_tab_apps).performClick();
		assertTrue(shown(activity) instanceof AppsFragment);
		activity.findViewById(R.id.main_tab_setting).performClick();
		assertTrue(shown(activity) instanceof SettingFragment);
		activity.findViewById(R.id.main_tab_tools).performClick();
		// The sjsq tile on the tools tab is expected to open a web view fragment in place and move
		// the selection to the bbs tab, rather than start an activity.
		activity.findViewById(R.id.id_content_sjsq).performClick();
		assertTrue(shown(activity) instanceof WebViewFragment);
		assertTrue(activity.findViewById(R.id.main_tab_bbs).isSelected());

		activity.findViewById(R.id.main_tab_tools).performClick();
		activity.findViewById(R.id.id_content_systeminfo).performClick();
		// The system info tile starts an activity instead; getNextStartedActivity reads it from
		// the shadow's queue of started intents.
		assertEquals(SystemInfoActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void qrCodeTileScansACode() throws Exception {
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:9";
		System.setProperty("selfupdate.url", "http://127.0.0.1:9/selfupdate");
		// Registers camera 0 with Robolectric so that Camera.open(0) below and the capture screen
		// find a camera.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.id_content_qr_code).performClick();
		// The capture screen is built from the intent the QR tile started, so it receives whatever
		// extras the main screen put there.
		Activity capture = Robolectric.buildActivity(CaptureActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		int w = 320, h = 240;
		Camera camera = Camera.open(0);
		Camera.Parameters parameters = camera.getParameters();
		// The preview size is set to 320x240 so the camera reports the same width and height as
		// the frame built below.
		parameters.setPreviewSize(w, h);
		camera.setParameters(parameters);
		BitMatrix qr = new QRCodeWriter().encode("http://127.0.0.1/app", BarcodeFormat.QR_CODE, w, h);
		// NV21 holds a full-size luminance plane followed by a half-size interleaved chroma plane:
		// 320*240 = 76800 luma bytes plus 38400 chroma bytes gives 115200. Only the luma plane is
		// filled, 0 for dark QR modules and 255 for light ones; the chroma bytes stay zero.
		byte[] nv21 = new byte[w * h * 3 / 2];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				nv21[y * w + x] = (byte) (qr.get(x, y) ? 0 : 255);
		((Camera.PreviewCallback) capture).onPreviewFrame(nv21, camera);
		assertEquals("http://127.0.0.1/app", ((TextView) capture.findViewById(R.id.capture_result)).getText().toString());
	}
}
