/*
 * Formats a byte count as B, K, M or G with two decimals truncated rather than rounded; the
 * thresholds are strict, so 1024 gives "1024B" while 1536 gives "1.5K".
 */
package app.pribeno.util;

public class FileSizeFormat {
	public static String format(float size) {
		if (size > 1024 * 1024 * 1024) {
			return (int) (size / (1024 * 1024 * 1024) * 100) / 100.0 + "G";
		} else if (size > 1024 * 1024) {
			return (int) (size / (1024 * 1024) * 100) / 100.0 + "M";
		} else if (size > 1024) {
			return (int) (size / 1024 * 100) / 100.0 + "K";
		} else {
			return (int) (size) + "B";
		}
	}
}
