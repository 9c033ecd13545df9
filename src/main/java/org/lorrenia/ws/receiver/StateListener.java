/*
 * Callback contract for start and finish events, where finish carries a boolean flag.
 */
package org.lorrenia.ws.receiver;

public interface StateListener {

	void onStart();

	void onFinish(boolean thisConnection);
}
