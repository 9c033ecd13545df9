/*
 * Drives the web server screen end to end. Setup clears the data directory, publishes version 1.0
 * of a resource package from a local server, opens MainActivity and waits until the package is
 * downloaded and the index page exists. It then gives the activity HotspotWifiManager as its Wi-Fi
 * service. Tests start the server through pressStart, which wires the activity's bind to a
 * WebService built here. They stop it through the confirm dialog and destroyServiceOnceUnbound.
 * Every wait goes through waitFor, and the HTTP checks use the fixed port 7766.
 */
package com.wellazo.web.serv.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import cn.valnolix.res.StringRes;
import cn.valnolix.res.update.ResourcePackageServer;
import cn.valnolix.res.update.UpdateManager;

import com.wellazo.HttpCoreRunner;
import com.wellazo.ws.Config;
import com.wellazo.ws.service.WebService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorrenia.ws.serv.ServerManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadow.api.Shadow;

@RunWith(HttpCoreRunner.class)
public class MainActivityTest {
	private ResourcePackageServer packageServer;
	private MainActivity activity;
	private ServiceController<WebService> service;

	@Before
	public void downloadPackage() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Clearing first means the setup's wait only passes after a fresh download of the package.
		deleteTree(new File(Config.dataDir));
		packageServer = new ResourcePackageServer(0, Paths.get("stubs/webserv-package"), "1.0");
		// UpdateManager fetches its package index from this local server.
		UpdateManager.indexUrl = packageServer.indexUrl();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> activity.localResourcePkg != null);
		assertEquals("1.0", activity.resourcePkgVersionView.getText().toString());
		assertTrue(new File(Config.indexPage).isFile());
		// Swapped into the base context after setup, so the activity's later Wi-Fi lookups get the
		// hotspot manager.
		Shadow.<ShadowContextImpl>extract(activity.getBaseContext()).setSystemService(
				Context.WIFI_SERVICE, new HotspotWifiManager(activity));
	}

	@After
	public void stop() {
		packageServer.stop();
		ServerManager.getInstance().stopServer();
	}

	@Test
	public void startServesTheDownloadedPackageAndStopFreesThePort() throws Exception {
		pressStart();
		waitFor(() -> activity.qrCodeView.isEnabled());
		assertEquals(activity.getString(StringRes.rooted), activity.rootStatusView.getText().toString());
		// The reply's last four bytes are the answered IPv4 address, which must equal the address
		// the activity shows.
		byte[] answer = dnsQuery("portal.example");
		assertArrayEquals(InetAddress.getByName(activity.ipAddress).getAddress(),
				Arrays.copyOfRange(answer, answer.length - 4, answer.length));
		String page = get("http://127.0.0.1:7766/");
		assertTrue(page, page.contains("Wi-Fi Web Server"));
		assertTrue(get("http://127.0.0.1:7766/css/style.css").contains("font-family"));

		// A second click on the toggle while the server runs asks for confirmation through
		// showDialog.
		activity.startStopToggle.performClick();
		AlertDialog confirm = lastDialog();
		// The dialog built by lastDialog is not yet shown; show creates its buttons, and getButton
		// returns null before that.
		confirm.show();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		destroyServiceOnceUnbound();
		// The port counts as free again once a new ServerSocket can bind 7766.
		waitFor(() -> {
			try (ServerSocket socket = new ServerSocket(7766)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		});
	}

	@Test
	public void busyPortReports258AndMissingTemplate259() throws Exception {
		// Holding 7766 open makes the start fail; leaving the try block frees the port before the
		// next start.
		try (ServerSocket busy = new ServerSocket(7766)) {
			pressStart();
			waitFor(() -> message().equals(activity.getString(StringRes.msg_port_in_use)));
		}
		assertFalse(activity.startStopToggle.isChecked());
		// The failed start's service is destroyed, so the second pressStart builds a fresh one.
		destroyServiceOnceUnbound();

		// With the index page gone, the start must fail with the template message and leave the
		// server stopped.
		new File(Config.indexPage).delete();
		pressStart();
		waitFor(() -> message().equals(activity.getString(StringRes.msg_temp_not_found)));
		assertFalse(ServerManager.getInstance().isRunning());
	}

	@Test
	public void updateFetchesChangedFilesAndDropsRemovedOnes() throws Exception {
		// Version 2 holds only index.html and js/app.js. The update must therefore remove
		// css/style.css from version 1.0, which the start test fetches.
		Path v2 = Files.createTempDirectory("package");
		Files.write(v2.resolve("index.html"), "<h1>Version 2</h1>".getBytes(StandardCharsets.UTF_8));
		Files.createDirectories(v2.resolve("js"));
		Files.write(v2.resolve("js/app.js"), "var v = 2;".getBytes(StandardCharsets.UTF_8));
		packageServer.publish(v2, "2.0");

		activity.resourcePkgDownloadButton.performClick();
		waitFor(() -> "2.0".equals(activity.resourcePkgVersionView.getText().toString()));
		assertEquals("<h1>Version 2</h1>", new String(Files.readAllBytes(Paths.get(Config.indexPage)),
				StandardCharsets.UTF_8));
		assertTrue(new File(Config.dataDir, "js/app.js").isFile());
		assertFalse(new File(Config.dataDir, "css/style.css").exists());
	}

	/** Presses start; when the activity binds the web service, the host creates it. */
	private void pressStart() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A new controller on every call, so each start gets its own service instance.
		service = Robolectric.buildService(WebService.class);
		// Registers the service's binder for bindService, so the activity's connection receives
		// it.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app,
				WebService.class), service.get().onBind(null));
		// Counted before the click, so the wait ends only on the connection this click adds.
		int bound = shadowOf(app).getBoundServiceConnections().size();
		activity.startStopToggle.performClick();
		waitFor(() -> shadowOf(app).getBoundServiceConnections().size() > bound);
		service.create();
	}

	/** The unbound service dies, as Android ends a service with no bindings. */
	private void destroyServiceOnceUnbound() throws Exception {
		// Waits for the activity to unbind before destroying, so the service is not torn down
		// under a live connection.
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size() > 0);
		service.destroy();
	}

	/** The dialog that showDialog() last asked for (Robolectric's showDialog skips onCreateDialog(int, Bundle)). */
	private AlertDialog lastDialog() {
		Integer id = shadowOf(activity).getLastShownDialogId();
		// Null when no dialog was shown yet; otherwise the id goes to onCreateDialog with no
		// Bundle.
		return id == null ? null : (AlertDialog) activity.onCreateDialog(id, null);
	}

	private String message() {
		AlertDialog dialog = lastDialog();
		// Returns an empty string until a dialog exists, so the waits that compare against a
		// message keep polling.
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	/** An A query for name to the DNS responder, as a hotspot client not yet on the pages sends it. */
	private static byte[] dnsQuery(String name) throws IOException {
		ByteArrayOutputStream q = new ByteArrayOutputStream();
		q.write(new byte[] { 0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0 });
		// Each label is written as its length byte followed by its ASCII bytes, so
		// "portal.example" becomes 6, "portal", 7, "example".
		for (String label : name.split("\\.")) {
			q.write(label.length());
			q.write(label.getBytes(StandardCharsets.US_ASCII));
		}
		q.write(new byte[] { 0, 0, 1, 0, 1 });
		// From an address no earlier test opened the pages from: an untracked client gets the portal
		try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.2"))) {
			// Five seconds without a reply fail the test instead of blocking it.
			socket.setSoTimeout(5000);
			socket.send(new DatagramPacket(q.toByteArray(), q.size(), InetAddress.getLoopbackAddress(),
					Config.socketPort));
			// A 512-byte buffer; the copy below is trimmed to the reply length, so the last four
			// bytes are the reply's own.
			DatagramPacket reply = new DatagramPacket(new byte[512], 512);
			socket.receive(reply);
			return Arrays.copyOf(reply.getData(), reply.getLength());
		}
	}

	private static String get(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		assertEquals(200, conn.getResponseCode());
		try (InputStream in = conn.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 30 s deadline in real time. Each round advances the main looper 50 ms and sleeps 50 ms
		// so other threads can progress.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	private static void deleteTree(File file) {
		// listFiles gives null for a plain file or a missing path, so those just reach delete.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		file.delete();
	}
}
