package com.wellazo.toolhero.main.fragment;

import com.wellazo.toolhero.downloadmanager.DownloadListener;

class DownloadFragment$7
    implements DownloadListener
{

    @Override
    public void onTotalSizeChange(String url, long totalSize)
    {
    }

    @Override
    public void onDownloadedSizeChange(String url, long totalSize, long downloadedSize)
    {
        if(totalSize > 0L)
            fragment.handler.obtainMessage(1, (int)(downloadedSize * 100L / totalSize), 0, url).sendToTarget();
    }

    @Override
    public void onDownloadJobFinish(String url)
    {
        fragment.handler.obtainMessage(2, url).sendToTarget();
    }

    final DownloadFragment fragment;

    DownloadFragment$7(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
