/*
 * Callback for code that waits for the web service to bind.
 */
package org.lorrenia.ws.listener;

/** Told when the web service is bound. */
public interface WebServListener {
	void onServiceBound();
}
