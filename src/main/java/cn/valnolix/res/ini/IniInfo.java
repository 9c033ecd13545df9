/*
 * Parses index.ini line by line in the constructor, keeping the package version, zip URL and MD5
 * and an ordered map of FileEntry by path. A file without a version line is refused with an
 * IOException, so every built instance has a version.
 */
package cn.valnolix.res.ini;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * index.ini of the resource package:
 * 
 * <pre>
 * [package]
 * version=...
 * zip=URL of the whole package (stb.zip)
 * md5=MD5 of stb.zip
 * [files]
 * path/in/package=MD5
 * </pre>
 * 
 * Each file is fetched from the folder of the index URL plus its path.
 */
public class IniInfo {
	private String version;
	private String zipUrl;
	private String md5;
	/**
	 * LinkedHashMap keeps the paths in the order index.ini lists them.
	 */
	private final Map<String, FileEntry> files = new LinkedHashMap<String, FileEntry>();

	public IniInfo(InputStream in, String indexUrl) throws IOException {
		// The base keeps everything up to and including the last slash, so an index URL ending in
		// /data/index.ini gives a base ending in /data/, and entry a/b.js is fetched from
		// /data/a/b.js under it; a URL with no slash gives an empty base.
		String base = indexUrl.substring(0, indexUrl.lastIndexOf('/') + 1);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		String section = "";
		String line;
		while ((line = reader.readLine()) != null) {
			line = line.trim();
			int eq = line.indexOf('=');
			// A line starting with "[" opens a section; keys outside [files], including those
			// before any section, are read as version, zip or md5, and the last occurrence wins.
			if (line.startsWith("[")) {
				section = line;
			} else if (eq > 0) {
				String key = line.substring(0, eq).trim();
				String value = line.substring(eq + 1).trim();
				if ("[files]".equals(section)) {
					// A repeated path replaces the entry but keeps its first place in the map's
					// order.
					files.put(key, new FileEntry(key, value, base + key));
				} else if ("version".equals(key)) {
					version = value;
				} else if ("zip".equals(key)) {
					zipUrl = value;
				} else if ("md5".equals(key)) {
					md5 = value;
				}
			}
		}
		if (version == null) {
			throw new IOException("index.ini without version");
		}
	}

	public String getVersion() {
		return version;
	}

	public String getZipUrl() {
		return zipUrl;
	}

	public String getMd5() {
		return md5;
	}

	public Map<String, FileEntry> getFiles() {
		return files;
	}
}
