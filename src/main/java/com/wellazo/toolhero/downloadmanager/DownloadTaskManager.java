/*
 * Runs url downloads on a five-thread pool and reports progress to registered DownloadListeners.
 * pendingPaths doubles as the run flag: startDownload adds the url, the copy loops check
 * isDownloading before every chunk, and removing the entry through removePending, clearPending or
 * toggleDownload stops a copy at its next read. Listener callbacks run on the worker threads while
 * the listener set is locked.
 */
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

	/**
	 * Writes the stream into file from its start and returns the bytes written; it stops at end of
	 * stream or as soon as the url leaves pendingPaths.
	 */
	private int saveStream(String url, InputStream input, File file, int totalSize)	throws IOException {
		byte buffer[] = new byte[8192];
		FileOutputStream output = new FileOutputStream(file);
		int saved = 0;
		do {
			int count = input.read(buffer);
			if (count > 0 && isDownloading(url)) {
				output.write(buffer, 0, count);
				saved += count;
				notifyDownloadedSize(url, totalSize, saved);
			} else {
				input.close();
				output.flush();
				output.close();
				return saved;
			}
		} while (true);
	}

	public static synchronized DownloadTaskManager getInstance() {
		if (instance == null)
			instance = new DownloadTaskManager();
		return instance;
	}

	/**
	 * Listeners are called while the set is locked, so a callback must not add or remove listeners
	 * on the same thread, or the iterator fails with ConcurrentModificationException.
	 */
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

	private long appendStream(String url, InputStream input, File file,
			int totalSize) throws IOException {
		byte buffer[] = new byte[8192];
		long appended = 0;
		RandomAccessFile output = new RandomAccessFile(file, "rw");
		// Resumes at the current file length; progress is reported as the total on disk.
		long start = file.length();
		output.seek(start);
		while (isDownloading(url)) {
			int count = input.read(buffer);
			if (count <= 0)
				break;
			output.write(buffer, 0, count);
			appended += count;
			// Example: 4000 bytes already on disk and a 1000-byte chunk reports 5000.
			notifyDownloadedSize(url, totalSize, appended + start);
		}
		input.close();
		output.close();
		return appended;
	}

	// Tries again after an error, at most three attempts in all
	final void downloadFile(String url, String savePath, long totalSize) {
		int retryTime = 0;
		int size = 0;
		File file = new File(savePath);
		// retryTime passes the check as 0, 1 and 2, so there are at most three attempts, and a
		// paused url stops retrying.
		while ((retryTime++ < 3) && isDownloading(url)) {
			try {
				URL url1 = new URL(url);
				URLConnection connection = url1.openConnection();
				connection.connect();
				// getContentLength gives -1 when the length is unknown; then neither size
				// comparison matches and the file is downloaded again from the start.
				size = connection.getContentLength();
				notifyTotalSize(url, size);
				ContentValues values = new ContentValues();
				// The reported size is stored in the provider row whose url matches.
				values.put("size_byte", Integer.valueOf(size));
				GlobalApp.getAppContext().getContentResolver().update(DownLoadManagerProvider.CONTENT_URI,
						values, "url=?", new String[] { url });
				// A file already as long as the reported size counts as complete: nothing is
				// fetched, and an apk is handed straight to the package installer.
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
					// A shorter file is resumed with a Range request; e.g. 4000 of 10000 bytes
					// sends bytes=4000- and appends from offset 4000.
					if (file.exists() && size > file.length()) {
						Log.d("FileDownloadInstance","Downdoad from breakpoint : size is = "+ file.length() + ", total is " + size);
						URL url2 = new URL(url);
						URLConnection rangeConnection = url2.openConnection();
						rangeConnection.setRequestProperty("RANGE", "bytes=" + file.length() + "-");
						rangeConnection.connect();
						appendStream(url, rangeConnection.getInputStream(), file, size);
					} else {
						// A file longer than the reported size, or one of unknown size, is emptied
						// before a full copy.
						if (file.exists()) {
							file.delete();
							file.createNewFile();
						}
						saveStream(url, connection.getInputStream(), file, size);
					}
					// The installer opens only when the file reached the full size; a paused or
					// cut-off copy leaves the partial file for a later resume.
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
				// Any attempt that finishes without an exception ends the retries, even if the
				// copy was paused.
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
			// If the url is already pending, its first path is kept.
			if (!pendingPaths.containsKey(url))
				pendingPaths.put(url, filePath);
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// pendingPaths is cleared and listeners are told the job finished whether the
				// download completed, failed or was paused.
				downloadFile(url, filePath, totalSize);
				synchronized (lock) {
					pendingPaths.remove(url);
				}
				notifyJobFinish(url);
			}
		});
	}

	public boolean isDownloading(String url) {
		synchronized (lock) {
			return pendingPaths.containsKey(url);
		}
	}

	public void removeListener(DownloadListener downloadlistener) {
		synchronized (listeners) {
			listeners.remove(downloadlistener);
		}
	}

	public void removePending(String url) {
		synchronized (lock) {
			pendingPaths.remove(url);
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
	public void toggleDownload(String url) {
		if (isDownloading(url)) {
			removePending(url);
			return;
		}
		FileItem item = DownloadManager.getInstance().getFileItem(url);
		// The path is the two fields joined as they are, so filePath must end with a separator.
		if (item != null)
			startDownload(url, item.getFilePath() + item.getFileName(), -1L);
	}
}
