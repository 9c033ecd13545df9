/*
 * Keeps the last state passed to setWifiApEnabled and reports it from isWifiApEnabled, without
 * touching any real hotspot. It is built on the same service object as the context's own
 * WifiManager.
 */
package com.wellazo.web.serv.ui;

import android.content.Context;
import android.net.wifi.IWifiManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.lang.reflect.Field;

/** Stand-in for a phone's hotspot: the hidden setWifiApEnabled that WifiManager had up to Android 7. */
public class HotspotWifiManager extends WifiManager {
	boolean apEnabled;

	HotspotWifiManager(Context context) throws ReflectiveOperationException {
		super(context, service(context), Looper.getMainLooper());
	}

	/**
	 * Reads the private mService field of the context's WifiManager by reflection, so the subclass
	 * can hand that service to its super constructor.
	 */
	private static IWifiManager service(Context context) throws ReflectiveOperationException {
		Field field = WifiManager.class.getDeclaredField("mService");
		field.setAccessible(true);
		return (IWifiManager) field.get(context.getSystemService(Context.WIFI_SERVICE));
	}

	public boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
		// Always reports success; the only effect is the stored flag.
		apEnabled = enabled;
		return true;
	}

	@Override
	public boolean isWifiApEnabled() {
		return apEnabled;
	}
}
