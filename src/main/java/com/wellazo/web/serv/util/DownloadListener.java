/*
 * Progress callback; totalLen is -1 when HttpDownloader gets no length.
 */
package com.wellazo.web.serv.util;

public interface DownloadListener {
    void onProgressChange(String url, String path, long totalLen, long downedLen);
}
