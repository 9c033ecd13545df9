/*
 * Wraps a file and reads its name, modification time, length and path from the file system on each
 * call, so the values follow later changes to the file.
 */
package cn.valnolix.tools.model;

import java.io.File;

/** A local update package (zip) as the zip update list shows it. */
public class ApkFile {
	protected final File file;

	public ApkFile(File file) {
		this.file = file;
	}

	public String getTitle() {
		return file.getName();
	}

	public long getModifiedTime() {
		return file.lastModified();
	}

	public long getSize() {
		return file.length();
	}

	public String getPath() {
		return file.getAbsolutePath();
	}
}
