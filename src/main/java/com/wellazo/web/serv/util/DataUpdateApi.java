/*
 * Downloads or updates the resource data under Config.dataDir and reports progress to a
 * ProgressListener. checkAndUpdate compares the local and remote index info. With no local index
 * it downloads the full zip, checks its MD5, and unpacks it. With a different local version it
 * downloads each changed file, then the new index.ini, then deletes removed files. Each
 * HttpDownloader callback comes back through onProgressChange, which passes on the current
 * totalSteps and completedSteps.
 */
package com.wellazo.web.serv.util;

import android.content.Context;
import android.util.Log;

import cn.valnolix.res.ini.FileEntry;
import cn.valnolix.res.ini.IniInfo;
import cn.valnolix.res.update.UpdateInfo;
import cn.valnolix.res.update.UpdateManager;
import cn.valnolix.res.util.Md5Util;
import cn.valnolix.res.util.ZipUtil;

import com.wellazo.ws.Config;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DataUpdateApi implements DownloadListener {

	/**
	 * The listener is set by checkAndUpdate and read by onProgressChange during downloads.
	 */
	ProgressListener listener;
	int totalSteps;
	int completedSteps;

	public DataUpdateApi() {
		totalSteps = 0;
		completedSteps = 0;
	}

	public static final DataUpdateApi create() {
		return new DataUpdateApi();
	}

	@Override
	public void onProgressChange(String url, String saveTo, long totalBytes,
			long downloadedBytes) {
		Log.d("DataUpdateApi", "onProgressChange url=" + url);
		Log.d("DataUpdateApi", "onProgressChange path=" + saveTo);
		Log.d("DataUpdateApi", "onProgressChange totalLen=" + totalBytes);
		Log.d("DataUpdateApi", "onProgressChange downedLen=" + downloadedBytes);
		// 更新进度条的信息
		if (listener != null) {
			listener.onProgress(totalSteps, completedSteps, totalBytes,
					downloadedBytes);
		}
	}

	/**
	 * Returns true when nothing needed updating or the update finished. Returns false when there
	 * is no remote info, a download fails, the MD5 differs, or unpacking throws.
	 */
	public boolean checkAndUpdate(Context context, ProgressListener listener) {

		boolean result = true;
		this.listener = listener;

		// 准备存放地址
		String dataDir = Config.dataDir;
		final String stbzipPath = dataDir + "stb.zip";

		final UpdateInfo info = UpdateManager.check(dataDir);
		final IniInfo localInfo = info.getLocalIni();
		final IniInfo remoteInfo = info.getRemoteIni();

		if (remoteInfo == null) {

			// remoteInfo 为空时无法下载资源数据，直接返回 false
			result = false;
		} else {

			// 先检查本地最新的ini 是否存在
			if (localInfo != null) {
				// 这里从本地存储获取最新的版本信息，然后进行更新

				// 如果本地的版本和远程的版本一致，则不需要更新
				if (localInfo.getVersion().equals(remoteInfo.getVersion())) {

					Log.d("DataUpdateApi", "same version");
				} else {

					// 找出要修改和删除的文件
					Log.d("DataUpdateApi", "Remote:" + remoteInfo.getVersion()
							+ " Local:" + localInfo.getVersion());

					List<FileEntry> modifyFiles = info
							.getModifyFiles();
					List<FileEntry> deleteFiles = info
							.getDeleteFiles();

					// There is one step per changed file plus one for index.ini, so 3 changed
					// files give 4 steps.
					totalSteps = modifyFiles.size() + 1;

					Log.d("DataUpdateApi", "remoteModifyFile.size()="
							+ modifyFiles.size());
					Log.d("DataUpdateApi", "remoteDeleteFile.size()="
							+ deleteFiles.size());

					for (FileEntry modify : modifyFiles) {
						completedSteps++;

						// A path that resolves outside dataDir, such as one climbing out with
						// "..", is counted as a step but not downloaded.
						if (!isInsideDir(dataDir, new File(dataDir
								+ modify.getPath()))) {
							Log.d("DataUpdateApi", "skip file:" + modify.getPath());
							continue;
						}

						// The first failed download aborts the whole update, leaving the old
						// index.ini in place.
						if (!HttpDownloader.download(modify.getUrl(), dataDir
								+ modify.getPath(), this)) {
							return false;
						}
					}

					// index.ini is replaced only after every changed file has downloaded, so the
					// local version changes only once the files are present.
					completedSteps++;
					// 更新完文件后，更新本地 index.ini 文件
					if (!HttpDownloader.download(UpdateManager.indexUrl,
							dataDir + "index.ini", this)) {
						return false;
					}
					// Deletions run after the new index is saved; any file that cannot be deleted
					// is ignored.
					for (FileEntry delete : deleteFiles) {
						// 删除对应的文件
						File delFile = new File(dataDir, delete.getPath());
						if (!isInsideDir(dataDir, delFile)) {
							Log.d("DataUpdateApi", "skip file:" + delete.getPath());
							continue;
						}
						Log.d("DataUpdateApi","del file:"+delFile.getAbsolutePath());
						delFile.delete();
					}
				}
			} else {
				Log.d("DataUpdateApi", "localIni == null");
				// A full install has two steps, the zip and then index.ini, so progress during the
				// zip download reports step 1 of 2.
				totalSteps = 2;
				completedSteps = 1;

				// 下载完整的资源包
				if (!HttpDownloader.download(
						remoteInfo.getZipUrl(), stbzipPath, this)) {
					result = false;
				} else {

					File stbZipFile = new File(stbzipPath);

					// 检查文件的MD5是否一致
					String fileMD5 = "";
					try {
						fileMD5 = Md5Util.getFileMd5(stbZipFile);
					} catch (IOException e) {
						e.printStackTrace();
						return false;
					}

					// A zip whose MD5 does not match is deleted and never unpacked.
					if (remoteInfo.getMd5().equals(
							fileMD5)) {

						try {

							// 解压到目录
							ZipUtil.unzip(stbZipFile,
									dataDir);
							stbZipFile.delete();
							completedSteps++;

							// 更新完文件后，更新本地 index.ini 文件
							if (!HttpDownloader
									.download(
											UpdateManager.indexUrl,
											dataDir + "index.ini",
											this)) {
								result = false;
							}

						} catch (Exception e) {
							e.printStackTrace();
							result = false;
						}
					} else {
						stbZipFile.delete();
						result = false;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Compares canonical paths with a trailing separator so a sibling like /data/xy/a is not taken
	 * as inside /data/x, whose prefix becomes "/data/x/". It returns false if canonicalisation
	 * fails.
	 */
	private static boolean isInsideDir(String baseDir, File file) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = file.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base
					+ File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
