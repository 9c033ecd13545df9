/*
 * Callback contract that receives a selected directory or a selected file, each passed as a
 * string.
 */
package org.lorrenia.ws.ui.widget;

public interface OnFileActionListener {
	void onDirectorySelected(String dir);

	void onFileSelected(String file);
}
