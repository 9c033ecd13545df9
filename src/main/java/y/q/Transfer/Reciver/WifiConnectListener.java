/*
 * Callback that receives the active network once it is a Wi-Fi connection.
 */
package y.q.Transfer.Reciver;

import android.net.NetworkInfo;

/**
 * WIFI连接时
 */
public interface WifiConnectListener {
    void onNetworkConnected(NetworkInfo networkInfo);
}
