/*
 * Binder through which clients drive SendService: it joins the target hotspot, starts and cancels
 * the send thread, and shuts the service down, all by reading and writing fields held on the
 * service.
 */
package y.q.Transfer.Services.send;

import android.net.wifi.WifiManager;
import android.os.Binder;

import java.net.InetAddress;
import java.util.List;

import y.q.Transfer.network.MobileData;
import y.q.pribeno.Reciver.ConnectToTargetWifiReciver;

public class SendBinder extends Binder {
    final SendService service;
    public SendBinder(SendService service) {
        this.service = service;
    }
    public void stop() {
        // Mobile data is turned off only when it is currently on, and that happens before the
        // service shuts down.
        if (MobileData.isMobileDataEnabled())
            MobileData.setMobileData(false); // 关闭移动数据

        service.shutdown();
    }

    public void connect(String ssid) {
        if (service.wifiAdmin.getWifiState() != WifiManager.WIFI_STATE_ENABLED || ssid == null) {
            return;
        }
        service.targetSsid = ssid;

        // The connected SSID may come back with or without quotes, so both forms are compared; for
        // example, target MyAp matches a connected "MyAp", and the method skips straight to the
        // broadcast.
        if (!service.targetSsid.equals(service.wifiAdmin.getConnectedSsid()) && !("\"" + service.targetSsid + "\"").equals(service.wifiAdmin.getConnectedSsid())) { // 判断是否已经连上了此热点(需要区分是否带引号!)
            // The watcher is bound and started before connect, so it is already polling when the
            // attempt begins.
            service.connectWatcher.bind(service);
            service.connectWatcher.start();
            service.wifiAdmin.connect(ssid, "", 17);
        } else {
            ConnectToTargetWifiReciver.broadcastSsid(service.targetSsid);
        }
    }

    public void startSending(InetAddress address, int dstPort, List files) {
        // This replaces the stored thread, so a later cancelSending reaches only this newest one.
        service.sendThread = new SendThread(address, dstPort, files);
        service.sendThread.setName("Sending process");
        service.sendThread.start();// 开始发送
    }
    public void disconnect() {
        service.wifiAdmin.disconnect();
    }
    public void cancelSending() {
        if (service.sendThread != null) service.sendThread.cancel();
    }
}
