/*
 * Callback that receives the active network once it is a mobile connection.
 */
package y.q.Transfer.Reciver;

import android.net.NetworkInfo;

/**
 * 手机网络连接时
 */
public interface MobileConnectListener {
    void onNetworkConnected(NetworkInfo networkInfo);
}
