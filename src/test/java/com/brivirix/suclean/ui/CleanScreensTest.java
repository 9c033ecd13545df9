/*
 * Drives the cleaning screens under Robolectric with shadowed system services: memory clean, junk
 * deletion, boot-receiver toggling and app uninstall. setUp installs a user app, a system app and
 * a disabled app, and makes AsyncTasks run at once. Each test can therefore check screen text
 * right after an action.
 */
package com.brivirix.suclean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.wellazo.toolhero.R;

@RunWith(RobolectricTestRunner.class)
public class CleanScreensTest {
	static final long MB = 1024 * 1024;
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// AsyncTask work runs synchronously on the calling thread, so results exist as soon as a
		// task is started.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// One package of each kind, the plain user app, the FLAG_SYSTEM app and the disabled app,
		// so screens that filter by these flags see each case.
		install("com.example.game", 0, true);
		install("com.example.phone", ApplicationInfo.FLAG_SYSTEM, true);
		install("com.example.off", 0, false);
	}

	private void install(String pkg, int flags, boolean enabled) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionName = "1.0";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.flags = flags;
		info.applicationInfo.enabled = enabled;
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	private static String text(android.app.Activity activity, int id) {
		// Runs pending main-looper work first, so posted view updates are in place before the text
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void memory(ShadowActivityManager am, long availMb) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// Total memory is always 4096 MB (4.0 GB), and availMb sets the free part.
		info.totalMem = 4096 * MB;
		info.availMem = availMb * MB;
		am.setMemoryInfo(info);
	}

	@Test
	public void memoryCleanEndsBackgroundAppsAndShowsWhatCameFree() {
		ShadowActivityManager am = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
		// 1024 MB free of 4096 MB leaves 3072 MB in use, the 3.0 GB checked below.
		memory(am, 1024);
		ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo("game", 2, new String[] { "com.example.game" });
		ActivityManager.RunningAppProcessInfo phone = new ActivityManager.RunningAppProcessInfo("phone", 3, new String[] { "com.example.phone" });
		am.setProcesses(Arrays.asList(game, phone));
		MemoryCleanActivity activity = Robolectric.setupActivity(MemoryCleanActivity.class);
		// Two processes run, but the summary counts one background app; the phone process belongs
		// to the package installed with FLAG_SYSTEM.
		assertEquals("3.0 GB of 4.0 GB in use, 1 background apps", text(activity, R.id.clean_summary));

		activity.findViewById(R.id.clean_button).performClick();
		// The shadow records the package passed to killBackgroundProcesses, and only the game was
		// ended.
		assertEquals("com.example.game", am.getBackgroundPackage());
		// The test itself raises free memory to 1536 MB and drops the ended process before the
		// delay passes.
		memory(am, 1536);
		am.setProcesses(Collections.singletonList(phone));
		shadowOf(Looper.getMainLooper()).idleFor(MemoryCleanActivity.RECLAIM_DELAY, TimeUnit.MILLISECONDS);
		// The freed amount is 1536 − 1024 = 512 MB, and memory in use becomes 4096 − 1536 = 2560
		// MB, shown as 2.5 GB.
		assertEquals("Freed 512 MB", ShadowToast.getTextOfLatestToast());
		assertEquals("2.5 GB of 4.0 GB in use, 0 background apps", text(activity, R.id.clean_summary));
	}

	@Test
	public void rubbishCleanDeletesJunkAfterConfirmation() throws Exception {
		// Marks external storage as mounted so the scan has a volume to read.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File storage = Environment.getExternalStorageDirectory();
		File keep = new File(storage, "notes.txt");
		File apk = new File(storage, "old.apk");
		// The junk here is the 2048-byte apk, the 1024-byte log and the empty folder: three items,
		// 3072 bytes or 3.0 KB. The 10-byte notes file must stay.
		Files.write(apk.toPath(), new byte[2048]);
		Files.write(new File(storage, "app.log").toPath(), new byte[1024]);
		Files.write(keep.toPath(), new byte[10]);
		new File(storage, "empty").mkdirs();
		RubbishCleanActivity activity = Robolectric.setupActivity(RubbishCleanActivity.class);
		assertEquals("3 junk items found", text(activity, R.id.clean_summary));

		activity.findViewById(R.id.clean_button).performClick();
		// Nothing is deleted until the confirming dialog's positive button is clicked.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Delete 3 junk items (3.0 KB)?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("0 junk items found", text(activity, R.id.clean_summary));
		assertEquals("Freed 3.0 KB", ShadowToast.getTextOfLatestToast());
		assertFalse(apk.exists());
		assertTrue(keep.exists());
	}

	@Test
	public void autoStartToggleRunsPmDisableAsRoot() throws Exception {
		ResolveInfo boot = new ResolveInfo();
		boot.activityInfo = new ActivityInfo();
		boot.activityInfo.packageName = "com.example.game";
		boot.activityInfo.name = "com.example.game.Boot";
		boot.activityInfo.applicationInfo = new ApplicationInfo();
		// One BOOT_COMPLETED receiver is registered, so the list shows a single row, checked while
		// that receiver is enabled.
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED), boot);
		AutoStartManageActivity activity = Robolectric.setupActivity(AutoStartManageActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.listview);
		assertEquals(1, list.getCount());
		assertEquals(Boolean.TRUE, activity.rows.get(0).checked);

		// Clicking the row disables the component, and the command then appears in the log file
		// named by SU_LOG.
		list.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		String log = new String(Files.readAllBytes(Paths.get(System.getenv("SU_LOG"))));
		assertTrue(log, log.contains("pm disable com.example.game/com.example.game.Boot"));
	}

	@Test
	public void softwareManageListsUserAppsAndUninstalls() {
		// setup() takes the activity through create, start and resume, and the first fragment's
		// view is the app list.
		ActivityController<SoftwareManageActivity> controller = Robolectric.buildActivity(SoftwareManageActivity.class).setup();
		SoftwareManageActivity activity = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.getSupportFragmentManager().getFragments().get(0).getView();
		assertEquals(2, list.getCount());
		// Two rows are expected, one of them the game; its position is looked up because the order
		// is not asserted.
		int game = ((PackageInfo) list.getItemAtPosition(0)).packageName.equals("com.example.game") ? 0 : 1;

		list.performItemClick(null, game, game);
		// The click starts an ACTION_DELETE intent with a package: URI instead of removing the app
		// itself.
		Intent uninstall = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
		assertEquals("package:com.example.game", uninstall.getDataString());
		// The test removes the package itself, and the pause and resume then make the screen
		// reload its list.
		shadowOf(context.getPackageManager()).deletePackage("com.example.game");
		controller.pause().resume();
		assertEquals(1, list.getCount());
	}
}
