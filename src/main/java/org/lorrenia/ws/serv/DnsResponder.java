/*
 * A thread receives UDP queries until close shuts the socket. Each query is answered locally by
 * answer or relayed by forward, and a null result sends nothing back. answer edits a copy of the
 * query rather than building a reply from scratch.
 */
package org.lorrenia.ws.serv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

import com.wellazo.web.serv.util.IpTracker;
import com.wellazo.ws.AppContext;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * DNS on Config.socketPort, where root redirects the hotspot's port 53: a client that has not
 * opened the server's pages yet gets this server's address for every name (captive portal); a
 * client that has (IpTracker) has its query passed on to the phone's own DNS server.
 */
class DnsResponder extends Thread {
	private final DatagramSocket socket;
	/**
	 * Only its first 4 bytes are copied into answers, so the address needs to be IPv4.
	 */
	private final byte[] address;

	DnsResponder(int port, InetAddress address) throws IOException {
		super("dnsResponder");
		socket = new DatagramSocket(port);
		this.address = address.getAddress();
	}

	void close() {
		socket.close();
	}

	@Override
	public void run() {
		// close makes receive throw; the loop then sees the closed socket and ends.
		while (!socket.isClosed()) {
			try {
				// A 512-byte buffer; a longer datagram is cut to 512 bytes.
				DatagramPacket query = new DatagramPacket(new byte[512], 512);
				socket.receive(query);
				byte[] reply = IpTracker.isTrackedIp(query) ? forward(query) : answer(query);
				if (reply != null) {
					socket.send(new DatagramPacket(reply, reply.length, query.getSocketAddress()));
				}
			} catch (IOException e) {
				// closed, or the upstream server did not answer
			}
		}
	}

	/** The query with an A record of this server for its (single) question. */
	private byte[] answer(DatagramPacket query) {
		byte[] q = query.getData();
		// Starts after the 12-byte header; each step skips a length byte plus that many bytes and
		// stops at a zero byte. Example: "a.bc" is 1 a 2 b c 0, so end goes 12, 14, 17 and stops
		// at the zero.
		int end = 12;
		while (end < query.getLength() && q[end] != 0) {
			end += (q[end] & 0xff) + 1;
		}
		// Skips the zero byte and the four bytes after it, so end lands just past the question: 22
		// in the example.
		end += 5;
		// A question cut short gives null, and the query goes unanswered.
		if (end > query.getLength()) {
			return null;
		}
		// The two bytes just after the name decide this; for typeA the reply is 16 bytes longer,
		// holding the 12 record bytes and the 4 address bytes.
		boolean typeA = q[end - 4] == 0 && q[end - 3] == 1;
		byte[] r = Arrays.copyOf(q, typeA ? end + 16 : end);
		// Keeps only the lowest bit of the query's byte 2.
		r[2] = (byte) (0x80 | (q[2] & 0x01));
		r[3] = (byte) 0x80;
		r[6] = 0;
		r[7] = (byte) (typeA ? 1 : 0);
		// Zeroes bytes 8 to 11 of the copy; anything the query carried after its question is cut
		// off by the copy's length.
		Arrays.fill(r, 8, 12, (byte) 0);
		if (typeA) {
			// The record goes at end, and the address follows at end + 12.
			byte[] record = { (byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4 };
			System.arraycopy(record, 0, r, end, 12);
			System.arraycopy(address, 0, r, end + 12, 4);
		}
		return r;
	}

	private byte[] forward(DatagramPacket query) throws IOException {
		ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		// The phone's active network supplies the DNS servers; with none, the query is dropped.
		LinkProperties link = cm.getLinkProperties(cm.getActiveNetwork());
		if (link == null || link.getDnsServers().isEmpty()) {
			return null;
		}
		DatagramSocket upstream = new DatagramSocket();
		try {
			// Waits at most 3 seconds; a timeout throws, and the run loop drops that query.
			upstream.setSoTimeout(3000);
			upstream.send(new DatagramPacket(query.getData(), query.getLength(), link
					.getDnsServers().get(0), 53));
			DatagramPacket reply = new DatagramPacket(new byte[512], 512);
			upstream.receive(reply);
			return Arrays.copyOf(reply.getData(), reply.getLength());
		} finally {
			// The per-query socket is closed whether or not a reply arrived.
			upstream.close();
		}
	}
}
