/*
 * Gzip-compresses and decompresses whole byte arrays in memory; both methods return null or empty
 * input unchanged instead of processing it.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 压缩 解压 缩工具类
 */
public class GzipUtils {

	private static String CHARSET = "iso-8859-1";
	
	/**
	 * 压缩
	 */
	public static byte[] compress(byte[] datas) throws IOException {
		if (datas == null || datas.length == 0) {
			return datas;
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gunzip = new GZIPOutputStream(out);
		gunzip.write(datas);
		// Closing the gzip stream before reading out the bytes flushes the remaining deflate data
		// and writes the gzip trailer.
		gunzip.close();
		return out.toByteArray();
	}

	/**
	 * 解压
	 */
	public static byte[] decompress(byte[] datas) throws IOException {
		if (datas == null || datas.length == 0) {
			return datas;
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = new ByteArrayInputStream(datas);
		GZIPInputStream ungzip = new GZIPInputStream(in);
		byte[] buffer = new byte[1024];
		int n;
		// read returns -1 at the end of the gzip data, which ends the loop; input that is not gzip
		// makes the constructor or read throw an IOException.
		while ((n = ungzip.read(buffer)) >= 0) {
			out.write(buffer, 0, n);
		}

		return out.toByteArray();
	}
}
