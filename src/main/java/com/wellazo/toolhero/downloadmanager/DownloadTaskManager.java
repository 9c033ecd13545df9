package com.wellazo.toolhero.downloadmanager;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.wellazo.toolhero.GlobalApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadTaskManager {
	private static DownloadTaskManager instance = null;
	final Object lock;
	private HashSet listeners;
	private ExecutorService executor;
	HashMap pendingPaths;

	private DownloadTaskManager() {
		lock = new Object();
		listeners = new HashSet();
		executor = Executors.newFixedThreadPool(5);
		pendingPaths = new HashMap();
	}

	private int saveStream(String s, InputStream inputstream, File file, int i)	throws IOException {
		byte abyte0[] = new byte[8192];
		FileOutputStream fileoutputstream = new FileOutputStream(file);
		int j = 0;
		do {
			int k = inputstream.read(abyte0);
			if (k > 0 && isDownloading(s)) {
				fileoutputstream.write(abyte0, 0, k);
				j += k;
				notifyDownloadedSize(s, i, j);
			} else {
				inputstream.close();
				fileoutputstream.flush();
				fileoutputstream.close();
				return j;
			}
		} while (true);
	}

	public static synchronized DownloadTaskManager getInstance() {
		if (instance == null)
			instance = new DownloadTaskManager();
		return instance;
	}

	private void notifyTotalSize(String url, long totalSize) {
		synchronized (listeners) {
			if (listeners.size() > 0) {
				Iterator iterator = listeners.iterator();
				do {
					if (!iterator.hasNext())
						break;
					DownloadListener downloadlistener = (DownloadListener) iterator
							.next();
					downloadlistener.onTotalSizeChange(url, totalSize);
				} while (true);
			}
		}
	}

	private void notifyDownloadedSize(String url, long totalSize,
			long downloadedSize) {
		synchronized (listeners) {
			if (listeners.size() > 0) {
				Iterator iterator = listeners.iterator();
				do {
					if (!iterator.hasNext())
						break;
					DownloadListener downloadlistener = (DownloadListener) iterator
							.next();
					downloadlistener.onDownloadedSizeChange(url, totalSize,
							downloadedSize);
				} while (true);
			}
		}
	}

	private long appendStream(String s, InputStream inputstream, File file,
			int i) throws IOException {
		byte abyte0[] = new byte[8192];
		long j = 0;
		RandomAccessFile randomaccessfile = new RandomAccessFile(file, "rw");
		long l = file.length();
		randomaccessfile.seek(l);
		while (isDownloading(s)) {
			int k = inputstream.read(abyte0);
			if (k <= 0)
				break;
			randomaccessfile.write(abyte0, 0, k);
			j += k;
			notifyDownloadedSize(s, i, j + l);
		}
		inputstream.close();
		randomaccessfile.close();
		return j;
	}

	// Tries again after an error, at most three attempts in all
	final void downloadFile(String url, String savePath, long totalSize) {
		int retryTime = 0;
		int size = 0;
		File file = new File(savePath);
		while ((retryTime++ < 3) && isDownloading(url)) {
			try {
				URL url1 = new URL(url);
				URLConnection NormalURL = url1.openConnection();
				NormalURL.connect();
				size = NormalURL.getContentLength();
				notifyTotalSize(url, size);
				ContentValues values = new ContentValues();
				values.put("size_byte", Integer.valueOf(size));
				GlobalApp.getAppContext().getContentResolver().update(DownLoadManagerProvider.CONTENT_URI,
						values, "url=?", new String[] { url });
				if (file.exists() && size == file.length()) {
					Log.d("FileDownloadInstance","file " + file.getName() + " already exits!!");
					if(savePath.endsWith(".apk")){
						try {
							Intent intent = new Intent();
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.setAction(android.content.Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(new File(savePath)),
								"application/vnd.android.package-archive");
							GlobalApp.getAppContext().startActivity(intent);
						} catch (Exception e) {
							Log.e("FileDownloadInstance",e.getMessage(),e);
						}
					}
				} else {
					if (file.exists() && size > file.length()) {
						Log.d("FileDownloadInstance","Downdoad from breakpoint : size is = "+ file.length() + ", total is " + size);
						URL url2 = new URL(url);
						URLConnection NormalURL2 = url2.openConnection();
						NormalURL2.setRequestProperty("RANGE", "bytes=" + file.length() + "-");
						NormalURL2.connect();
						appendStream(url, NormalURL2.getInputStream(), file, size);
					} else {
						if (file.exists()) {
							file.delete();
							file.createNewFile();
						}
						saveStream(url, NormalURL.getInputStream(), file, size);
					}
					if (file.exists() && size == file.length()) {
						if(savePath.endsWith(".apk")){
							try {
								Intent intent = new Intent();
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.setAction(android.content.Intent.ACTION_VIEW);
								intent.setDataAndType(
										Uri.fromFile(new File(savePath)),
										"application/vnd.android.package-archive");
								GlobalApp.getAppContext().startActivity(intent);
							} catch (Exception e) {
								Log.e("FileDownloadInstance",e.getMessage(),e);
							}
						}
					}
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	final void notifyJobFinish(String url) {
		synchronized (listeners) {
			if (listeners.size() > 0) {
				Iterator iterator = listeners.iterator();
				do {
					if (!iterator.hasNext())
						break;
					DownloadListener downloadlistener = (DownloadListener) iterator
							.next();
					downloadlistener.onDownloadJobFinish(url);
				} while (true);
			}
		}
	}

	public void addListener(DownloadListener downloadlistener) {
		synchronized (listeners) {
			listeners.add(downloadlistener);
		}
	}

	public void startDownload(final String url, String filePath,
			final long totalSize) {
		synchronized (lock) {
			if (!pendingPaths.containsKey(url))
				pendingPaths.put(url, filePath);
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				downloadFile(url, filePath, totalSize);
				synchronized (lock) {
					pendingPaths.remove(url);
				}
				notifyJobFinish(url);
			}
		});
	}

	public boolean isDownloading(String s) {
		synchronized (lock) {
			return pendingPaths.containsKey(s);
		}
	}

	public void removeListener(DownloadListener downloadlistener) {
		synchronized (listeners) {
			listeners.remove(downloadlistener);
		}
	}

	public void removePending(String s) {
		synchronized (lock) {
			pendingPaths.remove(s);
		}
	}

	public int getPendingCount() {
		synchronized (lock) {
			return pendingPaths.size();
		}
	}

	public void clearPending() {
		synchronized (lock) {
			pendingPaths.clear();
		}
	}

	// Pauses a running download, or continues a paused one into its recorded file
	public void pructeDownload(String url) {
		if (isDownloading(url)) {
			removePending(url);
			return;
		}
		FileItem item = DownloadManager.getInstance().getFileItem(url);
		if (item != null)
			startDownload(url, item.getFilePath() + item.getFileName(), -1L);
	}
}
