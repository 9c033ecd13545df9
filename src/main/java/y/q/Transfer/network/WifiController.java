/*
 * Keeps a Wi-Fi radio and connection state in static fields and reports changes through
 * application-wide broadcasts. A scan finds only the SSID held in ApController.openSsid. Connect
 * succeeds only for that SSID while the radio is on, so the hotspot must be open before a client
 * can see or join it.
 */
package y.q.Transfer.network;

import android.content.Intent;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import y.q.pribeno.Base.AppContext;

/**
 * STAND-IN for the device's Wi-Fi client: the radio state is kept here and changes are broadcast
 * as the system does (WIFI_STATE_CHANGED, SCAN_RESULTS_AVAILABLE). The only network in range is
 * the hotspot opened through ApController; connecting to it needs no password.
 */
public class WifiController {
    /**
     * Static, so every instance shares one radio; it starts switched on.
     */
    private static boolean enabled = true;
    private static String connectedSsid;

    public boolean isWifiEnabled() {
        return enabled;
    }

    public int getWifiState() {
        return enabled ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED;
    }

    public void setWifiEnabled(boolean enable) {
        enabled = enable;
        // Turning the radio off also drops the connection; turning it back on does not restore it.
        if (!enable) {
            connectedSsid = null;
        }
        Intent intent = new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_WIFI_STATE, getWifiState());
        AppContext.getInstance().sendBroadcast(intent);
    }

    public void startScan() {
        // Nothing is scanned here; receivers of this broadcast read the result through
        // getScanSsids.
        AppContext.getInstance().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    public List<String> getScanSsids() {
        List<String> ssids = new ArrayList<String>();
        // Empty when the radio is off or no hotspot is open, otherwise one entry: after
        // openAp("X") this returns ["X"].
        if (enabled && ApController.openSsid != null) {
            ssids.add(ApController.openSsid);
        }
        return ssids;
    }

    /**
     * The SSID in quotes, as the platform reports it, or null.
     */
    public String getConnectedSsid() {
        return connectedSsid;
    }

    public void connect(String ssid, String password, int type) {
        // The SSID is given unquoted, so connect("X", ...) stores "\"X\"". Any other SSID, or a
        // radio that is off, leaves the state unchanged and raises no error.
        if (enabled && ssid.equals(ApController.openSsid)) {
            connectedSsid = "\"" + ssid + "\"";
        }
    }

    public void disconnect() {
        connectedSsid = null;
    }
}
