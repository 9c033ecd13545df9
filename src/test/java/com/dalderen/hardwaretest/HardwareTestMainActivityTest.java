/*
 * Drives the hardware test app under Robolectric. The menu list must open each screen under its
 * own title, and a splash screen must start the menu only while it is still resumed. The camera
 * preview must take surface changes after a pause, and sensor readings and broadcasts must reach
 * their text views. Each test seeds the shadows (camera info, sensors, sticky battery broadcast)
 * before it creates the activities that read them. The headset broadcast is sent after setup and
 * delivered by idling the main looper.
 */
package com.dalderen.hardwaretest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class HardwareTestMainActivityTest {
	/**
	 * Casts the found view to TextView, so an id that names another kind of view throws a
	 * ClassCastException.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void eachEntryOpensItsScreenUnderItsTitle() throws Exception {
		HardwareTestMainActivity main = Robolectric.setupActivity(HardwareTestMainActivity.class);
		ListView list = (ListView) main.findViewById(ViewIds.listView1);
		// The menu is expected to hold 17 entries.
		assertEquals(17, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			// Clicks position i with no row view, then pops the intent that click started; each
			// intent is consumed once, so the loop sees one new intent per entry.
			list.performItemClick(null, i, i);
			Intent next = shadowOf(main).getNextStartedActivity();
			// Loads the started component by class name and builds it with the same intent, so the
			// screen receives the extras the menu set.
			Activity screen = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
			assertEquals(list.getItemAtPosition(i), text(screen, ViewIds.id_title_tv));
		}
	}

	@Test
	public void splashOpensTheMenuOnlyWhileItIsShown() throws Exception {
		// The first splash stays resumed and the second is paused at once. The sleep waits in real
		// time without advancing the main looper, and only one start of the menu is expected.
		Robolectric.buildActivity(Splash.class).setup();
		Robolectric.buildActivity(Splash.class).setup().pause();
		Thread.sleep(5500);
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		assertEquals(HardwareTestMainActivity.class.getName(),
				app.getNextStartedActivity().getComponent().getClassName());
		// A second launch from the paused splash would leave another intent here, so a null proves
		// it never started the menu.
		assertNull(app.getNextStartedActivity());
	}

	@Test
	public void cameraSurfaceMayChangeWhileThePreviewIsPaused() {
		// Camera info for id 0 lets the preview open a camera; the info is cleared at the end so
		// later tests start without it.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		ActivityController<CameraPreview> controller = Robolectric.buildActivity(CameraPreview.class).setup();
		CameraPreviewView preview = controller.get().preview;
		Camera camera = controller.get().camera;
		// A surface change while resumed must leave the camera previewing.
		preview.surfaceChanged(preview.surfaceHolder, PixelFormat.OPAQUE, 640, 480);
		assertTrue(shadowOf(camera).isPreviewing());
		controller.pause();
		// The test has no assertion after the pause: it passes when this surface change throws
		// nothing.
		preview.surfaceChanged(preview.surfaceHolder, PixelFormat.OPAQUE, 480, 640);
		ShadowCamera.clearCameraInfo();
	}

	@Test
	public void sensorValuesShowOnTheirScreens() {
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadow = shadowOf(manager);
		// Both sensors are added before the activities are set up, so their default-sensor lookups
		// find them.
		shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
		shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		Lightsensor light = Robolectric.setupActivity(Lightsensor.class);
		Accelarometer accel = Robolectric.setupActivity(Accelarometer.class);

		// The length of the value array picks the sensor: one value for light and three (x, y, z)
		// for the accelerometer.
		for (float[] values : new float[][] { { 42f }, { 0f, 1f, 9.5f } }) {
			Sensor sensor = manager.getDefaultSensor(values.length == 1 ? Sensor.TYPE_LIGHT : Sensor.TYPE_ACCELEROMETER);
			shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
		}

		assertEquals("Value: 42.0 lux", text(light, ViewIds.textView51));
		// Only the z component, 9.5, is checked on the accelerometer screen.
		assertEquals("Value: z 9.5 ms^2", text(accel, ViewIds.textView3));
	}

	@Test
	public void batteryAndHeadsetBroadcastsShow() {
		Context context = RuntimeEnvironment.getApplication();
		// Level 30 out of scale 200 must show as 15%, since 30 × 100 / 200 = 15.
		context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 200));
		Batteryindicator battery = Robolectric.setupActivity(Batteryindicator.class);
		Headphone headphone = Robolectric.setupActivity(Headphone.class);
		// State 1 means plugged in, and microphone 1 must show as "true" next to the headset name
		// h2w.
		context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1)
				.putExtra("name", "h2w").putExtra("microphone", 1));
		shadowOf(android.os.Looper.getMainLooper()).idle();

		assertEquals("Battery level: 15%", text(battery, ViewIds.textfield));
		assertEquals("Headset plugged in: h2w (microphone: true)", text(headphone, ViewIds.textView14));
	}
}
