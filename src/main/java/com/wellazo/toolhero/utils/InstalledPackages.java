/*
 * Caches installed packages by name for the whole process and tells registered callbacks whenever
 * the cache changes. loadInstalledPackages fills it from PackageManager on a new thread, and
 * addPackage, putPackageInfo and removePackageInfo change single entries. Every change holds the
 * packages lock only for the write, then calls notifyListeners under the listeners lock, so
 * callbacks run on the thread that made the change.
 */
package com.wellazo.toolhero.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.wellazo.toolhero.GlobalApp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide map of package name to PackageInfo; packages and listeners each use their own
 * monitor.
 */
public class InstalledPackages {
	/**
	 * Created lazily by the synchronized getInstance, so only one instance is ever made.
	 */
	private static InstalledPackages instance = null;

	/**
	 * Holds InstalledPackagesCallback objects; a callback added twice is kept once.
	 */
	private HashSet listeners = new HashSet();

	/**
	 * Package-private and raw: keys are package names, values PackageInfo. Code outside this class
	 * that reads it must take the lock itself.
	 */
	HashMap packages = new HashMap();

	public static synchronized InstalledPackages getInstance() {
		if (instance == null)
			instance = new InstalledPackages();

		return instance;
	}

	/**
	 * Runs on the thread that made the change while holding the listeners lock; callbacks must not
	 * add or remove listeners.
	 */
	final void notifyListeners() {
		synchronized (listeners) {
			if (listeners.size() > 0) {
				for (Iterator i = listeners.iterator(); i.hasNext();) {
					InstalledPackagesCallback v_lis = (InstalledPackagesCallback) i
							.next();
					v_lis.onInstalledPkgsChangeCallback();
				}
			}
		}
	}

	/**
	 * Returns null for a name not cached, including before the first load has finished.
	 */
	public PackageInfo getPackageInfo(String packageName) {
		synchronized (packages) {
			return (PackageInfo) packages.get(packageName);
		}
	}

	public void addCallback(InstalledPackagesCallback p_lis) {
		synchronized (listeners) {
			listeners.add(p_lis);
		}
	}

	public void putPackageInfo(String p_key, PackageInfo p_pkg) {
		synchronized (packages) {
			packages.put(p_key, p_pkg);
		}
		// Listeners are told only after the packages lock is released.
		notifyListeners();
	}

	public void loadInstalledPackages() {

		// Returns at once; entries are overwritten, not cleared, so names absent from the new list
		// remain.
		new Thread(new Runnable() {
			public void run() {
				List<PackageInfo> v_pkgs = GlobalApp.getAppContext()
						.getPackageManager()
						.getInstalledPackages(0);

				synchronized (packages) {
					for (PackageInfo v_pi : v_pkgs) {
						packages.put(v_pi.packageName, v_pi);
					}
				}
				notifyListeners();
			}
		}).start();

	}

	public void removeCallback(InstalledPackagesCallback p_lis) {
		synchronized (listeners) {
			listeners.remove(p_lis);
		}
	}

	public void removePackageInfo(String p_key) {
		synchronized (packages) {
			packages.remove(p_key);
		}
		notifyListeners();
	}

	/**
	 * Looks up one package by name; if it is not installed, the cache stays as it was and no
	 * callback runs.
	 */
	public void addPackage(String packageName) {
		PackageManager pm = GlobalApp.getAppContext().getPackageManager();
		PackageInfo pkg;
		try {
			pkg = pm.getPackageInfo(packageName, 0);

			putPackageInfo(packageName, pkg);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
