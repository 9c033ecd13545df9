/*
 * Extracts every entry of a zip into a directory, creating folders as needed and refusing any
 * entry that resolves outside it.
 */
package cn.valnolix.res.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {

	/** Unpacks the zip into dir; an entry that would land outside dir is an error. */
	public static void unzip(File zip, String dir) throws IOException {
		// The trailing separator stops a sibling such as dir2 from passing the prefix test for
		// dir.
		String base = new File(dir).getCanonicalPath() + File.separator;
		ZipFile zipFile = new ZipFile(zip);
		try {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File out = new File(dir, entry.getName());
				// Canonical paths resolve ".." and links, so "a/../b.txt" stays inside and is
				// written while "../x" throws; files written before the throw are left in place.
				if (!out.getCanonicalPath().startsWith(base)) {
					throw new IOException("zip entry outside the target: " + entry.getName());
				}
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				// Parent folders are made here because a zip may list a file without its directory
				// entry.
				out.getParentFile().mkdirs();
				InputStream in = zipFile.getInputStream(entry);
				OutputStream os = new FileOutputStream(out);
				try {
					byte[] buffer = new byte[8192];
					int len;
					while ((len = in.read(buffer)) != -1) {
						os.write(buffer, 0, len);
					}
				} finally {
					os.close();
					in.close();
				}
			}
		} finally {
			zipFile.close();
		}
	}
}
