package com.wellazo.toolhero.downloadmanager;

import com.wellazo.toolhero.GlobalApp;

import java.io.File;
import java.text.DecimalFormat;

public class DownloadUtils {
	public static int getDownloadPercent(FileItem item) {
		File targetFile = new File(item.getFilePath() + item.getFileName());
		int progress = 0;
		if (targetFile.exists()) {
			if (item.getSizeByte() <= 0) {
				progress = 50;
			} else {
				progress = (int) (targetFile.length() * 100L / item.getSizeByte());
				if (progress > 100) {
					progress = 100;
				}
			}
		} else {
			progress = 0;
		}
		return progress;
	}
	// 1: downloading, 2: partly downloaded, 3: complete, 0: not downloaded
	public static int getDownloadState(String url) {
		DownloadTaskManager downloadExecutor = DownloadTaskManager.getInstance();
		if (downloadExecutor.isDownloading(url)) {
			return 1;
		}

		FileItem item = DownloadManager.getInstance().getFileItem(url);
		if (item != null) {
			File targetFile = new File(item.getFilePath() + item.getFileName());
			if (targetFile.exists()) {
				long targetFileSize = targetFile.length();
				long itemSize = item.sizeByte;
				if ((targetFileSize == itemSize)) {
					return DownloadManager.STATE_DOWNLOADED;
				} else if(itemSize > targetFileSize) {
					return 2;
				} else {
					GlobalApp.getAppContext().getContentResolver().delete(
							DownLoadManagerProvider.CONTENT_URI, "url=?", new String[] { url });
				}
			}else{
				GlobalApp.getAppContext().getContentResolver().delete(
						DownLoadManagerProvider.CONTENT_URI, "url=?", new String[] { url });
			}
		}
		return 0;
	}
	public static String formatSize(long size) {
		DecimalFormat df = new DecimalFormat("######0.0");
		return size < 1048576 ? df.format((double) size / 1024) + ""
				: df.format((double) size / 1024 / 1024) + "";
	}

	public static String formatSizeProgress(long currentSize, long totalSize) {
		DecimalFormat df = new DecimalFormat("######0.0");
		return totalSize < 1048576 ? df.format((double) currentSize / 1024)
				+ "" + df.format((float) totalSize / 1024.0) + "" : df
				.format((double) currentSize / 1024 / 1024)
				+ ""
				+ df.format((float) totalSize / 1024.0 / 1024.0) + "";
	}
	public static String formatProgress(FileItem item) {
		String sizeStr = "";
		File targetFile = new File(item.getFilePath() + item.getFileName());
		long itemSize = item.getSizeByte();
		if (targetFile.exists()) {
			long targetFileSize = targetFile.length();
			sizeStr = formatSizeProgress(targetFileSize, itemSize);
		} else {
			sizeStr = formatSizeProgress(0, itemSize);
		}
		return sizeStr;
	}
}
