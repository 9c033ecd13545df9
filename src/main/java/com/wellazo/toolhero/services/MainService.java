package com.wellazo.toolhero.services;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity sent with market requests.
 */
public class MainService {
	/** @return the device's Android id, which stays the same for this app on this device. */
	public static String getTerminalDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
