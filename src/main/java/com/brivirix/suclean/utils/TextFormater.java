/*
 * Formats a byte count as text with two decimals and a unit, with no space before the unit, up to
 * a 256 GB ceiling.
 */
package com.brivirix.suclean.utils;

import java.text.DecimalFormat;

public class TextFormater {
	public static String dataSizeFormat(long data) {
		DecimalFormat df = new DecimalFormat("####.00");
		// Division keeps the fraction, so 1536 gives "1.50KB". There is no space before the unit.
		if (data < 1024) {
			return data + "byte";
		} else if (data < 1024 * 1024) {
			float kb = (float) data / (1 << 10);
			return df.format(kb) + "KB";
		} else if (data < 1024 * 1024 * 1024) {
			float mb = (float) data / (1 << 20);
			return df.format(mb) + "MB";
		} else if (data < 1024L * 256 * 1024 * 1024) {
			float gb = (float) data / (1 << 30);
			return df.format(gb) + "GB";
		} else {
			return "size : error";
		}
	}
	
	public static String getSizeFromKB(long kb) {
				// Shifting left by 10 multiplies by 1024, so 2 KB becomes 2048 bytes and formats
				// as "2.00KB".
				kb = kb << 10;
		return dataSizeFormat(kb);
	}
}
