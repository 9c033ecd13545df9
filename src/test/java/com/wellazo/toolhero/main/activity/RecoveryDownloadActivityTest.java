/*
 * Walks the recovery download screen through one flow against a local ApiServer: the online tab
 * finds the phone model unbound and offers binding, PhoneBindActivity picks a brand and then a
 * model, and the online tab then lists that model's recoveries. The server is started per test on
 * port 0 and its port goes into the API base URL before any screen is built.
 */
package com.wellazo.toolhero.main.activity;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos.Recovery;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(HttpCoreRunner.class)
public class RecoveryDownloadActivityTest {
	private ApiServer server;

	@Before
	public void start() throws Exception {
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void anUnknownPhoneIsBoundToAModelWhoseRecoveriesAreThenListedAndOpened() throws Exception {
		RecoveryDownloadActivity activity = Robolectric.setupActivity(RecoveryDownloadActivity.class);
		activity.findViewById(R.id.tv_tab_online).performClick();
		// The online tab asks the server about the phone, so the prompt appears only after a
		// background answer; waitFor polls until it exists.
		waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.alert_model_not_bind_msg), shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent bind = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhoneBindActivity.class.getName(), bind.getComponent().getClassName());

		// The bind screen is built from the intent the prompt started.
		PhoneBindActivity binding = Robolectric.buildActivity(PhoneBindActivity.class, bind).setup().get();
		ListView choices = (ListView) binding.findViewById(R.id.listview);
		// The list first holds brands; the first click replaces its contents with that brand's
		// models, so index 0 means a different entry before and after that click.
		waitFor(() -> choices.getAdapter() != null && choices.getAdapter().getCount() == 2);
		assertEquals("Huawei", choices.getAdapter().getItem(0));
		choices.performItemClick(null, 0, 0);
		assertEquals("Honor 3C", choices.getAdapter().getItem(0));
		choices.performItemClick(null, 0, 0);
		// The second pick, a model, is expected to finish the bind screen.
		waitFor(binding::isFinishing);

		// Switching to the local tab and back makes the online tab load again, now with the model
		// bound.
		activity.findViewById(R.id.tv_tab_local).performClick();
		activity.findViewById(R.id.tv_tab_online).performClick();
		waitFor(() -> activity.mRecoveryOnlineListAdapter.getCount() == 2);
		// Clicks position 1 with id 1; the started detail intent carries the chosen Recovery as a
		// serializable extra.
		activity.mOnlineListView.performItemClick(null, 1, 1);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals("TWRP 2.8 for Honor 3C",
				((Recovery) detail.getSerializableExtra(RecoveryDetailActivity.EXTRA_RECOVERY_INFO)).getTitle());
	}
}
