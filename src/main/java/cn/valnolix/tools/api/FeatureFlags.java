/*
 * Checks for the native library in /system/lib and then /vendor/lib on every call, with no
 * caching.
 */
package cn.valnolix.tools.api;

import java.io.File;

/** Whether this device has MediaTek's perfservice (its native library). */
public class FeatureFlags {
	public boolean isEnabled() {
		return new File("/system/lib/libperfservicenative.so").exists()
				|| new File("/vendor/lib/libperfservicenative.so").exists();
	}
}
