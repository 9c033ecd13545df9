/*
 * Turns broadcasts into WSListener calls. register attaches one receiver per Context for both the
 * server's state action and storage mount changes, keeping it in a static map so unregister can
 * find it; sendState is the sending side that the web service uses. onReceive tells storage
 * broadcasts apart by action and reads everything else by its state extra.
 */
package org.lorrenia.ws.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/** Hands the web server's broadcasts and the storage state on to a WSListener. */
public class WSReceiver extends BroadcastReceiver {
	public static final String ACTION_STATE = "org.lorrenia.ws.action.SERVER_STATE";
	public static final String EXTRA_STATE = "state";
	public static final String EXTRA_ERROR = "error";
	public static final int STATE_STARTED = 1;
	public static final int STATE_ERROR = 2;
	public static final int STATE_STOPPED = 3;

	/**
	 * Keyed by Context; each entry holds on to its context until unregister is called with it.
	 */
	private static final Map<Context, WSReceiver> receivers = new HashMap<Context, WSReceiver>();

	private final WSListener listener;

	WSReceiver(WSListener listener) {
		this.listener = listener;
	}

	public static void register(Context context, WSListener listener) {
		// Registering again for the same context replaces the old receiver rather than adding a
		// second one.
		unregister(context);
		WSReceiver receiver = new WSReceiver(listener);
		context.registerReceiver(receiver, new IntentFilter(ACTION_STATE));
		IntentFilter media = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
		media.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		// Storage broadcasts carry a file: data uri, and a filter without this scheme would not
		// match them.
		media.addDataScheme("file");
		context.registerReceiver(receiver, media);
		receivers.put(context, receiver);
	}

	public static void unregister(Context context) {
		WSReceiver receiver = receivers.remove(context);
		if (receiver != null) {
			// One call removes the receiver from both filters.
			context.unregisterReceiver(receiver);
		}
	}

	/** Sent by the web service. */
	public static void sendState(Context context, int state, int error) {
		// setPackage limits delivery to this app's own receivers.
		Intent intent = new Intent(ACTION_STATE).setPackage(context.getPackageName());
		context.sendBroadcast(intent.putExtra(EXTRA_STATE, state).putExtra(EXTRA_ERROR, error));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
			listener.onServerAvailable();
		} else if (Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {
			listener.onServerUnavailable();
		} else {
			// A missing state reads as 0, which matches no case, so the broadcast is ignored.
			switch (intent.getIntExtra(EXTRA_STATE, 0)) {
			case STATE_STARTED:
				listener.onServerStarted();
				break;
			case STATE_ERROR:
				listener.onServerError(intent.getIntExtra(EXTRA_ERROR, 0));
				break;
			case STATE_STOPPED:
				listener.onServerStopped();
				break;
			}
		}
	}
}
