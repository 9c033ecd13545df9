/*
 * Holds one package file that IniInfo builds and never changes: the path is also its map key,
 * UpdateInfo compares the MD5, and the URL is the index folder plus the path.
 */
package cn.valnolix.res.ini;

/**
 * One file of the resource package, as listed in index.ini: its path inside the package, its MD5
 * and the URL it is fetched from.
 */
public class FileEntry {
	private final String path;
	private final String md5;
	private final String url;

	public FileEntry(String path, String md5, String url) {
		this.path = path;
		this.md5 = md5;
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public String getMd5() {
		return md5;
	}

	public String getUrl() {
		return url;
	}
}
