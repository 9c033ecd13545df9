/*
 * Robolectric end-to-end tests of the Wi-Fi file transfer. The first runs the receive service on
 * local port 60666 and checks that a bad first line is answered and closed and that a broken
 * header is reported as an error. It then drives the choose, scan and send screens and checks that
 * three files arrive byte for byte and show in the history, and that destroying the service stops
 * the listener. The second starts a send to a local server socket, cancels it from the sending
 * screen and expects no further connection. Both lean on waitFor, which pumps the main looper
 * while service threads do the network work.
 */
package y.q.pribeno.Activity.Send;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.Callable;

import y.q.Transfer.Services.receive.ReceiveService;
import y.q.Transfer.Services.Tran.Range;
import y.q.Transfer.Services.send.SendBinder;
import y.q.Transfer.Services.send.SendService;
import y.q.Transfer.TransferPaths;
import y.q.pribeno.Activity.Recive.ReciveActivity;
import y.q.pribeno.Activity.ReciveHistoryActivity;
import y.q.pribeno.Entry.FileRecord;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.ProgressListener;
import y.q.pribeno.Reciver.SendStateChangedReciver;

import org.litepal.crud.DataSupport;

@RunWith(RobolectricTestRunner.class)
public class WifiTransferTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Polls every 20 ms for up to 60 seconds, and the assertion fails the test on timeout. The
	 * condition is checked before the first idle, so a condition that already holds returns at
	 * once. Each idle of the main looper delivers what the background threads posted to the UI.
	 */
	private void waitFor(Callable<Boolean> done) throws Exception {
		for (long end = System.currentTimeMillis() + 60000; !done.call(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Registers the given binder so that a bindService naming the same service component is handed
	 * this instance; the screens then talk to the service the test built.
	 */
	private void bindable(Class<?> service, android.os.IBinder binder) {
		Intent intent = new Intent(app, service);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
	}

	@Test
	public void chosenFilesArriveIntactAndShowInHistory() throws Exception {
		// Received files go under the app cache; the byte check at the end reads them back from
		// the file subfolder of this root.
		TransferPaths.rootPath = new File(app.getCacheDir(), "received").getPath();
		File dir = Environment.getExternalStorageDirectory();
		dir.mkdirs();
		// 3 << 20 = 3,145,728 bytes from a fixed seed, so every run sends the same data. With an
		// empty file, and names holding spaces and non-ASCII letters.
		byte[] big = new byte[3 << 20];
		new Random(1).nextBytes(big);
		byte[][] contents = { big, new byte[0], "héllo".getBytes("UTF-8") };
		String[] names = { "a big.bin", "b empty.txt", "c ünï.txt" };
		for (int i = 0; i < names.length; i++) {
			Files.write(new File(dir, names[i]).toPath(), contents[i]);
		}

		// The service's binder is registered before ReciveActivity starts, so the activity's bind
		// reaches this instance and destroy below stops the same listener.
		ServiceController<ReceiveService> receiver = Robolectric.buildService(ReceiveService.class).create();
		bindable(ReceiveService.class, receiver.get().onBind(null));
		ActivityController<ReciveActivity> receiving = Robolectric.buildActivity(ReciveActivity.class).setup();
		final ReciveActivity receive = receiving.get();
		final String listening = app.getString(StringIds.apInitFinish);
		// Waits for the info text to read apInitFinish before the raw socket checks connect to
		// port 60666.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				TextView state = (TextView) receive.findViewById(ViewIds.tv_info);
				return state != null && listening.equals(state.getText().toString());
			}
		});

		// a connection with a malformed first line is closed, and the receiver goes on
		Socket bad = new Socket("127.0.0.1", 60666);
		// An HTTP request line where the transfer greeting belongs; the expected reply is the five
		// bytes READY, then end of stream, which read() returning -1 confirms.
		bad.getOutputStream().write("GET / HTTP/1.1\r\n\r\n".getBytes("UTF-8"));
		InputStream in = bad.getInputStream();
		assertEquals("READY", new String(new byte[] { (byte) in.read(), (byte) in.read(), (byte) in.read(), (byte) in.read(), (byte) in.read() }, "UTF-8"));
		assertEquals(-1, in.read());
		bad.close();

		// a file whose header breaks off is reported as an error
		final SendStatus[] state = new SendStatus[1];
		// Keeps the last status any progress broadcast reports; the one-cell array lets the
		// anonymous listener write it. It is registered before the broken connection opens, so the
		// Error report cannot be missed.
		SendStateChangedReciver states = new SendStateChangedReciver();
		states.setProgressListener(new ProgressListener() {
			public void onProgress(String uuid, SendStatus status, float percent) {
				state[0] = status;
			}
		});
		states.register();
		Socket broken = new Socket("127.0.0.1", 60666);
		// A valid first line and one header, then shutdownOutput ends the stream while the socket
		// stays open, so the header breaks off without the connection closing.
		broken.getOutputStream().write("PribeNo send V1.0\r\nFile-Name: x.bin\r\n".getBytes("UTF-8"));
		broken.shutdownOutput();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return state[0] == SendStatus.Error;
			}
		});
		states.unregister();
		broken.close();

		// Page 3 is selected before recreate, so the list used below is whatever the recreated
		// activity restores.
		ActivityController<FileChoseActivity> choosing = Robolectric.buildActivity(FileChoseActivity.class).setup();
		((ViewPager) choosing.get().findViewById(ViewIds.viewPager)).setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		// the screen turns before the files are chosen
		FileChoseActivity chose = choosing.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		// findViewById on the pager returns the first listView among its pages; rows are file
		// names, and only those naming a file in the storage folder are clicked, which skips
		// folders.
		ListView files = (ListView) chose.findViewById(ViewIds.viewPager).findViewById(ViewIds.listView);
		for (int i = 0; i < files.getCount(); i++) {
			if (new File(dir, (String) files.getItemAtPosition(i)).isFile()) {
				files.performItemClick(null, i, i);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		// btn2 confirms the choice; the intent it fires is taken below with
		// getNextStartedActivity.
		chose.findViewById(ViewIds.btn2).performClick();

		bindable(SendService.class, Robolectric.setupService(SendService.class).onBind(null));
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.gateway = 0x0100007f; // the receiver is this machine
		shadowOf((WifiManager) app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
		// Starts the scan screen with the exact intent FileChoseActivity fired, so the chosen
		// files travel in its extras.
		final ScanReciverActivity scan = Robolectric.buildActivity(ScanReciverActivity.class, shadowOf(chose).getNextStartedActivity()).setup().get();
		final ViewGroup slots = (ViewGroup) scan.findViewById(ViewIds.scanResult);
		final View[] found = new View[1];
		// A found receiver shows as the first child of one of the slots; the loop keeps the last
		// filled slot, and the wait ends once any slot holds a child.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (int i = 0; i < slots.getChildCount(); i++) {
					if (((ViewGroup) slots.getChildAt(i)).getChildCount() > 0) {
						found[0] = ((ViewGroup) slots.getChildAt(i)).getChildAt(0);
					}
				}
				return found[0] != null;
			}
		});
		found[0].performClick();

		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Done when three FileRecord rows exist, one per sent file.
				return DataSupport.order("insertDate desc").find(FileRecord.class).size() == 3;
			}
		});
		ReciveHistoryActivity history = Robolectric.buildActivity(ReciveHistoryActivity.class).setup().get();
		assertEquals(3, ((ListView) history.findViewById(ViewIds.listView)).getCount());
		// Each record's description must be one of the three names sent.
		for (Object record : DataSupport.order("insertDate desc").find(FileRecord.class)) {
			assertTrue(Arrays.asList(names).contains(((FileRecord) record).getFileDesc()));
		}
		for (int i = 0; i < names.length; i++) {
			// Each received copy keeps the sender's name and must match byte for byte; the empty
			// file must exist with zero length.
			assertArrayEquals(names[i], contents[i], Files.readAllBytes(new File(TransferPaths.rootPath + "/file/" + names[i]).toPath()));
		}
		// the service going away stops listening (a socket closed under a blocked accept goes
		// once that accept has returned)
		receiver.destroy();
		// Each connect that still succeeds is closed by try-with-resources and counts as not yet
		// done; a ConnectException means nothing listens on 60666 any more.
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				try (Socket late = new Socket("127.0.0.1", 60666)) {
					return false;
				} catch (ConnectException refused) {
					return true;
				}
			}
		});
		receiving.destroy();
	}

	@Test
	public void cancelledSendingIsNotFinished() throws Exception {
		File file = new File(app.getCacheDir(), "a.txt");
		Files.write(file.toPath(), "abc".getBytes("UTF-8"));
		// One entry of the kind the sending screen gets, with its transfer range taken from the
		// file path.
		SendFileInfo info = new SendFileInfo();
		info.setFileType(FileType.file);
		info.setFilepath(file.getPath());
		info.setTransRange(Range.getByPath(file.getPath()));
		ArrayList<SendFileInfo> files = new ArrayList<SendFileInfo>(Arrays.asList(info));

		// The same binder is registered, so SendingActivity binds to the service that is already
		// sending.
		SendBinder binder = (SendBinder) Robolectric.setupService(SendService.class).onBind(null);
		bindable(SendService.class, binder);
		// Port 0 lets the system pick a free port; the first accept blocks until the send service
		// connects.
		ServerSocket receiver = new ServerSocket(0);
		binder.startSending(InetAddress.getLoopbackAddress(), receiver.getLocalPort(), files);
		Socket first = receiver.accept();
		// The sending screen gets the same list in its tranList extra.
		SendingActivity sending = Robolectric.buildActivity(SendingActivity.class, new Intent(app, SendingActivity.class).putExtra("tranList", files)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		sending.findViewById(ViewIds.bottomButton).performClick();

		// no finish marker follows the cancel
		receiver.setSoTimeout(3000);
		// A second connection within three seconds would fail the test; a timed-out accept is the
		// expected result.
		assertThrows(SocketTimeoutException.class, receiver::accept);
		first.close();
		receiver.close();
	}
}
