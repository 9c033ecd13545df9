/*
 * Listens for connectivity-change intents and passes the currently active network to a listener
 * chosen by its type. The ConnectivityManager is fetched once in the constructor from AppContext.
 * onReceive queries it on every intent instead of reading the intent's extras.
 */
package y.q.Transfer.Reciver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseReciver;
import app.pribeno.util.NoOpLogger;

/**
 * 网络切换的广播接收器
 */
public class ConnectivityChangeReciver extends BaseReciver {
    ConnectivityManager connectivityManager;
    WifiConnectListener wifiListener;
    MobileConnectListener mobileListener;

    public ConnectivityChangeReciver() {
        super(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityManager = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void setWifiListener(WifiConnectListener wifiListener) {
        this.wifiListener = wifiListener;

    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            NoOpLogger.warn(this , "networkInfo" + networkInfo);
            // With no active network, for example right after a disconnect, no callback runs at
            // all, so listeners hear only about connections.
            if(networkInfo==null){
                return;
            }
            // Network types other than Wi-Fi and mobile reach only NoOpLogger.warn and are
            // otherwise ignored.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if(wifiListener!=null){
                    wifiListener.onNetworkConnected(networkInfo);
                }

            } else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
                if (mobileListener != null) {
                    mobileListener.onNetworkConnected(networkInfo);
                }
            }

        }
    }
}
