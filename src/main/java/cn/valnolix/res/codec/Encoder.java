/*
 * Base64-encodes UTF-8 text with NO_WRAP, so the result has no line breaks and decodes back
 * exactly.
 */
package cn.valnolix.res.codec;

import android.util.Base64;

/** Tags download records: reversible Base64 of the UTF-8 text. */
public class Encoder {

	public static String encode(String text) throws Exception {
		return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
	}
}
