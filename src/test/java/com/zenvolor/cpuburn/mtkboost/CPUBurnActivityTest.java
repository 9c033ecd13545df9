/*
 * Drives the CPU boost screens by setting Build.HARDWARE and comparing the calls NativePerf
 * records against expected strings. Setup clears the recorded calls and points
 * CpuFreqReader.cpuDir at a temporary folder, where cpu writes cpuN/cpufreq/scaling_cur_freq
 * files. pick opens a row's popup list and clicks a position in it. An unsupported chip is
 * expected to offer forwarding the request and then finish.
 */
package com.zenvolor.cpuburn.mtkboost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CPUBurnActivityTest {
	@Rule
	public TemporaryFolder sys = new TemporaryFolder();

	@Before
	public void setUp() {
		NativePerf.calls.clear();
		CpuFreqReader.cpuDir = sys.getRoot().getPath() + "/";
	}

	/**
	 * Writes the given frequency text; an empty string leaves the file empty.
	 */
	private void cpu(int n, String freq) throws Exception {
		File dir = new File(sys.getRoot(), "cpu" + n + "/cpufreq");
		dir.mkdirs();
		FileWriter out = new FileWriter(new File(dir, "scaling_cur_freq"));
		out.write(freq);
		out.close();
	}

	private static void pick(CPUBurnActivity activity, int row, int position) {
		activity.findViewById(row).performClick();
		// The list is looked up in the popup's content view, which is separate from the activity's
		// layout.
		ListView list = (ListView) activity.popupWindow.getContentView().findViewById(R.id.listview);
		list.performItemClick(null, position, position);
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsFrequenciesAndSetsTheChosenValues() throws Exception {
		// The static field is set by reflection, so the chip checks see this name.
		ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "MT6595");
		for (int i = 0; i < 8; i++) {
			// The first four cores read 1300000; the last four have empty files.
			cpu(i, i < 4 ? "1300000\n" : "");
		}
		ActivityController<CPUBurnActivity> controller = Robolectric.buildActivity(CPUBurnActivity.class).setup();
		CPUBurnActivity activity = controller.get();
		// Sleeps, then runs queued main-thread work, so the frequency labels are filled before
		// they are read.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		// 1300000 is shown divided by 1000, as 1300 MHz; an empty file shows as offline.
		assertEquals("CPU1: 1300 MHz", text(activity, R.id.txCpu1));
		assertEquals("CPU5: offline", text(activity, R.id.txCpu5));

		pick(activity, R.id.ll_big_core_min_number, 2);
		pick(activity, R.id.ll_big_core_min_freq, 2);
		pick(activity, R.id.ll_little_core_min_freq, 4);
		// Position 2 of the big core frequency list shows as 2200 MHz and reaches setCPU as
		// 2200000.
		assertEquals("2200 MHz", text(activity, R.id.big_core_min_freq));
		activity.findViewById(R.id.cpu_set).performClick();
		activity.findViewById(R.id.cpu_set_max).performClick();
		// Destroyed before the check, so any call made while the screen closes must match the list
		// too.
		controller.destroy();
		// Each set is preceded by two resetCPU calls. cpu_set sends the picked values, while
		// cpu_set_max sends its own values whatever was picked.
		assertEquals(Arrays.asList("resetCPU", "resetCPU", "setCPU 2 2200000 4 1000000",
				"resetCPU", "resetCPU", "setCPU 4 2500000 4 1700000"), NativePerf.calls);
	}

	@Test
	public void mt6797SendsClusterCommandsWithTheShownLittleLittleCount() throws Exception {
		ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "mt6797");
		ActivityController<CPUBurnActivity> controller = Robolectric.buildActivity(CPUBurnActivity.class).setup();
		CPUBurnActivity activity = controller.get();
		pick(activity, R.id.ll_little_little_core_min_number, 1);
		assertEquals("2", text(activity, R.id.little_little_core_min_number));
		// Cleared after setup, so the indices below count from the set click.
		NativePerf.calls.clear();
		activity.findViewById(R.id.cpu_set).performClick();
		controller.destroy();
		// The fifth call after the click carries the shown little-little count 2.
		assertEquals("setCluster 2 4 2 0 0", NativePerf.calls.get(4));
		// Only the last call is checked here; the calls between it and the fifth are not.
		assertEquals("setCluster 17 2 2300000 0 0", NativePerf.calls.get(NativePerf.calls.size() - 1));
	}

	@Test
	public void unsupportedChipOffersTheForwardAdapter() {
		ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "qcom");
		CPUBurnActivity activity = Robolectric.buildActivity(CPUBurnActivity.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("CPU boost does not support this chip yet. Ask for it to be supported?",
				shadowOf(dialog).getMessage().toString());
		// The neutral button is the one that forwards the request.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent forward = shadowOf(activity).getNextStartedActivity();
		// The forward goes out by action name with the feature name as FUN_NAME, and the screen
		// finishes.
		assertEquals("com.wellazo.toolhero.ForwardAdapterActivity", forward.getAction());
		assertEquals("CPU boost", forward.getStringExtra("FUN_NAME"));
		assertEquals(true, activity.isFinishing());
	}

	@Test
	public void oldScreenPassesTheFormToTheLibrary() {
		ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "mt6797");
		CPUBurnActivityOld activity = Robolectric.setupActivity(CPUBurnActivityOld.class);
		((EditText) activity.findViewById(R.id.editTextBigFreq)).setText("2000");
		((EditText) activity.findViewById(R.id.editTextSmallNum)).setText("3");
		((EditText) activity.findViewById(R.id.editTextGPU)).setText("9");
		// Set, Reset and Boom in turn give the five expected calls. The typed 2000 reaches setCPU
		// as 2000000, and the count 3 passes unchanged.
		activity.findViewById(R.id.buttonSet).performClick();
		activity.findViewById(R.id.buttonReset).performClick();
		activity.findViewById(R.id.buttonBoom).performClick();
		assertEquals(Arrays.asList("resetCPU", "setCPU 0 2000000 3 0", "setCluster 8 7 0 0 0",
				"resetCPU", "setCPUMax"), NativePerf.calls);
	}
}
