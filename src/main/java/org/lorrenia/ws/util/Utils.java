/*
 * Shared helpers for network, storage and file-name checks, reached through getInstance, which
 * returns the instance held by InstanceHolder. The constructor reads the base context from
 * WsApplication.getInstance, so that application object must exist before the first getInstance
 * call.
 */
package org.lorrenia.ws.util;

import android.content.Context;
import android.os.Environment;

import com.wellazo.ws.WsApplication;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class Utils {

	private Context context;

	/**
	 * In SimpleDateFormat patterns, kk is the hour of the day counted from 1 to 24.
	 */
	public final String dateTimeFormat = "yyyy-MM-dd kk:mm:ss";
	public final String dateFormat = "yyyy-MM-dd";
	public final String timeFormat = "kk:mm:ss";

	Utils() {
		context = WsApplication.getInstance().getBaseContext();
	}

	public static Utils getInstance() {
		return InstanceHolder.instance;
	}

	public boolean isSupported() {
		return true;
	}

	/**
	 * Returns the first non-loopback IPv4 address in interface enumeration order, or null when
	 * there is none or listing the interfaces throws SocketException.
	 */
	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						if (inetAddress instanceof Inet4Address) { // IPv4 only
							return inetAddress.getHostAddress();
						}
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	public String getFileExtension(File file) {
		String extension = "";
		String fileName = file.getName();
		// The extension is the text after the last dot, and only when that dot comes after any
		// slash: "a.tar.gz" gives "gz", while "readme" or "name." give an empty string.
		int i = fileName.lastIndexOf('.');
		int p = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));

		if (i > p) {
			extension = fileName.substring(i + 1);
		}
		return extension;
	}

	public boolean isLocalPortOpen(int port) {
		try {
			// Any exception, including failure to resolve the host, is reported as the port being
			// open.
			return isPortOpen("127.0.0.1", port);
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * Check if a port is open to connect to
	 * 
	 * @param host
	 *            hostname or ip address
	 * @param port
	 * @return true if port is open, false otherwise
	 */
	public boolean isPortOpen(String host, int port)
			throws UnknownHostException {
		InetAddress addr = InetAddress.getByName(host);

		try {
			// A completed TCP connect means something is listening, so the socket is closed
			// straight away.
			Socket s = new Socket(addr, port);
			s.close();
			return true;
		} catch (IOException ex) {
			// The remote host is not listening on this port
			return false;
		}
	}

}
