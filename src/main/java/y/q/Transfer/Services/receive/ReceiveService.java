/*
 * Bound service that owns the hotspot and Wi-Fi controllers and the receiving server.
 * ReceiveBinder starts the sequence and the receiver callbacks finish it. When Wi-Fi or the AP
 * turns off, the service opens the AP under the encoded apName. When the AP reports enabled, it
 * stops listening for AP states and starts a ReceiveServerThread. Destroying the service stops
 * that thread but leaves the hotspot as it is.
 */
package y.q.Transfer.Services.receive;

import android.app.Service;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import y.q.Transfer.Reciver.ApStateBroadcastReciver;
import y.q.Transfer.Reciver.ApStateListener;
import y.q.Transfer.Reciver.WifiStateBroadcastReciver;
import y.q.Transfer.Reciver.WifiStateListener;
import y.q.Transfer.network.ApController;
import y.q.Transfer.network.WifiController;

public class ReceiveService extends Service implements ApStateListener, WifiStateListener {

    private ReceiveBinder binder = null;

    ApController apController;
    WifiController wifiController;
    /**
     * Holds the config returned by the last successful openAp. It stays null until then, which
     * openAp is told through its second argument.
     */
    WifiConfiguration wifiConfig = null;
    String apName;
    ApStateBroadcastReciver apStateReceiver;
    WifiStateBroadcastReciver wifiStateReceiver;
    ReceiveServerThread serverThread;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wifiController = new WifiController();
        apController = new ApController(wifiController);
        binder = new ReceiveBinder(this);
        apStateReceiver = new ApStateBroadcastReciver();
        wifiStateReceiver = new WifiStateBroadcastReciver();
    }


    @Override
    public void onApEnabling() {

    }

    @Override
    public void onApEnabled() {
        apStateReceiver.setListener(null);
        apStateReceiver.unregister();
        // An earlier server thread is stopped first, so its server socket on the fixed port is
        // closed before the new thread binds it.
        if (serverThread != null) {
            serverThread.stopServer();
        }
        // 接收端口
        serverThread = new ReceiveServerThread(60666);
        serverThread.setName("Receiving process");
        serverThread.start();
    }

    @Override
    public void onApDisabling() {

    }

    @Override
    public void onApDisabled() {
        wifiStateReceiver.unregister();
        WifiConfiguration config = apController.openAp(apName, wifiConfig == null);
        if (config != null) {
            wifiConfig = config;
        }
    }

    @Override
    public void onWifiStateChanged(int state) {
        // Only the fully disabled state acts; enabling, enabled and disabling states are ignored.
        if (state == WifiManager.WIFI_STATE_DISABLED) {
            wifiStateReceiver.unregister();
            WifiConfiguration config = apController.openAp(apName, wifiConfig == null);
            if (config != null) {
                wifiConfig = config;
            }
        }
    }

    @Override
    public void onDestroy() {
        binder.stopServer();
        super.onDestroy();
    }

}
