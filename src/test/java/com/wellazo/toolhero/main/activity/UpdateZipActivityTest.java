package com.wellazo.toolhero.main.activity;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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

@RunWith(RobolectricTestRunner.class)
public class UpdateZipActivityTest {
	private static void confirm() {
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aLocalZipIsHandedToRecoveryThenTheRebootToRecoveryIsOffered() throws Exception {
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:1"; // no server: the phone stays unknown
		File zip = new File(Environment.getExternalStorageDirectory(), "rom.zip");
		zip.getParentFile().mkdirs();
		Files.write(zip.toPath(), new byte[] {1, 2});
		File command = new File(RootShell.DEVICE, "cache/recovery/command");
		command.delete();
		UpdateZipActivity activity = Robolectric.setupActivity(UpdateZipActivity.class);
		waitFor(() -> activity.mRomLocalListAdapter.getCount() == 1);

		RootShell su = new RootShell();
		ListView list = (ListView) activity.findViewById(R.id.id_local_listview);
		activity.mRomLocalListAdapter.getView(0, null, list).findViewById(R.id.btDownload).performClick();
		confirm();
		waitFor(command::exists);
		assertEquals("--update_package=" + zip.getAbsolutePath(), new String(Files.readAllBytes(command.toPath()), "UTF-8").trim());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(47));
		confirm();
		assertEquals("reboot recovery;exit", su.since().get(su.since().size() - 1));
	}
}
