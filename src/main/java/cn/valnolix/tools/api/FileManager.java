/*
 * Wraps RootUtils power commands, root shell start and stop of the Android runtime, and explicit
 * launches of vendor service screens. Several methods are aliases that only call another, so
 * reboot and rebootSystem, rebootToRecovery and rebootRecovery, and rebootToBootloader and
 * rebootFastboot always behave alike.
 */
package cn.valnolix.tools.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.valnolix.tools.root.RootUtils;

/** Device control through root: power states, the Android runtime, and the service mode screens. */
public class FileManager {
	private final Context context;

	/**
	 * The provider passes its application context, which is why launch adds
	 * FLAG_ACTIVITY_NEW_TASK.
	 */
	FileManager(Context context) {
		this.context = context;
	}

	/** A MediaTek chip, known by its driver files. */
	public boolean isMtk() {
		return RootUtils.isKnownDevice();
	}

	public void reboot() {
		RootUtils.reboot();
	}

	public void rebootSystem() {
		reboot();
	}

	public void rebootToRecovery() {
		RootUtils.rebootRecovery();
	}

	public void rebootRecovery() {
		rebootToRecovery();
	}

	public void rebootToBootloader() {
		RootUtils.rebootBootloader();
	}

	public void rebootFastboot() {
		rebootToBootloader();
	}

	public void shutdown() {
		RootUtils.shutdown();
	}

	/** Starts the Android runtime again (after stop). */
	public void start() {
		RootUtils.runRootSilent("start");
	}

	/** Stops the Android runtime; a start, or a reboot, brings it back. */
	public void stop() {
		RootUtils.runRootSilent("stop");
	}

	/** MediaTek's engineer mode. */
	public boolean launchSuperFactoryMode() {
		return launch("com.mediatek.engineermode", "com.mediatek.engineermode.EngineerMode");
	}

	/**
	 * Another vendor factory screen; like the others it gives false when this device lacks it.
	 */
	public boolean launchFactoryMode() {
		return launch("com.mediatek.factorymode", "com.mediatek.factorymode.FactoryMode");
	}

	/** Android's phone testing screen. */
	public boolean launchTestMode() {
		return launch("com.android.settings", "com.android.settings.TestingSettings");
	}

	/** Opens the screen when this device has it; false when it doesn't. */
	private boolean launch(String pkg, String cls) {
		// The explicit component bypasses intent matching, so only that exact class can open.
		Intent intent = new Intent().setComponent(new ComponentName(pkg, cls)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Resolving first avoids the ActivityNotFoundException that startActivity throws when the
		// package or class is missing.
		if (context.getPackageManager().resolveActivity(intent, 0) == null) {
			return false;
		}
		context.startActivity(intent);
		return true;
	}
}
