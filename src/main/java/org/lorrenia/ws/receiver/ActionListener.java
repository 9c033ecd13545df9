/*
 * Callback contract with two no-argument hooks, one for pausing and one for resuming.
 */
package org.lorrenia.ws.receiver;

public interface ActionListener {

	void onPause();

	void onResume();
}
