/*
 * Puts images into ImageViews from three tiers in turn: soft-referenced memory, a cache-directory
 * file named by the URL's MD5 hex, then an HTTP download on a fixed thread pool. displayImage
 * records the URL the view now wants and tries the first two tiers. On a miss, loadImageAsync
 * downloads off-thread and returns the Drawable through a Handler. The Handler applies the
 * Drawable only if the view still wants that URL. getInstance gives the single shared loader.
 */
package com.wellazo.toolhero.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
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

/**
 * Shared loader: memoryCache maps the URL's MD5 key to a SoftReference, so entries can vanish
 * under memory pressure; viewUrls keeps its views weakly, so they go with their activities; lock
 * guards memoryCache and viewUrls.
 */
public class ImageLoader {

	// 并发访问对象
	final Object lock = new Object();

	private static ImageLoader instance = null;

	private HashMap memoryCache = new HashMap();
	WeakHashMap viewUrls = new WeakHashMap();// 存放url
	private HashMap requests = new HashMap();

	private ExecutorService executor; // fetch service;

	private ImageLoader() {
		// 设置5个下载线程.
		executor = Executors.newFixedThreadPool(5);
	}

	/**
	 * Only URLs beginning with "http:" are fetched; null and other schemes return null at once.
	 * Each attempt deletes the old cache file, copies the response into a new one in 256-byte
	 * chunks, decodes it and caches a soft reference; an exception is logged and the next attempt
	 * starts.
	 */
	private Drawable downloadDrawable(final String p_url, Context context) {

		Drawable v_ret = null;
		String v_urlDigest = null;

		// The loop test post-increments this, comparing 0, 1 and 2 with 3, so at most three
		// attempts run; a null decode also triggers a retry.
		int v_count = 0;
		if (p_url != null && p_url.startsWith("http:")) {
			v_urlDigest = md5(p_url);

			// 尝试3次连接
			while (v_ret == null && v_count++ < 3) {
				try {
					// 从指定文件读取图片
					File v_imgFile = new File(context.getCacheDir(), v_urlDigest);
					if (v_imgFile.exists()) // 已经存在则删除
					{
						v_imgFile.delete();
					}

					InputStream v_stream = new URL(p_url).openConnection()
							.getInputStream();

					try {
						// If the file exists again by now, createNewFile returns false, nothing is
						// written, and decoding reads whatever file is there.
						if (v_imgFile.createNewFile()) {
							FileOutputStream output = new FileOutputStream(v_imgFile);
							try {
								int v_rlen = 0;
								byte[] v_buffer = new byte[256];
								while ((v_rlen = v_stream.read(v_buffer)) > 0) {
									output.write(v_buffer, 0, v_rlen);
								}
								output.flush();
							} finally {
								output.close();
							}
						}
					} finally {
						v_stream.close();
					}

					v_ret = Drawable.createFromPath(v_imgFile
							.getAbsolutePath());
					synchronized (lock) {
						SoftReference v_ref = new SoftReference(v_ret);
						memoryCache.put(v_urlDigest, v_ref);
					}

				} catch (Exception e) {
					Log.e(getClass().getName(), e.getMessage(), e);
				}
			}
		}
		return v_ret;
	}

	/**
	 * A cleared soft reference counts as a miss and its entry is removed, so the caller falls
	 * through to the disk file.
	 */
	private Drawable getCachedDrawable(String p_url, String urlDigest) {

		Drawable v_ret = null;

		synchronized (lock) {
			if (memoryCache.containsKey(urlDigest)) {
				SoftReference v_imageRef = (SoftReference) memoryCache
						.get(urlDigest);
				if (v_imageRef != null) {
					v_ret = (Drawable) v_imageRef.get();
					if (v_ret == null) {
						memoryCache.remove(urlDigest);
					}
				}
				return v_ret;
			}
		}
		return v_ret;
	}

	public static synchronized ImageLoader getInstance() {
		if (instance == null)
			instance = new ImageLoader();

		return instance;
	}

	/**
	 * The hex text is both the memoryCache key and the cache file name; without an MD5 provider
	 * the input itself is used.
	 */
	private String md5(String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			BigInteger number = new BigInteger(messageDigest);
			String digestString = number.toString(16);
			return digestString;
		} catch (NoSuchAlgorithmException e) {
		}
		return s;
	}

	/**
	 * Must run on a thread with a Looper, because the Handler is created here and delivers results
	 * on that thread.
	 */
	public void loadImageAsync(final String url, final ImageView view) {

		// handler绑定到创建它的线程的消息队列，收到图片后更新View
		final Handler handler = new Handler() {
			public void handleMessage(Message message) {
				String v_last;
				synchronized (lock) {
					v_last = (String) viewUrls.get(view);
				}
				// A view rebound to another URL, or to null, drops this result, so a reused view
				// never shows an older image.
				if (v_last != null && v_last.equals(url)) // 此View上的url没有改变
				{
					if (message.obj != null)
									view.setImageDrawable((Drawable)message.obj);
				}
			}
		};

		// 在线程池中下载图片
		executor.execute(new Runnable() {
			public void run() {
				
				Message message = Message.obtain();
				
				message.obj = downloadDrawable(url, view.getContext()); 
							
				// On failure nothing is posted, so the placeholder or earlier image stays.
				if (message.obj != null) {
					handler.sendMessage(message);
				}
			}
		});
	}

	public void displayImage(String p_url, ImageView p_view, int resId) {

		// An item with no image is taken as the empty URL: placeholder, no download.
		String v_urlDigest = md5(p_url == null ? "" : p_url);
		synchronized (lock) {
			viewUrls.put(p_view, p_url);
		}
		
		Drawable v_ret = getCachedDrawable(p_url, v_urlDigest);
		if (v_ret != null) {
			p_view.setImageDrawable(v_ret);
		} else {
			Context context = p_view.getContext();
			// 尝试从本地文件系统得到
			File v_file = new File(context.getCacheDir(),
					v_urlDigest);

			// A disk hit is decoded on the calling thread, then promoted to the memory cache.
			if (v_file.exists()) {
				v_ret = Drawable.createFromPath(v_file
						.getAbsolutePath());
			}

			if (v_ret != null) {
				p_view.setImageDrawable(v_ret);
				synchronized (lock) {
					memoryCache.put(v_urlDigest, new SoftReference(v_ret));
				}
			} else { // 启动后台线程下载
				// A resId of 0 or below skips the placeholder, so the view keeps its previous
				// image until the download lands.
				if (resId > 0) {
					p_view.setImageResource(resId);
				}
				loadImageAsync(p_url, p_view);
			}
		}
	}
}
