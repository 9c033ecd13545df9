/*
 * Lists the .zip files directly in external storage as ApkFile entries, copies raw resources to
 * files, and queues an update package for recovery through a root shell command.
 */
package cn.valnolix.tools.api;

import android.content.Context;
import android.os.Environment;

import cn.valnolix.tools.entity.ApkFile;
import cn.valnolix.tools.root.RootUtils;

import java.io.File;
import java.io.FileFilter;

/** Update packages (*.zip) at the top of the SD card, and flashing one through recovery. */
public class FileEntryStore {
	private final Context context;

	FileEntryStore(Context context) {
		this.context = context;
	}

	public ApkFile[] getEntries() {
		File[] zips = Environment.getExternalStorageDirectory().listFiles(new FileFilter() {
			@Override
			public boolean accept(File f) {
				// Only top-level files count, and the extension test ignores case, so UPDATE.ZIP
				// is listed.
				return f.isFile() && f.getName().toLowerCase().endsWith(".zip");
			}
		});
		// listFiles gives null when the directory can't be read, and that null is returned.
		if (zips == null) {
			return null;
		}
		ApkFile[] entries = new ApkFile[zips.length];
		for (int i = 0; i < zips.length; i++) {
			entries[i] = new ApkFile(zips[i]);
		}
		return entries;
	}

	/** Writes a raw resource of the app to the file. */
	public boolean saveEntry(File file, int rawResId) {
		return RootUtils.writeStreamToFile(context.getResources().openRawResource(rawResId), file);
	}

	/** Leaves recovery the command to install the package on its next start; true once it is written. */
	public boolean flash(cn.valnolix.tools.model.ApkFile entry) {
		// Nothing here reboots; the package is installed only when recovery next starts, for
		// example after FileManager.rebootToRecovery. Single quotes in the path are closed,
		// escaped and reopened, so it's.zip is written as 'it'\''s.zip' and the shell sees the
		// name unchanged.
		return RootUtils.runRootSilent("mkdir -p /cache/recovery;echo '--update_package="
				+ entry.getPath().replace("'", "'\\''") + "' > /cache/recovery/command") == 0;
	}
}
