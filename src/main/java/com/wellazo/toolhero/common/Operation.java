/*
 * A no-argument callback that DialogUtils runs on the main thread.
 */
package com.wellazo.toolhero.common;

/**
 * An action that runs once the user has confirmed it in a DialogUtils dialog.
 */
public interface Operation {
	void operate();
}
