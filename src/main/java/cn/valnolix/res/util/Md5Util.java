/*
 * Hashes a file with MD5, streaming it through an 8 KB buffer so a large file need not fit in
 * memory, and prints the digest as lower-case hex.
 */
package cn.valnolix.res.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	/** The file's MD5 as 32 lower-case hex digits. */
	public static String getFileMd5(File file) throws IOException {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			// A missing MD5 is raised as an IOException, so callers handle one exception type.
			throw new IOException(e);
		}
		InputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}
		} finally {
			in.close();
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : digest.digest()) {
			// Formatter prints a Byte argument as its unsigned value, so (byte) -1 becomes "ff"
			// without masking.
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
}
