/*
 * onCreate creates the Wi-Fi controller, ConnectWatcher and a scan-result receiver, and onBind
 * hands the service to a new SendBinder. Each scan result is decoded into receivers and broadcast.
 * Another scan is then queued every 3 s for as long as no sendThread is alive. targetSsid,
 * wifiAdmin, connectWatcher and sendThread are package fields shared with other classes in the
 * package. onDestroy removes the pending scan, stops the watcher and unregisters the receiver.
 */
package y.q.Transfer.Services.send;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;

import app.pribeno.util.ApNameCodec;
import y.q.Transfer.Reciver.ScanResultAviableReciver;
import y.q.Transfer.Reciver.ScanResultListener;
import y.q.Transfer.network.WifiController;
import y.q.pribeno.Entry.ApNameInfo;
import y.q.pribeno.Reciver.ScanReciverResultReciver;

/**
 * Sender side: scans for receivers' hotspots, joins the chosen one and runs the SendThread.
 */
public class SendService extends Service implements ScanResultListener {
    WifiController wifiAdmin;
    String targetSsid;
    ConnectWatcher connectWatcher;
    SendThread sendThread;
    private ScanResultAviableReciver scanReceiver;
    /**
     * The handler is bound to the looper of the thread that constructs the service, and queued
     * scans run there.
     */
    private final Handler handler = new Handler();
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            wifiAdmin.startScan();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        wifiAdmin = new WifiController();
        connectWatcher = new ConnectWatcher();
        scanReceiver = new ScanResultAviableReciver();
        scanReceiver.setListener(this);
        scanReceiver.register();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new SendBinder(this);
    }

    /**
     * Ends an earlier connection attempt and scans again with Wi-Fi on; a running sendThread goes
     * on.
     */
    void shutdown() {
        connectWatcher.stop();
        // With no target, ConnectWatcher can match no SSID.
        targetSsid = null;
        if (!wifiAdmin.isWifiEnabled()) {
            wifiAdmin.setWifiEnabled(true);
        }
        // Dropping a queued rescan leaves only this immediate scan.
        handler.removeCallbacks(scan);
        wifiAdmin.startScan();
    }

    /**
     * Hands the receivers found in the scan to the scan screen and scans again in 3 s while
     * nothing is being sent.
     */
    @Override
    public void onScanResultsAvailable() {
        ArrayList infos = new ArrayList();
        for (String ssid : wifiAdmin.getScanSsids()) {
            // SSIDs that ApNameCodec cannot decode are dropped, and equal infos are kept once.
            ApNameInfo info = ApNameCodec.decodeApName(ssid);
            if (info != null && !infos.contains(info)) {
                infos.add(info);
            }
        }
        ScanReciverResultReciver.broadcastResult(infos);
        if (sendThread == null || !sendThread.isAlive()) {
            // Removing before posting keeps at most one rescan queued.
            handler.removeCallbacks(scan);
            handler.postDelayed(scan, 3000);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(scan);
        connectWatcher.stop();
        scanReceiver.unregister();
        super.onDestroy();
    }
}
