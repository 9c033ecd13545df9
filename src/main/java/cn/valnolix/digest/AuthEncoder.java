/*
 * Hashes text with MD5 for the API, as with the app signatures ApkCheckService sends.
 */
package cn.valnolix.digest;

import java.security.MessageDigest;

public class AuthEncoder {
	/** MD5 of the UTF-8 bytes as 32 lower-case hex digits. */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// A missing MD5 or UTF-8 becomes an unchecked exception, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
