/*
 * Tests the download manager against a loopback HTTP server that serves one fixed random body. The
 * server honours a Range start offset and, on the first request to a path containing "stall",
 * sends half the body and waits on a latch. Downloads start through a provider row plus
 * DownloadTaskManager, or through a WebView's download listener. Each test waits for the finish
 * callback that the setup listener puts into a queue, then compares the file bytes, provider rows
 * and the DownloadManager registry. Teardown opens the latch before it stops the server, so a
 * stalled handler thread can return.
 */
package com.wellazo.toolhero.downloadmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.sun.net.httpserver.HttpServer;
import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.activity.DownloadManageActivity;
import com.wellazo.toolhero.main.activity.MainActivity;
import com.wellazo.toolhero.main.activity.WebViewActivtiy;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A loopback server (Range aware; its first answer stalls halfway) feeds the download manager. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskManagerTest {
	/**
	 * 48 KiB body (49152 bytes), refilled from seed 7 before every test, so all tests and all
	 * requests get identical bytes.
	 */
	static final byte[] BODY = new byte[48 * 1024];
	/**
	 * Holds the stalled handler between its two halves; counted down by the pause test or by
	 * teardown.
	 */
	final CountDownLatch release = new CountDownLatch(1);
	/**
	 * Counts every request to any path, so only the first request of a test can stall.
	 */
	final AtomicInteger requests = new AtomicInteger();
	/**
	 * URLs reported by onDownloadJobFinish, polled with a timeout by the tests.
	 */
	final LinkedBlockingQueue<String> finished = new LinkedBlockingQueue<String>();
	HttpServer server;
	String url;

	@Before
	public void serve() throws Exception {
		new Random(7).nextBytes(BODY);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A cached pool gives every exchange its own thread, so a stalled response does not block
		// the resume request that follows it.
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", ex -> {
			String range = ex.getRequestHeaders().getFirst("Range");
			// Strips every non-digit from the Range header: "bytes=24576-" gives 24576, and no
			// header gives 0.
			int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
			// For /get, the attachment file name comes from the query string, e.g.
			// /get?MainActivity gives "MainActivity.img" with size 49152.
			if (ex.getRequestURI().getPath().equals("/get"))
				ex.getResponseHeaders().add("Content-Disposition",
						"attachment; filename=\"" + ex.getRequestURI().getQuery() + ".img\"; size=" + BODY.length);
			// 200 for the whole body, 206 for a resumed one; the length is what remains, e.g.
			// 49152 − 24576 = 24576.
			ex.sendResponseHeaders(from == 0 ? 200 : 206, BODY.length - from);
			try (OutputStream out = ex.getResponseBody()) {
				// Only the very first request, and only on a stall path, writes and flushes 24576
				// bytes and then waits up to 10 s before it sends the rest.
				if (requests.getAndIncrement() == 0 && ex.getRequestURI().getPath().contains("stall")) {
					out.write(BODY, 0, BODY.length / 2);
					out.flush();
					release.await(10, TimeUnit.SECONDS);
					out.write(BODY, BODY.length / 2, BODY.length / 2);
				} else {
					out.write(BODY, from, BODY.length - from);
				}
			} catch (Exception e) {
				// the client went away
			}
		});
		server.start();
		// Base URL with the port the server actually bound; tests add their own path to it.
		url = "http://127.0.0.1:" + server.getAddress().getPort();
		// The listener goes on the shared singleton, and only finished jobs are recorded; the size
		// callbacks are ignored.
		DownloadTaskManager.getInstance().addListener(new DownloadListener() {
			public void onTotalSizeChange(String u, long total) {
			}

			public void onDownloadedSizeChange(String u, long total, long done) {
			}

			public void onDownloadJobFinish(String u) {
				finished.add(u);
			}
		});
	}

	@After
	public void stop() {
		// The latch opens before the server stops, so a handler that is still stalled returns
		// instead of waiting out its 10 s; stop(0) does not wait for open exchanges.
		release.countDown();
		server.stop(0);
	}

	/**
	 * Inserts the provider row (name "r", file "r.img") before it starts the task, so the download
	 * already has a record; returns the target file, path plus name.
	 */
	private File start(String u) {
		RecoveryDownloadInfo info = new RecoveryDownloadInfo("r", null, u, "r.img");
		GlobalApp.getAppContext().getContentResolver().insert(DownLoadManagerProvider.CONTENT_URI, info.toContentValues());
		DownloadTaskManager.getInstance().startDownload(u, info.getFilePath() + info.getFileName(), -1L);
		return new File(info.getFilePath() + info.getFileName());
	}

	/**
	 * Reloads the registry and checks up to 100 times, 50 ms apart (about 5 s), until the item for
	 * u has the given size. It returns quietly on timeout, so the assertion that follows reports
	 * the failure.
	 */
	private void awaitRegistry(String u, long size) throws Exception {
		for (int i = 0; i < 100; i++) {
			DownloadManager.getInstance().reloadItems();
			Thread.sleep(50);
			FileItem item = DownloadManager.getInstance().getFileItem(u);
			if (item != null && item.getSizeByte() == size)
				return;
		}
	}

	@Test
	public void downloadsToACompleteFileWhoseFlashOffersNoRebootOnceItsProgressIsClosed() throws Exception {
		String u = url + "/whole.img";
		File file = start(u);
		// poll returns null after 10 s, which fails the comparison with u.
		assertEquals(u, finished.poll(10, TimeUnit.SECONDS));
		assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
		awaitRegistry(u, BODY.length);
		assertEquals(DownloadManager.STATE_DOWNLOADED, DownloadManager.getInstance().getFileItem(u).getState());

		DownloadManageActivity screen = Robolectric.buildActivity(DownloadManageActivity.class).setup().get();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pagerFragmentTask);
		pager.setCurrentItem(1);
		ShadowLooper.idleMainLooper();
		// Takes the fragment at position 1 from the pager's adapter and finds the list in its
		// view.
		ListView list = (ListView) ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView()
				.findViewById(R.id.list_view);
		assertEquals(1, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("r", ((TextView) row.findViewById(R.id.name)).getText().toString());
		// A downloaded row named "r" must offer the flash label on its button.
		assertEquals(screen.getString(R.string.re_content_flush_re),
				((Button) row.findViewById(R.id.btDownload)).getText().toString());

		// Flash, confirm with the positive button, cancel the progress dialog that follows, then
		// advance the main looper 12 s so delayed work runs; at the end the latest dialog must not
		// be showing.
		row.findViewById(R.id.btDownload).performClick();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		ShadowDialog.getLatestDialog().cancel();
		ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aWebPageLinkDownloadsThroughTheManager() throws Exception {
		// API calls from the activity go to loopback port 9 and not to a real service.
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:9";
		WebViewActivtiy page = Robolectric.buildActivity(WebViewActivtiy.class,
				new Intent().putExtra(WebViewActivtiy.EXTRA_URL, url + "/")).setup().get();
		String u = url + "/twrp.img";
		// Calls the listener the page registered on its WebView directly, as a clicked link would,
		// with empty agent, disposition and MIME type and a length of 0.
		shadowOf((WebView) page.findViewById(R.id.wvMain)).getDownloadListener().onDownloadStart(u, "", "", "", 0);
		assertEquals(u, finished.poll(10, TimeUnit.SECONDS));
		// The file must land under recoveryDir with the URL's last segment as its name, and its
		// provider row must be typed "recovery".
		assertArrayEquals(BODY, Files.readAllBytes(new File(GlobalApp.recoveryDir + "twrp.img").toPath()));
		Cursor c = page.getContentResolver().query(DownLoadManagerProvider.CONTENT_URI, null, "url=?", new String[] { u }, null);
		assertTrue(c.moveToFirst());
		assertEquals("recovery", c.getString(c.getColumnIndex("type")));
		c.close();
	}

	@Test
	public void aLinkNamedByAQuotedAttachmentHeaderDownloadsFromBothWebViews() throws Exception {
		DefaultServiceProvider.apiBaseUrl = "http://127.0.0.1:9";
		// The self-update URL also points at loopback port 9 and is set before MainActivity is
		// built.
		System.setProperty("selfupdate.url", "http://127.0.0.1:9/selfupdate");
		WebViewActivtiy page = Robolectric.buildActivity(WebViewActivtiy.class,
				new Intent().putExtra(WebViewActivtiy.EXTRA_URL, url + "/")).setup().get();
		MainActivity forum = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Opens the forum tab and runs the posted work, so that MainActivity's wvMain is in place
		// before its download listener is read.
		forum.findViewById(R.id.main_tab_bbs).performClick();
		ShadowLooper.idleMainLooper();
		for (Activity screen : new Activity[] { page, forum }) {
			// The query is the activity's simple name, so the server names the file after it and
			// each round checks its own file, e.g. "WebViewActivtiy.img".
			String u = url + "/get?" + screen.getClass().getSimpleName();
			shadowOf((WebView) screen.findViewById(R.id.wvMain)).getDownloadListener().onDownloadStart(u, "", "", "", 0);
			assertEquals(u, finished.poll(10, TimeUnit.SECONDS));
			File file = new File(GlobalApp.recoveryDir + screen.getClass().getSimpleName() + ".img");
			assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
		}
	}

	@Test
	public void pausesAndResumesToTheSameBytes() throws Exception {
		String u = url + "/stall.img";
		File file = start(u);
		// Waits up to 200 × 20 ms (4 s) for the stalled first response to fill half the file,
		// 24576 bytes.
		for (int i = 0; i < 200 && file.length() < BODY.length / 2; i++)
			Thread.sleep(20);
		// Removing the pending task before the latch opens must end the job at exactly 24576
		// bytes, while the registry still records the full 49152 and state 2.
		DownloadTaskManager.getInstance().removePending(u);
		release.countDown();
		assertEquals(u, finished.poll(10, TimeUnit.SECONDS));
		assertEquals(BODY.length / 2, file.length());
		awaitRegistry(u, BODY.length);
		assertEquals(2, DownloadUtils.getDownloadState(u));

		// Resuming must fetch only the rest with a Range request, so the final file equals BODY
		// only if those bytes are appended at offset 24576.
		DownloadTaskManager.getInstance().toggleDownload(u);
		assertEquals(u, finished.poll(10, TimeUnit.SECONDS));
		assertTrue(requests.get() >= 3);
		assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void anItemUriReadsUpdatesAndDeletesOnlyItsOwnRow() {
		ContentResolver resolver = GlobalApp.getAppContext().getContentResolver();
		// The URI returned for row a addresses only that row: query, update and delete must each
		// touch one row, and b must remain as the only row.
		Uri a = resolver.insert(DownLoadManagerProvider.CONTENT_URI, new RecoveryDownloadInfo("a", null, url + "/a.img", "a.img").toContentValues());
		resolver.insert(DownLoadManagerProvider.CONTENT_URI, new RecoveryDownloadInfo("b", null, url + "/b.img", "b.img").toContentValues());
		Cursor one = resolver.query(a, null, null, null, null);
		assertEquals(1, one.getCount());
		one.close();
		ContentValues renamed = new ContentValues();
		renamed.put("name", "a2");
		assertEquals(1, resolver.update(a, renamed, null, null));
		assertEquals(1, resolver.delete(a, null, null));

		Cursor rest = resolver.query(DownLoadManagerProvider.CONTENT_URI, null, null, null, null);
		assertTrue(rest.moveToFirst());
		assertEquals(1, rest.getCount());
		assertEquals("b", rest.getString(rest.getColumnIndex("name")));
		rest.close();
	}
}
