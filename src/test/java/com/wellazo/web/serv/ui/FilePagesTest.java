/*
 * Exercises the HTTP file pages over a temporary shared folder: listing, download with optional
 * gzip, multipart upload, delete after confirmation, and the refusals the preferences set. Setup
 * writes an index page, builds "sub dir" holding a.txt with the 7 bytes "hello a", points
 * Config.rootPath at the folder and starts the server, which must return 0. Teardown stops the
 * server and resets rootPath to "/". request sends nothing until a body is written or the response
 * is read, and body checks the status before reading the matching stream.
 */
package com.wellazo.web.serv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.preference.PreferenceManager;

import com.wellazo.HttpCoreRunner;
import com.wellazo.ws.AppContext;
import com.wellazo.ws.Config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorrenia.ws.serv.ServerManager;
import org.robolectric.shadows.ShadowEnvironment;

/** The file pages of the shared folder over 127.0.0.1. */
@RunWith(HttpCoreRunner.class)
public class FilePagesTest {
	private Path root;

	@Before
	public void start() throws Exception {
		AppContext.release(); // settings of this test's application, not of an earlier MainActivity's
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The server needs the index page in the data directory to start; MainActivityTest expects
		// a start without it to fail.
		Files.createDirectories(Paths.get(Config.dataDir));
		Files.write(Paths.get(Config.indexPage), "<h1>index</h1>".getBytes(StandardCharsets.UTF_8));
		root = Files.createTempDirectory("shared");
		Files.createDirectories(root.resolve("sub dir"));
		Files.write(root.resolve("sub dir/a.txt"), "hello a".getBytes(StandardCharsets.UTF_8));
		Config.rootPath = root.toString();
		assertEquals(0, ServerManager.getInstance().startServer());
	}

	@After
	public void stop() {
		ServerManager.getInstance().stopServer();
		Config.rootPath = "/";
	}

	@Test
	public void listsFolderWithParentLinkAndUploadForm() throws Exception {
		String top = body(request("GET", "/files/", null, null), 200);
		// The space in the folder name is percent-encoded in the link, and the top folder has no
		// parent link.
		assertTrue(top, top.contains("<a href=\"/files/sub%20dir\">sub dir/</a>"));
		assertFalse(top, top.contains("Parent folder"));
		String sub = body(request("GET", "/files/sub%20dir", null, null), 200);
		assertTrue(sub, sub.contains("<a href=\"/files/\">Parent folder</a>"));
		assertTrue(sub, sub.contains("<td><a href=\"/files/sub%20dir/a.txt\">a.txt</a>"));
		// Size column: "hello a" is 7 bytes.
		assertTrue(sub, sub.contains("<td>7</td>"));
		// The upload form posts back to the folder's own path, with a trailing slash.
		assertTrue(sub, sub.contains("enctype=\"multipart/form-data\" action=\"/files/sub%20dir/\""));
	}

	@Test
	public void downloadsFileGzippedWhenSet() throws Exception {
		assertEquals("hello a", body(request("GET", "/files/sub%20dir/a.txt", null, null), 200));
		// The file is fetched plain first, then gzipped only after the preference is on.
		setPref(PreferActivity.KEY_GZIP, true);
		HttpURLConnection conn = request("GET", "/files/sub%20dir/a.txt", null, null);
		// Still takes effect, because request sent no body and the connection is only made by
		// getHeaderField.
		conn.setRequestProperty("Accept-Encoding", "gzip");
		assertEquals("gzip", conn.getHeaderField("Content-Encoding"));
		try (InputStream in = new GZIPInputStream(conn.getInputStream())) {
			assertEquals("hello a", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void uploadsMultipartFile() throws Exception {
		// The CRLF before the final boundary belongs to the delimiter, so the saved file must hold
		// "uploaded\r\nbody", keeping only the inner CRLF.
		String form = "--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"up.txt\"\r\n"
				+ "Content-Type: text/plain\r\n\r\nuploaded\r\nbody\r\n--XyZ--\r\n";
		HttpURLConnection conn = request("POST", "/files/sub%20dir/", "multipart/form-data; boundary=XyZ",
				form);
		// Redirects are not followed, so the 303 and its Location can be checked; for an upload
		// that is the folder without a trailing slash.
		assertEquals(303, conn.getResponseCode());
		assertEquals("/files/sub%20dir", conn.getHeaderField("Location"));
		assertEquals("uploaded\r\nbody", new String(Files.readAllBytes(root.resolve("sub dir/up.txt")),
				StandardCharsets.UTF_8));
		// A POST that is not multipart gets 500.
		body(request("POST", "/files/sub%20dir/", "text/plain", "no parts"), 500);
	}

	@Test
	public void deletesAfterConfirmation() throws Exception {
		setPref(PreferActivity.KEY_ALLOW_DELETE, true);
		// A GET with ?delete only shows the confirmation page; the file is still there afterwards.
		String confirm = body(request("GET", "/files/sub%20dir/a.txt?delete", null, null), 200);
		assertTrue(confirm, confirm.contains("Delete a.txt?"));
		assertTrue(confirm, confirm.contains("<form method=\"post\" action=\"?delete\">"));
		assertTrue(Files.exists(root.resolve("sub dir/a.txt")));
		HttpURLConnection conn = request("POST", "/files/sub%20dir/a.txt?delete", null, null);
		assertEquals(303, conn.getResponseCode());
		// After deleting a file, the redirect goes to its folder with a trailing slash, unlike the
		// upload redirect.
		assertEquals("/files/sub%20dir/", conn.getHeaderField("Location"));
		assertFalse(Files.exists(root.resolve("sub dir/a.txt")));
		// With a.txt gone, b.txt keeps the folder non-empty, so deleting the folder must fail with
		// 500.
		Files.write(root.resolve("sub dir/b.txt"), new byte[1]);
		assertTrue(body(request("POST", "/files/sub%20dir?delete", null, null), 500).contains(
				"Could not delete sub dir"));
	}

	@Test
	public void refusesWhatItsSettingForbidsAndPathsOutsideRoot() throws Exception {
		// Delete is off unless KEY_ALLOW_DELETE is set, so a POST that would delete gets 403.
		assertTrue(body(request("POST", "/files/sub%20dir/a.txt?delete", null, null), 403).contains(
				"Not allowed"));
		setPref(PreferActivity.KEY_ALLOW_DOWNLOAD, false);
		body(request("GET", "/files/sub%20dir/a.txt", null, null), 403);
		setPref(PreferActivity.KEY_ALLOW_UPLOAD, false);
		// The refused upload must leave the folder untouched, which is checked by a.txt still
		// being there.
		body(request("POST", "/files/", "multipart/form-data; boundary=XyZ", "--XyZ--\r\n"), 403);
		assertTrue(Files.exists(root.resolve("sub dir/a.txt")));
		// %2e%2e is ".." percent-encoded; a path that climbs out of the root gives 404.
		body(request("GET", "/files/%2e%2e/", null, null), 404);
	}

	/**
	 * commit writes the preference synchronously, so it is stored before the next request is sent.
	 */
	private static void setPref(String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(AppContext.getContext()).edit()
				.putBoolean(key, value).commit();
	}

	private static HttpURLConnection request(String method, String path, String type, String body)
			throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + Config.httpPort
				+ path).openConnection();
		// Redirects stay visible as 303 responses instead of being followed.
		conn.setInstanceFollowRedirects(false);
		conn.setRequestMethod(method);
		// Content type and body are sent only when a body is given. Without one, nothing goes out
		// until the response is read, so callers can still add headers.
		if (body != null) {
			conn.setRequestProperty("Content-Type", type);
			conn.setDoOutput(true);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		return conn;
	}

	private static String body(HttpURLConnection conn, int status) throws IOException {
		assertEquals(status, conn.getResponseCode());
		// Below 400 the normal stream holds the body. From 400 up getInputStream throws, so the
		// error stream is read instead.
		try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
