/*
 * Copies an asset file or asset directory tree onto device storage, and deletes a file tree from
 * storage. copyAssets asks AssetManager to list the path; an empty listing is treated as a single
 * file and streamed out, and otherwise it recurses into each child, building both paths with
 * joinPath. deleteRecursively removes children before their directory.
 */
package org.lorrenia.ws.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {

	private Context context;

	public AssetCopier(Context ctx) {
		this.context = ctx;
	}

	/**
	 * 
	 * @param directory
	 *            the root directory
	 */
	public void deleteRecursively(File directory) {
		// Children are deleted first because File.delete does not remove a directory that still
		// has entries.
		if (directory.isDirectory()) {
			File[] children = directory.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteRecursively(child);
				}
			}
			directory.delete();
		} else {
			directory.delete();
		}
	}

	/**
	 * Copy file or directory
	 * 
	 * @param assetPath
	 *            path in assets
	 * @param outPath
	 *            path in device
	 * @param keepExisting
	 *            if true, files that already exist are not overwritten
	 * @throws IOException
	 */
	public void copyAssets(String assetPath, String outPath, boolean keepExisting)
			throws IOException {
		AssetManager assetManager = context.getAssets();

		String[] assets = assetManager.list(assetPath);

		// An empty listing is taken to mean a plain file.
		if (assets.length == 0) {// copyFile
			File outFile = new File(outPath);
			// With keepExisting false the file is rewritten from the start; with it true an
			// existing file is left as is.
			if (!keepExisting || !outFile.exists()) {
				outFile.getParentFile().mkdirs();
				outFile.createNewFile();
				InputStream in = assetManager.open(assetPath);
				try {
					copyStream(in, new FileOutputStream(outFile));
				} finally {
					in.close();
				}
			}
		} else {
			// Merge assetPath and file name
			for (String file : assets) {
				copyAssets(joinPath(assetPath, file), joinPath(outPath, file),
						keepExisting);
			}
		}
	}

	private static String joinPath(String prefix, String suffix) {
		boolean haveSlash = false;
		int len = prefix.length();
		if (len > 0) {
			// A separator is added only when neither side has one at the join: "a" and "b" give
			// "a/b", and "a/" and "b" stay "a/b".
			haveSlash = (prefix.charAt(len - 1) == File.separatorChar);
		}
		if (!haveSlash) {
			haveSlash = (suffix.length() > 0 && suffix.charAt(0) == File.separatorChar);
		}
		return haveSlash ? (prefix + suffix) : (prefix + File.separatorChar
				+ suffix);
	}

	private void copyStream(InputStream src, OutputStream dest)
			throws IOException {
		// Each pass writes only the n bytes just read, and read returns -1 at the end of the
		// stream, which stops the loop.
		byte[] buffer = new byte[4096];
		int n = 0;
		try {
			while (-1 != (n = src.read(buffer))) {
				dest.write(buffer, 0, n);
			}
			dest.flush();
		} finally {
			src.close();
			dest.close();
		}
	}
}
