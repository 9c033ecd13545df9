/*
 * Converts bytes to upper-case hex text and back: encode writes each byte as two digits from HEX,
 * high nibble first, and decode reads the text two characters at a time.
 */
package app.pribeno.util;

/**
 * Bytes as hex text, two characters a byte (SSID-safe).
 */
public class ByteCodec {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String encode(byte b) {
		// The & 0xF after the shift drops the sign bits, so (byte) -1 gives "FF" instead of a
		// negative index.
		return new String(new char[] { HEX[(b >> 4) & 0xF], HEX[b & 0xF] });
	}

	public static String encode(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			sb.append(encode(b));
		}
		return sb.toString();
	}

	/**
	 * A trailing odd character is ignored.
	 */
	public static byte[] decode(String text) {
		byte[] data = new byte[text.length() / 2];
		for (int i = 0; i < data.length; i++) {
			// For "0A", the digits are 0 and 10, so the byte is 0x0A; lower-case digits decode
			// too.
			data[i] = (byte) ((Character.digit(text.charAt(2 * i), 16) << 4) | Character.digit(text.charAt(2 * i + 1), 16));
		}
		return data;
	}
}
