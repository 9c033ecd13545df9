package com.wellazo.ws;

import android.os.Environment;

/** Where the resource package lives: a folder on external storage. */
public class StorageConfig {
	/**
	 * Computed once when the class loads; the trailing slash lets file names be appended directly.
	 */
	public static final String baseDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/webserv/";
}
