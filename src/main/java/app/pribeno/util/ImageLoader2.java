/*
 * Shows video thumbnails in ImageViews, keyed by file path, with a memory cache and a five-thread
 * pool. display records which key each view now wants, then shows a cached bitmap at once or a
 * placeholder and calls loadAsync. The worker fetches the thumbnail through VideoThumbnails and
 * posts it back through a Handler, which sets it only if the view still maps to the same key. All
 * access to cache and viewKeys is guarded by lock.
 */
package app.pribeno.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import y.q.pribeno.Base.AppContext;

public class ImageLoader2 {

	private static ImageLoader2 instance = null;
	
	final Object lock = new Object();
	/**
	 * Maps a key to a SoftReference of its Bitmap, so entries can be cleared under memory
	 * pressure; a cleared one is dropped on the next lookup.
	 */
	private HashMap cache = new HashMap();
	/**
	 * Holds the last key requested per view, so a reused view ignores results for a key it no
	 * longer shows. Views are held weakly, so those of closed screens can be collected.
	 */
	WeakHashMap viewKeys = new WeakHashMap();
	
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	
	private ImageLoader2() {
	}
	
	private Bitmap getCachedBitmap(String key) {
        synchronized(lock) {
            if (cache.containsKey(key)) {
                SoftReference<Bitmap> ref = (SoftReference) cache.get(key);
                if (ref != null) {
                    Bitmap bm = ref.get();
                    // Removing the cleared entry makes the key load again next time.
                    if (bm == null) {
                        cache.remove(key);
                    }
                    return bm;
                }
            }         
        }
        return null;
    }
	
	
	
	/**
	 * Synchronized on the class so concurrent first calls still create a single instance.
	 */
	public static synchronized ImageLoader2 getInstance() {
		if (instance == null) {
			instance = new ImageLoader2();
		}
		return instance;
	}
	
	final Bitmap loadThumbnail(String key) {
		Bitmap bm = VideoThumbnails.getThumbnail(AppContext.get(), key);
		if (bm != null) {
			synchronized(lock) {
				// Only successful loads are cached; a null result is tried again on the next
				// display.
				cache.put(key, new SoftReference(bm));
			}
		}
		return bm;
	}
	
	public void loadAsync(final String key, final ImageView view) {
		// The no-argument Handler binds to the calling thread's looper, so loadAsync must run on
		// the UI thread for handleMessage to touch the view there.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				String shownKey;
				synchronized(lock) {
					shownKey = (String) viewKeys.get(view);
				} 
				// Drops the result if the view has since been given another key, as happens when
				// list rows are recycled.
				if (shownKey != null && shownKey.equals(key)) {
					if (msg.obj != null) {
						view.setImageBitmap((Bitmap) msg.obj);
					}
				}
			}
		};
		
		executor.execute(new Runnable() {
			@Override
			public void run() {
				Message msg = Message.obtain();
				msg.obj = loadThumbnail(key);
				if (msg.obj != null) {
					handler.sendMessage(msg);
				}
			}
		});
	}
	
	public void display(String key, ImageView view, int defaultResId) {
		synchronized(lock) {
			// Registered before the cache check so any older pending load for this view is ignored
			// when it arrives.
			viewKeys.put(view, key);
		}
		
		Bitmap bm = getCachedBitmap(key);
		if (bm != null) {
			view.setImageBitmap(bm);
		} else {
			// A zero or negative id leaves the view's current image in place while loading.
			if (defaultResId > 0) {
				view.setImageResource(defaultResId);
			}
			loadAsync(key, view);
		}
	}
}
