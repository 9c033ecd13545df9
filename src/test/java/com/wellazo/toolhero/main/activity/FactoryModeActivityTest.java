/*
 * Expects the super factory mode launch to fail under Robolectric with an error toast and a
 * dialog. The dialog's neutral button must open ForwardAdapterActivity, and that screen's text
 * must begin with the mode's label. The forward screen is built from the exact intent that was
 * started, so it reads the extras the factory screen sent.
 */
package com.wellazo.toolhero.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.wellazo.toolhero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FactoryModeActivityTest {
	@Test
	public void aMissingFactoryModeOffersToAskForItsAdaptation() {
		FactoryModeActivity activity = Robolectric.setupActivity(FactoryModeActivity.class);
		activity.findViewById(R.id.launch_super_factory_mode).performClick();
		assertEquals(activity.getString(R.string.alert_factorymode_error_open_superfactory), ShadowToast.getTextOfLatestToast());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ForwardAdapterActivity.class.getName(), next.getComponent().getClassName());
		ForwardAdapterActivity forward = Robolectric.buildActivity(ForwardAdapterActivity.class, next).setup().get();
		String text = ((android.widget.TextView) forward.findViewById(R.id.tv_forward_adapter)).getText().toString();
		assertEquals(true, text.startsWith(activity.getString(R.string.launch_super_factory_mode)));
	}
}
