/*
 * A mutable record of one app's fields, bound at construction to its owning AppEntryManager.
 */
package com.wellazo.toolhero.utils;

public class AppEntry
{
	final AppEntryManager owner;

	public AppEntry(AppEntryManager manager)
	{
		owner = manager;
	}

	public String name;
	public String md5;
	public String path;
	public String packageName;
	public String versionName;
}
