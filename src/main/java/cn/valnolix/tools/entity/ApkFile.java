/*
 * Exposes the wrapped file and its name on top of the model ApkFile; getName gives the same text
 * as getTitle.
 */
package cn.valnolix.tools.entity;

import java.io.File;

/** The same local update package under the names UpdateZipActivity uses. */
public class ApkFile extends cn.valnolix.tools.model.ApkFile {
	public ApkFile(File file) {
		super(file);
	}

	public File getFile() {
		return file;
	}

	public String getName() {
		return file.getName();
	}
}
