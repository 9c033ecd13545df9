/*
 * Holds the local and remote packages from UpdateManager.check and works out the update by
 * comparing their file maps by path.
 */
package cn.valnolix.res.update;

import cn.valnolix.res.data.ResourcePackage;
import cn.valnolix.res.ini.FileEntry;

import java.util.ArrayList;
import java.util.List;

/** Local and remote index.ini, and the files that differ between them. */
public class UpdateInfo {
	private final ResourcePackage localIni;
	private final ResourcePackage remoteIni;

	UpdateInfo(ResourcePackage localIni, ResourcePackage remoteIni) {
		this.localIni = localIni;
		this.remoteIni = remoteIni;
	}

	public ResourcePackage getLocalIni() {
		return localIni;
	}

	public ResourcePackage getRemoteIni() {
		return remoteIni;
	}

	/** Remote files that are new or whose MD5 changed. */
	public List<FileEntry> getModifyFiles() {
		List<FileEntry> list = new ArrayList<FileEntry>();
		// Example: remote lists a.js with MD5 X and b.js, local lists a.js with MD5 Y and c.js;
		// a.js and b.js are returned here in remote order, and c.js comes from getDeleteFiles.
		for (FileEntry remote : remoteIni.getFiles().values()) {
			FileEntry local = localIni.getFiles().get(remote.getPath());
			if (local == null || !local.getMd5().equals(remote.getMd5())) {
				list.add(remote);
			}
		}
		return list;
	}

	/** Local files that the remote package no longer lists. */
	public List<FileEntry> getDeleteFiles() {
		List<FileEntry> list = new ArrayList<FileEntry>();
		for (FileEntry local : localIni.getFiles().values()) {
			// The result follows local order, and an MD5 change alone never puts a file here.
			if (!remoteIni.getFiles().containsKey(local.getPath())) {
				list.add(local);
			}
		}
		return list;
	}
}
