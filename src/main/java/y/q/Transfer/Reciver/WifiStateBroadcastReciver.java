/*
 * Forwards Wi-Fi enable-state changes to one WifiStateListener, passing on the raw WifiManager
 * state code.
 */
package y.q.Transfer.Reciver;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import y.q.pribeno.Base.BaseReciver;

/**
 * WIFI状态改变的广播接收器
 */
public class WifiStateBroadcastReciver extends BaseReciver {
    private WifiStateListener listener;

    public WifiStateBroadcastReciver() {
        super(WifiManager.WIFI_STATE_CHANGED_ACTION);
    }

    public void setListener(WifiStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            if (listener != null) {
                // The action is checked again before reading. A missing extra yields 0, which is
                // passed on like any other code.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                listener.onWifiStateChanged(state);
            }
        }
    }
}
