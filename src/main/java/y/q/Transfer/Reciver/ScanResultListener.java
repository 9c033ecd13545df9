/*
 * Callback telling that fresh Wi-Fi scan results can be read.
 */
package y.q.Transfer.Reciver;

/**
 * 扫描结果
 */
public interface ScanResultListener {
    void onScanResultsAvailable();
}
