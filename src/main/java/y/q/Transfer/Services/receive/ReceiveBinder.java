/*
 * Binder through which a client drives ReceiveService, reading and writing the service's
 * package-private fields directly. startReceiving registers the service for AP state changes. It
 * then opens the AP at once, or first shuts down an active AP or Wi-Fi and leaves the service's
 * callbacks to open it once Wi-Fi is off. The server thread itself is started by the service when
 * the AP reports enabled.
 */
package y.q.Transfer.Services.receive;

import android.net.wifi.WifiConfiguration;
import android.os.Binder;

import y.q.Transfer.network.MobileData;
import y.q.pribeno.Entry.ApNameInfo;
import y.q.pribeno.Reciver.RecvingPrepareStateChangReciver;
import app.pribeno.util.ApNameCodec;

public class ReceiveBinder extends Binder {
    final ReceiveService service;

    public ReceiveBinder(ReceiveService service) {
        super();
        this.service = service;
    }

    /**
     * 结束接收
     */
    public void stopReceive() {
        if (service.serverThread != null) {
            service.serverThread.stopServer();
        }
        // Unlike stopServer, this also closes the hotspot, using the configuration saved from the
        // last successful openAp.
        service.apController.closeAp(service.wifiConfig);
    }

    /**
     * 开始接收Wifisend类型
     */
    public void startReceiving(int photoId, String name) {
        //开启热点之前
        RecvingPrepareStateChangReciver.broadcastState(0);
        service.apName = ApNameCodec.encodeApName(new ApNameInfo(name, photoId));
        service.apStateReceiver.setListener(service);
        service.apStateReceiver.register();
        //先关闭手机网络
        if(MobileData.isMobileDataEnabled()){
            MobileData.setMobileData(false);
        }
        //如果热点或wifi已开启
        if (service.apController.isApEnabled() || service.wifiController.isWifiEnabled()) {
            //注册广播
            service.wifiStateReceiver.setListener(service);
            service.wifiStateReceiver.register();
            //关闭热点
            service.apController.closeAp(service.wifiConfig);
            //关闭WIFI
            service.wifiController.setWifiEnabled(false);
        }

        //如果都不可用
        else {
            // The second argument says whether no configuration has been saved yet. A returned
            // config is kept so closeAp can use it later.
            WifiConfiguration config = service.apController.openAp(service.apName, service.wifiConfig == null);
            if (config != null) {
                service.wifiConfig = config;
            }
        }

    }

    /**
     * 停止服务
     */
    public void stopServer() {
        if (service.serverThread != null) {
            service.serverThread.stopServer();
        }
    }


}
