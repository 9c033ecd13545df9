/*
 * Callback contract that receives progress as an integer percentage.
 */
package org.lorrenia.ws.receiver;

public interface ProgressListener {
	void onProgress(int percent);
}
