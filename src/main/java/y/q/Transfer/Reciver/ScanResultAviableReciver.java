/*
 * Forwards Wi-Fi scan-results-available broadcasts to a single ScanResultListener without reading
 * the intent, so the callback carries no data.
 */
package y.q.Transfer.Reciver;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import y.q.pribeno.Base.BaseReciver;

/**
 * 扫描结果可用时
 */
public class ScanResultAviableReciver extends BaseReciver {
    /**
     * With no listener set, broadcasts are dropped.
     */
    private ScanResultListener listener;

    public ScanResultAviableReciver() {
        super(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
    }

    public void setListener(ScanResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onScanResultsAvailable();
        }
    }
}
