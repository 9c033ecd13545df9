package com.wellazo.toolhero.updater;

import android.content.Context;

/**
 * Process-wide singleton that runs at most one update thread at a time: a request for the type
 * already running is ignored, and a request of the other type interrupts the running thread and
 * starts a new one. The static lock guards checkThread across the two entry points.
 */
public class UpdateCheckManager {
	private static UpdateCheckManager instance;
	private Context context;
	private UpdateThread checkThread;
	private static Object lock = new Object();

	private UpdateCheckManager(Context context) {
		this.context = context;
	}

	/**
	 * Only the first context passed is kept; contexts passed in later calls are ignored.
	 */
	public static synchronized UpdateCheckManager getInstance(Context context) {
		if (instance == null) {
			instance = new UpdateCheckManager(context);
		}
		return instance;
	}

	public void checkUpdate() {
		synchronized (lock) {
			// A live thread of type 0 already covers this request, so nothing new is started in
			// that case.
			if (checkThread == null || !checkThread.isAlive()) {
				checkThread = new UpdateThread(context, 0);
				checkThread.start();
			} else if (checkThread.getType() != 0) {
				checkThread.interrupt();
				checkThread = new UpdateThread(context, 0);
				checkThread.start();

			}
		}
	}

	public void checkUpdateWithPrompt() {
		synchronized (lock) {
			if (checkThread == null || !checkThread.isAlive()) {
				checkThread = new UpdateThread(context,
						1);
				checkThread.start();
			} else if (checkThread.getType() != 1) {
				checkThread.interrupt();
				checkThread = new UpdateThread(context,
						1);
				checkThread.start();
			}
		}
	}
}
