/*
 * Stores each reported count in MainActivity, then sends a handler message so the screen updates
 * on the handler's thread.
 */
package com.wellazo.web.serv.ui;

import org.lorrenia.ws.receiver.ProgressListener;

/** Takes the hotspot's client count from ArpTable to the main screen. */
class ConnectionReceiver implements ProgressListener {
	final MainActivity activity;

	ConnectionReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int count) {
		// Set before the message is sent so the handler reads the new count.
		activity.wifiConnectCount = count;
		activity.handler.sendEmptyMessage(MainActivity.MSG_WIFI_CONNECT_COUNT);
	}
}
