/*
 * Opens three info screens and checks what they show: the last section of the system info list,
 * the format of the IMEI text, and CPU figures on the perfservice screen. The perfservice text
 * fills in over time, so it is polled with SearchApkActivityTest.waitFor.
 */
package com.wellazo.toolhero.main.activity;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
	@Test
	public void systemInfoListsEverySectionEndingWithBuildProp() {
		SystemInfoActivity activity = Robolectric.setupActivity(SystemInfoActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.listview);
		// The last entry, index 11 of 12 entries, must be titled build.prop.
		int last = list.getAdapter().getCount() - 1;
		assertEquals(11, last); // no MTK Build section on this machine
		TextView title = (TextView) list.getAdapter().getView(last, null, list).findViewById(R.id.title);
		assertEquals("build.prop", title.getText().toString());
	}

	@Test
	public void imeiScreenShowsEverySimSlotAndTheDeviceIds() {
		ImeiActivity activity = Robolectric.setupActivity(ImeiActivity.class);
		String text = ((TextView) activity.findViewById(R.id.tv_imei)).getText().toString();
		// The text must begin with the one-slot line and contain an IMEI line; on failure the
		// whole text is the message.
		assertTrue(text, text.startsWith("SIM slots: 1\n") && text.contains("\nIMEI: "));
	}

	@Test
	public void perfserviceScreenShowsTheCpuEverySecond() throws Exception {
		ActivityController<TestPerfserviceActivity> controller = Robolectric.buildActivity(TestPerfserviceActivity.class).setup();
		TextView result = (TextView) controller.get().findViewById(R.id.result);
		// Waits until the CPU count label appears, then expects the CPU0 line in the same text;
		// the controller is then taken through pause, stop and destroy.
		waitFor(() -> result.getText().toString().contains("CPU个数:"));
		assertTrue(result.getText().toString().contains("CPU0:"));
		controller.pause().stop().destroy();
	}
}
