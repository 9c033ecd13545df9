/*
 * Works out a file name for a URL from the web view and, for .apk or .img names, registers a
 * download and starts it. run resolves the name from the response headers or the URL path, then
 * asks the APK check service for a download URL, falling back to the original URL. It probes that
 * URL for its length, inserts the item through the download content provider, and passes the URL
 * and target path to DownloadTaskManager. Finally it sends message 0 to the activity's handler. An
 * empty name or any other extension ends the thread without doing any of this.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadInfo;
import com.wellazo.toolhero.main.activity.WebViewActivtiy;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileDownloadThread extends Thread {
    private final String tag = "DownloadThread";
    String url;
    Context context;
    final WebViewActivtiy activity;

    public FileDownloadThread(WebViewActivtiy activity, Context context, String url) {
        this.activity=activity;
        this.context = context;
        this.url = url;
    }

    // 解析文件名
    private String resolveFileName(String url) {
        // The name comes from the first header value that contains "filename", and every header is
        // searched, not only Content-Disposition. Failing that, it is the last path segment of the
        // URL with the query removed. It returns null only when the connection or the header map
        // is missing. An exception while connecting leaves the name empty, so the URL fallback
        // applies.
        String fileName = "";
        try {
            URLConnection conn = null;
            URL cUrl = new URL(url);
            conn = cUrl.openConnection();
            if (conn == null) {
                return null;
            }
            Map<String, List<String>> hf = conn.getHeaderFields();
            if (hf == null) {
                return null;
            }

            Set<String> key = hf.keySet();
            if (key == null) {
                return null;
            }
            String item = "";
            Iterator<String> iter = key.iterator();
            boolean find = false;
            while (iter.hasNext()) {
                item = iter.next();
                List<String> values = hf.get(item);
                for (Iterator<String> iterator = values.iterator(); iterator
                        .hasNext();) {
                    String value = iterator.next();
                    try {
                        // Each header value is turned back into bytes as ISO-8859-1 and decoded
                        // again as GBK. A name sent as raw GBK bytes therefore comes out as its
                        // real characters. A decoding failure skips only this value.
                        String value1 = new String(value.getBytes("ISO-8859-1"),
                                "GBK");
                        int startPos = value1
                                .indexOf("filename");
                        if (startPos >= 0) {
                            // Takes the value after the first "=" that follows "filename", up to
                            // any further parameter and without quotes. For example,
                            // attachment; filename="a.apk"; size=9 gives a.apk.
                            value = value1.substring(startPos
                                    + "filename".length());
                            startPos = value.indexOf("=");
                            fileName = value.substring(startPos + 1).split(";")[0]
                                    .replace("\"", "").trim();
                            find = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // All values of the matching header are still scanned, so a later value containing
                // filename overrides an earlier one. Only the remaining headers are skipped.
                if (find) {
                    break;
                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        if (fileName != null) {
            // Any directory part is stripped at whichever of / or \ comes last. For dir\a.apk this
            // gives a.apk. With no separator, sep is -1 and the whole name is kept.
            int sep = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
            fileName = fileName.substring(sep + 1);
        }

        if (fileName == null || "".equals(fileName)) {
            // Fallback example: a path ending in /files/b.img?x=1 gives b.img.
            fileName = url.substring(url.lastIndexOf("/") + 1);
            if (fileName != null && fileName.contains("?")) {
                fileName = fileName.substring(0, fileName.indexOf("?"));
            }
        }
        return fileName;
    }

    @Override
    public void run() {
        String fileName = resolveFileName(url);
        Log.d(tag, "fileName = " + fileName);
        if (!TextUtils.isEmpty(fileName)) {
            FileItem item = null;
            String downloadUrl = null;
            if (fileName.endsWith(".apk")) {
                downloadUrl = DefaultServiceProvider.getInstance(context).getApkCheckService().getDownloadUrl(url);
                if (TextUtils.isEmpty(downloadUrl)) {
                    downloadUrl = url;
                }
                item = new ApkFileItem(fileName, null, downloadUrl, fileName, null, 0);
            } else if (fileName.endsWith(".img")) {
                downloadUrl = DefaultServiceProvider.getInstance(context).getApkCheckService().getDownloadUrl(url);
                if (TextUtils.isEmpty(downloadUrl)) {
                    downloadUrl = url;
                }
                item = new RecoveryDownloadInfo(fileName, null, downloadUrl, fileName);
            }
            if (item != null) {
                long size = 0;
                try {
                    URLConnection sizeConnection = new URL(downloadUrl).openConnection();
                    // getContentLength returns -1 when the server gives no length, and an I/O
                    // failure leaves size at 0. Either value is stored as it is.
                    size = sizeConnection.getContentLength();
                    if (sizeConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) sizeConnection).disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                item.setSizeByte(size);
                // The record is inserted before the download starts. The target path is the item's
                // file path joined directly to its file name, so any separator must already be at
                // the end of getFilePath.
                context.getContentResolver().insert(
                        DownLoadManagerProvider.CONTENT_URI,
                        item.toContentValues());
                DownloadTaskManager.getInstance().startDownload(
                            downloadUrl,
                            item.getFilePath() + item.getFileName(), -1L);
                // Message 0 is sent only after a download has been started. Nothing is sent for
                // unsupported names.
                activity.handler.sendEmptyMessage(0);
            }
        }

    }
}
