/*
 * Tests flashing a local zip from the update zip screen: the first confirm has root write an
 * update_package line into the recovery command file, a timed progress dialog follows, and a
 * second confirm reboots into recovery. confirm, finishProgress and flashButton are the shared
 * steps. The second test shows that a root refusal at the flash, or closing the progress early,
 * means no reboot is offered.
 */
package com.wellazo.toolhero.main.activity;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.toolhero.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateZipActivityTest {
	/**
	 * Drains the looper so the pending dialog shows, presses its positive button and drains again
	 * so the click's work runs.
	 */
	private static void confirm() {
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the timed progress on until the flash has ended and the progress has closed. */
	private static void finishProgress() throws Exception {
		Dialog progress = ShadowDialog.getLatestDialog();
		// Jumps 47 seconds ahead at once, then one second per poll until the dialog taken at the
		// start is no longer showing; it must be fetched before the clock moves, since the reboot
		// offer would become the latest dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(47));
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return !progress.isShowing();
		});
	}

	/** The screen with one zip listed, and the press on its flash button. */
	private static Runnable flashButton(File zip) throws Exception {
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:1"; // no server: the phone stays unknown
		zip.getParentFile().mkdirs();
		// Two bytes are enough: the screen only has to list the file.
		Files.write(zip.toPath(), new byte[] {1, 2});
		UpdateZipActivity activity = Robolectric.setupActivity(UpdateZipActivity.class);
		waitFor(() -> activity.mRomLocalListAdapter.getCount() == 1);
		ListView list = (ListView) activity.findViewById(R.id.id_local_listview);
		// Each run builds a fresh row view for position 0 and clicks its flash button, so the test
		// can press it more than once.
		return () -> activity.mRomLocalListAdapter.getView(0, null, list).findViewById(R.id.btDownload).performClick();
	}

	@Test
	public void aLocalZipIsHandedToRecoveryThenTheRebootToRecoveryIsOffered() throws Exception {
		File zip = new File(Environment.getExternalStorageDirectory(), "rom.zip");
		File command = new File(RootShell.DEVICE, "cache/recovery/command");
		// Removing the command file first makes command.exists a sign of this flash.
		command.delete();
		Runnable flash = flashButton(zip);

		RootShell su = new RootShell();
		flash.run();
		confirm();
		waitFor(command::exists);
		// The command file must hold exactly --update_package= and the zip's absolute path, apart
		// from surrounding whitespace.
		assertEquals("--update_package=" + zip.getAbsolutePath(), new String(Files.readAllBytes(command.toPath()), "UTF-8").trim());

		finishProgress();
		confirm();
		assertEquals("reboot recovery;exit", su.since().get(su.since().size() - 1));
	}

	@Test
	public void noRebootIsOfferedWhenRootIsRefusedAtTheFlashOrTheProgressIsClosed() throws Exception {
		Runnable flash = flashButton(new File(Environment.getExternalStorageDirectory(), "rom.zip"));
		RootShell su = new RootShell();
		try {
			flash.run();
			// Root is refused after the press but before the confirm, so the flash's own su call
			// is denied; the finally block always switches refusal off again so later steps and
			// tests see root granted.
			RootShell.refuse(true);
			confirm();
			finishProgress();
			// After a refused flash the latest dialog must not be showing, so no reboot is
			// offered.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		} finally {
			RootShell.refuse(false);
		}

		File command = new File(RootShell.DEVICE, "cache/recovery/command");
		command.delete();
		flash.run();
		confirm();
		// Cancels the progress dialog before its time is up; the checks below expect no reboot
		// offer while the command file is still written.
		ShadowDialog.getLatestDialog().cancel();
		finishProgress();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		waitFor(command::exists); // the flash itself goes on to its end
		// Neither the refused run nor the cancelled run may have issued reboot recovery.
		assertFalse(su.since().toString(), su.since().contains("reboot recovery;exit"));
	}
}
