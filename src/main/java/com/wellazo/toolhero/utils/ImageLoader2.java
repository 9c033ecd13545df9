/*
 * Shows remote images in ImageViews using a three-step lookup: a soft-referenced memory cache,
 * then a file in the app cache directory named by the MD5 of the URL, then a download on a
 * five-thread pool. viewUrls remembers the latest URL requested for each view, so a download that
 * finishes late is applied only if the view still wants that URL. All map access goes through
 * lock, and one shared instance serves every caller.
 */
package com.wellazo.toolhero.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {
	private static ImageLoader2 instance = null;
	final Object lock = new Object();
	/**
	 * Keys are MD5 file names and values are SoftReferences to Drawables, so the garbage collector
	 * may clear entries under memory pressure.
	 */
	private HashMap memoryCache = new HashMap();
	/**
	 * Weak keys let a discarded ImageView drop out with no explicit removal; each value is the
	 * latest URL requested for that view.
	 */
	WeakHashMap viewUrls = new WeakHashMap();
	private HashMap tempCache = new HashMap();
	private ExecutorService executor = Executors.newFixedThreadPool(5);

	private ImageLoader2() {
	}

	/**
	 * Only URLs starting with http: are fetched; anything else, including https:, returns null.
	 * Each attempt deletes any old cache file, downloads into a new one, decodes it and stores the
	 * result in the memory cache.
	 */
	private Drawable loadDrawable(String url, Context context) {
		if ((url != null) && (url.startsWith("http:"))) {
			Drawable bm = null;
			int count = 0;
			String fileName = md5(url);

			// count++ < 3 passes for 0, 1 and 2, giving at most three attempts; a failed attempt
			// is logged and the loop goes on while bm is still null.
			while ((bm == null) && (count++ < 3))
				try {
					File file = new File(context.getCacheDir(), fileName);
					if (file.exists()) {
						file.delete();
					}

					InputStream inputStream = new URL(url).openConnection()
							.getInputStream();
					try {
						if (file.createNewFile()) {
							FileOutputStream fileOutputStream = new FileOutputStream(
									file);
							try {
								byte buffer[] = new byte[256];
								int count2 = 0;

								while ((count2 = inputStream.read(buffer)) > 0) {
									fileOutputStream.write(buffer, 0, count2);
								}
								fileOutputStream.flush();
							} finally {
								fileOutputStream.close();
							}
						}
					} finally {
						inputStream.close();
					}
					// createFromPath returns null for data it cannot decode, which sends the loop
					// into another attempt.
					bm = Drawable.createFromPath(file.getAbsolutePath());
					synchronized (lock) {
						this.memoryCache.put(fileName,
								new SoftReference(bm));
					}
				} catch (Exception e) {
					Log.e(getClass().getName(), e.getMessage(), e);
				}

			return bm;
		} else {
			return null;
		}
	}

	/**
	 * A cleared SoftReference is removed from the map and null is returned, so the caller falls
	 * through to the file cache; url is not used.
	 */
	private Drawable getCachedDrawable(String url, String fileName) {
		synchronized (lock) {
			if ((this.memoryCache.containsKey(fileName))) {
				SoftReference softReference = (SoftReference) this.memoryCache
						.get(fileName);
				if (softReference != null) {

					Drawable drawable = (Drawable) softReference.get();
					if (drawable == null) {
						this.memoryCache.remove(fileName);
					}
					return drawable;
				}
			}
		}
		return null;
	}

	/**
	 * Lazy creation under the class lock, so concurrent first callers all receive the same
	 * instance.
	 */
	public synchronized static ImageLoader2 getInstance() {
		if (instance == null)
			instance = new ImageLoader2();
		return instance;
	}

	/**
	 * Turns the digest into a BigInteger and then a hex string to use as the cache file name. If
	 * MD5 is unavailable, the URL itself is used.
	 */
	private String md5(String s) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(s.getBytes());
			BigInteger bi = new BigInteger(md.digest());
			return bi.toString(16);
		} catch (NoSuchAlgorithmException e) {
			return s;
		}
	}

	public void loadAsync(final String url, final ImageView view) {
		// The no-argument Handler binds to the calling thread's looper, so handleMessage runs on
		// the thread that called loadAsync.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				String url2;
				synchronized (lock) {
					url2 = (String) viewUrls.get(view);
				}
				// The drawable is set only while the view's recorded URL still equals this one, so
				// a view reused for another item ignores this result.
				if ((url2 != null) && (url2.equals(url))
						&& (message.obj != null))
					view.setImageDrawable((Drawable) message.obj);
			}
		};
		this.executor.execute(new Runnable() {
			@Override
			public void run() {
				Message message = Message.obtain();
				message.obj = loadDrawable(url, view.getContext());
				// When every attempt fails no message is sent, and whatever the view already shows
				// stays in place.
				if (message.obj != null)
					handler.sendMessage(message);
			}
		});
	}

	public void displayImage(String url, ImageView view, int imageId) {
		if (TextUtils.isEmpty(url)) {
			// a download still running for an earlier item of this view must not land on it
			synchronized (lock) {
				this.viewUrls.remove(view);
			}
			if (imageId > 0)
				view.setImageResource(imageId);
			return;
		} else {
			String fileName = md5(url);
			synchronized (lock) {
				// The URL is recorded before any lookup, so a download still running for an older
				// URL on this view is dropped by the handler.
				this.viewUrls.put(view, url);
			}
			Drawable drawable = getCachedDrawable(url, fileName);
			// First look in memory cache
			if (drawable != null) {
				view.setImageDrawable(drawable);
			} else { // Look in cache datas
				drawable = null;
				// The disk cache is the same file loadDrawable writes, found through the same MD5
				// name.
				File file = new File(view.getContext().getCacheDir(), fileName);
				if (file.exists())
					drawable = Drawable.createFromPath(file.getAbsolutePath());
				// If it was in the file cache, show it and keep it in memory
				if (drawable != null) {
					view.setImageDrawable(drawable);
					synchronized (lock) {
						this.memoryCache.put(fileName, new SoftReference(
								drawable));
					}
				} else {
					// With imageId 0 or less no placeholder is set, and the view keeps its
					// previous image until the download finishes.
					if (imageId > 0)
						view.setImageResource(imageId);
					// Download file if there is no cache
					loadAsync(url, view);
				}
			}
		}
	}
}
