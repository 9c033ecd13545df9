/*
 * Parses an index.ini file with the IniInfo rules, resolving each listed file against
 * UpdateManager.indexUrl, and turns any failure into null.
 */
package cn.valnolix.res.data;

import android.content.Context;

import cn.valnolix.res.ini.IniInfo;
import cn.valnolix.res.update.UpdateManager;

import com.wellazo.ws.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The resource package the web server serves: its index.ini, local (unpacked in Config.dataDir)
 * or remote.
 */
public class ResourcePackage extends IniInfo {

	public ResourcePackage(InputStream in, String indexUrl) throws IOException {
		super(in, indexUrl);
	}

	/** The unpacked package's index.ini, or null when there is none. */
	public static ResourcePackage loadLocal(Context context) {
		return read(new File(Config.dataDir, "index.ini"));
	}

	/**
	 * Returns null for a missing or unreadable file, and also for one without a version, because
	 * IniInfo reports that as an IOException; the stream is closed either way.
	 */
	public static ResourcePackage read(File ini) {
		try {
			InputStream in = new FileInputStream(ini);
			try {
				return new ResourcePackage(in, UpdateManager.indexUrl);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
