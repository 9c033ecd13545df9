package com.wellazo.toolhero.services;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Clicks through the system installer for the installs the app itself starts: each caller counts
 * one up with nextCounter() before it opens the installer.
 */
public class InstallerAccessibilityService extends AccessibilityService {
	private static int counter = 0;
	private static final String[] INSTALL_BUTTONS = { ":id/ok_button" };
	private static final String[] DONE_BUTTONS = { ":id/done_button" };

	public static synchronized void nextCounter() {
		counter++;
	}

	public static boolean isServiceRunning(Context context) {
		String enabled = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
		ComponentName me = new ComponentName(context, InstallerAccessibilityService.class);
		return enabled != null && (enabled.contains(me.flattenToString()) || enabled.contains(me.flattenToShortString()));
	}

	private static boolean click(AccessibilityNodeInfo root, String pkg, String[] ids) {
		for (String id : ids) {
			List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(pkg + id);
			for (AccessibilityNodeInfo node : nodes)
				if (node.isEnabled() && node.performAction(AccessibilityNodeInfo.ACTION_CLICK))
					return true;
		}
		return false;
	}

	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
		AccessibilityNodeInfo root = getRootInActiveWindow();
		if (root == null || event.getPackageName() == null)
			return;
		String pkg = event.getPackageName().toString();
		synchronized (InstallerAccessibilityService.class) {
			if (counter <= 0)
				return;
			click(root, pkg, INSTALL_BUTTONS);
			if (click(root, pkg, DONE_BUTTONS))
				counter--;
		}
	}

	@Override
	public void onInterrupt() {
	}
}
