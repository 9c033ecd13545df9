/*
 * Callback that InstalledPackages invokes after each change to its cache.
 */
package com.wellazo.toolhero.utils;

/**
 * Gets no details of the change; implementers re-read the cache, possibly off the main thread.
 */
public interface InstalledPackagesCallback {

	public void onInstalledPkgsChangeCallback();
}
