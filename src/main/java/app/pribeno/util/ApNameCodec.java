/*
 * Packs an ApNameInfo's name and photo id into one SSID-style string and unpacks it again.
 * ByteCodec turns bytes into text, and a one-byte XOR checksum lets decodeApName reject strings
 * the encoder did not make. decodeApName returns null for any string without '-' or whose prefix
 * does not match.
 */
package app.pribeno.util;

import java.io.UnsupportedEncodingException;

import y.q.pribeno.Entry.ApNameInfo;

public class ApNameCodec {
	// Layout: two-char checksum of the encoded name, two-char photo id, '-', encoded name.
	public static String encodeApName(ApNameInfo apName) {
		String str = null;
		try {
			str = ByteCodec.encode(apName.getName()
					.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
		}

		// The checksum is taken over the encoded text, not the raw name, so decode can verify the
		// right-hand part before decoding it.
		return checksum(str) + ByteCodec.encode((byte) apName.getPhotoId())
				+ "-" + str;
	}

	public static ApNameInfo decodeApName(String ssid) {
		ApNameInfo info = null;
		// Splits at the first '-', so everything after it, including any further '-', is treated
		// as the encoded name.
		int idx = ssid.indexOf('-');
		if (idx >= 0) {
			String left = ssid.substring(0, idx);
			String right = ssid.substring(idx + 1);

			if (left.length() == 4 && checksum(right).equals(left.substring(0, 2))) {
				byte[] data;
				String name;
				try {
					data = ByteCodec.decode(right);
					name = new String(data, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					return info;
				}

				info = new ApNameInfo();
				info.setName(name);
				info.setPhotoId(ByteCodec.decode(left.substring(2, 4))[0]);
				
			}
		}

		return info;
	}

	// XOR of the UTF-8 bytes, starting from 0xFF.
	protected static String checksum(String name) {
		byte[] bytes = null;
		try {
			bytes = name.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}

		// Starting from 0xFF, an empty name sums to 0xFF; the bytes 0x41, 0x42 give
		// 0xFF^0x41=0xBE, then 0xBE^0x42=0xFC.
		byte sum = (byte) 0xFF;
		for (int i = 0; i < bytes.length; i++) {
			sum = (byte) (sum ^ bytes[i]);
		}

		return ByteCodec.encode(sum);
	}

}
