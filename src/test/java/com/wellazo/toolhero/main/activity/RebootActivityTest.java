/*
 * Robolectric tests of the reboot screen's root check and confirmation flow, read back through
 * RootShell's command log. A RootShell created before a click marks the log, so since() returns
 * only the su commands that click caused. grantRoot runs after every test so that a refusal set by
 * one test does not carry into the next.
 */
package com.wellazo.toolhero.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.wellazo.toolhero.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RebootActivityTest {
	@After
	public void grantRoot() throws Exception {
		RootShell.refuse(false);
	}

	@Test
	public void rebootsToRecoveryOnceRootIsGrantedAndTheUserConfirms() {
		RebootActivity activity = Robolectric.setupActivity(RebootActivity.class);
		RootShell su = new RootShell();
		activity.findViewById(R.id.btn_recovery).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.reboot_btn_reboot_recovery_msg), shadowOf(dialog).getMessage().toString());
		// Before the user confirms, only the root probe echo test;exit has run; the reboot command
		// comes only after the positive button.
		assertEquals(Arrays.asList("echo test;exit"), su.since());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("echo test;exit", "reboot recovery;exit"), su.since());
	}

	@Test
	public void aRefusedRootRequestAsksNothingAndRunsNothing() throws Exception {
		RebootActivity activity = Robolectric.setupActivity(RebootActivity.class);
		// Refusal is switched on before the mark and the click, so the probe is logged with the
		// DENIED prefix, no dialog opens and the no-root toast is shown.
		RootShell.refuse(true);
		RootShell su = new RootShell();
		activity.findViewById(R.id.btn_shutdown).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertEquals(activity.getString(R.string.alert_root_no_root), ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("DENIED echo test;exit"), su.since());
	}
}
