/*
 * Tests of the recovery detail screen against a local ApiServer started on port 0 for each test,
 * whose chosen port is read back into the API base URL. start() fetches the first recovery listed
 * for the key "1\t11", and every test opens the screen with it as the intent extra. The tests
 * cover flashing a downloaded image through root, the reply list when the API is unreachable, and
 * posting a reply as a signed-in user. The shared waitFor polls the looper because network answers
 * arrive from background threads.
 */
package com.wellazo.toolhero.main.activity;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.valnolix.tools.api.ApiManager;
import cn.valnolix.tools.api.ApiServer;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.protos.ToolsProtos.Recovery;

import com.wellazo.HttpCoreRunner;
import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(HttpCoreRunner.class)
public class RecoveryDetailActivityTest {
	private ApiServer server;
	private RecoveryService recoveries;
	private Recovery twrp;

	@Before
	public void start() throws Exception {
		server = new ApiServer(0, new File("stubs/server/cn/valnolix/tools/api/api-data.txt"));
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:" + server.getPort();
		recoveries = DefaultServiceProvider.getInstance(RuntimeEnvironment.getApplication()).getRecoveryService();
		// Reads the recovery through the service itself, so the extra is the same object type the
		// screen receives from the list.
		twrp = recoveries.getRecoveryList("1\t11", 1).getRecovery(0);
	}

	@After
	public void stop() {
		server.stop();
	}

	private RecoveryDetailActivity open() {
		Intent intent = new Intent().putExtra(RecoveryDetailActivity.EXTRA_RECOVERY_INFO, twrp);
		return Robolectric.buildActivity(RecoveryDetailActivity.class, intent).setup().get();
	}

	/**
	 * Drains the looper so a posted dialog appears, presses its positive button, then drains again
	 * so work posted by the click runs.
	 */
	private static void confirm() {
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aDownloadedImageIsFlashedToTheRecoveryPartitionThenARebootIsOffered() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A short text is enough as the image: the test only checks that the same bytes reach the
		// partition file.
		byte[] image = "twrp-2.8-h30".getBytes("UTF-8");
		Files.write(new File(GlobalApp.recoveryDir, "twrp.img").toPath(), image);
		RecoveryDownloadInfo done = new RecoveryDownloadInfo(twrp.getTitle(), twrp.getImgUrl(), twrp.getDownUrl(), "twrp.img");
		done.setSizeByte(image.length);
		// Registering the file through the content provider is what makes DownloadManager know it;
		// waitFor polls until the manager returns an item for the download URL.
		app.getContentResolver().insert(DownLoadManagerProvider.CONTENT_URI, done.toContentValues());
		waitFor(() -> DownloadManager.getInstance().getFileItem(twrp.getDownUrl()) != null);
		File partition = new File(RootShell.DEVICE, "partitions/recovery");
		// Deleting the partition file first makes partition.exists below a sign of this run's
		// flash, not of an earlier one.
		partition.delete();

		RecoveryDetailActivity activity = open();
		Button button = (Button) activity.findViewById(R.id.btDownload);
		// With the finished download registered, the button is expected to show the flash label.
		assertEquals(activity.getString(R.string.re_content_flush_re), button.getText().toString());
		RootShell su = new RootShell();
		button.performClick();
		confirm();
		// Kept so the test can wait later for this progress dialog to close; a later dialog would
		// replace it as the latest.
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(partition::exists);
		assertArrayEquals(image, Files.readAllBytes(partition.toPath()));
		File tool = new File(app.getFilesDir(), "flash_image");
		// The first su command must copy the app's flash_image tool into /data; the device folder
		// beside the log receives that copy.
		assertTrue(su.since().toString(), su.since().get(0).startsWith("cat '" + tool + "'>/data/flash_image"));
		File copy = new File(RootShell.DEVICE, "data/flash_image");
		assertArrayEquals(Files.readAllBytes(tool.toPath()), Files.readAllBytes(copy.toPath()));
		// The copied tool must not be writable by others.
		assertFalse(Files.getPosixFilePermissions(copy.toPath()).contains(PosixFilePermission.OTHERS_WRITE));

		// Skips 47 seconds of looper time in one step, then advances one second per poll until the
		// progress dialog closes; without moving the looper clock the timed progress would never
		// end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(47));
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return !progress.isShowing();
		});
		confirm();
		// The confirmation after the flash is expected to run the reboot into recovery as the last
		// su command.
		assertEquals("reboot recovery;exit", su.since().get(su.since().size() - 1));
	}

	@Test
	public void aFailedFirstReplyPageStillShowsTheList() throws Exception {
		// Port 9 on the local host, so loading the first reply page fails; the screen must still
		// hide the progress bar and show the list.
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:9";
		RecoveryDetailActivity activity = open();
		waitFor(() -> activity.findViewById(R.id.load_progressBar).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.replay_list).getVisibility());
	}

	@Test
	public void anEmptyReplyIsRefusedAndATextIsPostedAsTheSignedInUser() throws Exception {
		// Signs in against the local server before the screen opens, so the reply is posted under
		// this user.
		assertTrue(ApiManager.getInstance(RuntimeEnvironment.getApplication()).getUserService().login("alice", "secret7"));
		RecoveryDetailActivity activity = open();
		activity.findViewById(R.id.reply_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Pressing reply with an empty field must post nothing: the server still reports zero
		// replies for this recovery's md5.
		assertEquals(0, recoveries.getRecoveryReplys(twrp.getMd5(), 1).getTotal());

		((EditText) activity.findViewById(R.id.reply)).setText("Works on my H30");
		activity.findViewById(R.id.reply_button).performClick();
		waitFor(() -> activity.getString(R.string.reply_success).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("alice", recoveries.getRecoveryReplys(twrp.getMd5(), 1).getRecoveryReply(0).getUserName());
	}
}
