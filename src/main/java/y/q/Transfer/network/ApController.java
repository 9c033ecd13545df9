/*
 * Opens and closes a single keyless hotspot by keeping its SSID in a static field that
 * WifiController reads for scans and connects. Opening broadcasts state 8, stores the SSID, then
 * starts an enable watcher. Closing broadcasts 10, clears the SSID, then starts a disable watcher.
 */
package y.q.Transfer.network;

import android.net.wifi.WifiConfiguration;

import y.q.Transfer.Reciver.ApStateBroadcastReciver;

/**
 * STAND-IN for the device's Wi-Fi hotspot (hidden platform API, not present under Robolectric or
 * on Android 8+ with a chosen SSID). The open hotspot is this process's openSsid: WifiController's
 * scan sees it. State changes are reported as a device does: 8/10 at once, then the watchers
 * broadcast 9/11.
 */
public class ApController {
    /**
     * Package-private and static, so it is shared with WifiController and across every instance;
     * null means no hotspot is open.
     */
    static String openSsid;

    public ApController(WifiController wifiController) {
    }

    public boolean isApEnabled() {
        return openSsid != null;
    }

    /**
     * Opens an open (no password) hotspot named ssid.
     */
    public WifiConfiguration openAp(String ssid, boolean firstTime) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        ApStateBroadcastReciver.broadcastState(8);
        openSsid = ssid;
        new ApEnabledWatcher(this).start(30, 1000);
        return config;
    }

    public void closeAp(WifiConfiguration config) {
        // Closing when nothing is open broadcasts nothing and starts no watcher.
        if (isApEnabled()) {
            ApStateBroadcastReciver.broadcastState(10);
            openSsid = null;
            new ApDisabledWatcher(this).start(30, 1000);
        }
    }
}
