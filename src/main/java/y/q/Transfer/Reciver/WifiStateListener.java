/*
 * Callback that receives the raw WifiManager Wi-Fi state code on each change.
 */
package y.q.Transfer.Reciver;

/**
 * 当wifi状态改变时
 */
public interface WifiStateListener {
    void onWifiStateChanged(int state);
}
