/*
 * File helpers: a byte-for-byte copy that can overwrite its target, and a check for uppercase
 * ASCII letters.
 */
package com.wellazo.toolhero.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

	/**
	 * 复制文件
	 * 
	 * @param srcFile
	 *            源文件
	 * @param destFile
	 *            目标路径
	 * @param override
	 *            目标文件存在时是否删除
	 * @return 是否复制成功
	 */
	public static boolean copyFile(File srcFile, File destFile, boolean override) {
		// Fails for a missing, non-file or unreadable source, and for an existing target when
		// override is false. Parent directories are created before the target is checked. Any
		// exception during the copy also returns false.
		boolean ret = false;

		if (!srcFile.exists() || !srcFile.isFile() || !srcFile.canRead()) {
			return ret;
		}

		if (!destFile.getParentFile().exists()) {
			destFile.getParentFile().mkdirs();
		}

		if (destFile.exists() && override) {
			destFile.delete();
		} else if (destFile.exists()) {
			return ret;
		}

		try {
			FileInputStream fis = new FileInputStream(srcFile);
			FileOutputStream fos = new FileOutputStream(destFile);

			int bytesRead = 0;
			byte[] buffer = new byte[1024];

			while ((bytesRead = fis.read(buffer)) > 0) {
				fos.write(buffer, 0, bytesRead);
			}

			fis.close();
			fos.close();

			return true;
		} catch (Exception e) {
			return ret;
		}
	}
	
	/**
	 * Only ASCII A to Z match; accented capitals and other scripts do not count.
	 */
	public static boolean containsUpperCase(String str) {
		Pattern p = Pattern.compile("[A-Z]");
		Matcher m = p.matcher(str);
		return m.find();
	}
}
