package com.wellazo.toolhero.downloadmanager;

public interface DownloadListener {
    public abstract void onTotalSizeChange(String url, long totalSize);
    public abstract void onDownloadedSizeChange(String url, long totalSize, long downloadedSize);
    public abstract void onDownloadJobFinish(String url);
}
