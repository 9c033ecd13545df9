/*
 * Callback contract told when a connection is established and when it ends.
 */
package org.lorrenia.ws.receiver;

public interface ConnectionListener {
	void onConnected();

	void onDisconnected();
}
