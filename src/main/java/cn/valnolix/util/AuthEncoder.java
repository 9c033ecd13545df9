/*
 * Exposes the inherited md5 as a static encode and returns its result for the text unchanged.
 */
package cn.valnolix.util;

/** The Authorization value of JsonHttpClient: the MD5 digest of the signed text. */
public class AuthEncoder extends cn.valnolix.digest.AuthEncoder {
	public static String encode(String text) {
		return md5(text);
	}
}
