/*
 * Callbacks for changes in server state and storage availability, called from WSReceiver's
 * onReceive.
 */
package org.lorrenia.ws.receiver;

/** The web server's state, as WSReceiver hands it on. */
public interface WSListener {
	void onServerStarted();

	void onServerError(int errorCode);

	void onServerStopped();

	/** Storage came back: the server can run again. */
	void onServerAvailable();

	/** Storage went away: the server cannot serve. */
	void onServerUnavailable();
}
