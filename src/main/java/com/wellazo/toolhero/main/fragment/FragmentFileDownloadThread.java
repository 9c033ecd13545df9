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

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Background thread that resolves a file name for url and, only for names ending in .apk or .img,
 * records the item in the download provider and starts the transfer. Any other name does nothing.
 */
class FragmentFileDownloadThread extends Thread {
    final WebViewFragment fragment;
    private final String logTag;
    Context context;
    String url;

    FragmentFileDownloadThread(WebViewFragment fragment, Context context, String url) {
        super();
        this.fragment = fragment;
        logTag = "DownloadThread";
        this.context = context;
        this.url = url;
    }

    /**
     * Takes the file name from a "filename" header value, else from the last path part of the URL.
     */
    private String resolveFileName(String str) {
        // Opens a connection to read the response headers, so this must not run on the UI thread.
        String attachmentFileName = null;
        String fileDisposition = "";
        try {
            URLConnection conn = new URL(str).openConnection();
            if (conn == null) {
                return attachmentFileName;
            }
            Map<String, List<String>> map = conn.getHeaderFields();
            if (map == null) {
                return attachmentFileName;
            }
            Set<String> keySet = map.keySet();
            if (keySet == null) {
                return attachmentFileName;
            }
            Iterator<String> iterator = keySet.iterator();
            // goon ends the outer loop only after every value of the header that contained
            // "filename" has been scanned, so a later match in that header overwrites an earlier
            // one.
            for (boolean goon = true; iterator.hasNext() && goon; ) {
                String key = iterator.next();
                List<String> values = map.get(key);
                for (String value : values) {
                    try {
                        // Header values arrive decoded as ISO-8859-1. Re-encoding those bytes and
                        // decoding them as GBK recovers names that were sent as GBK bytes.
                        String disposition = new String(value.getBytes("ISO-8859-1"), "GBK");
                        int index = disposition.indexOf("filename");
                        if (index >= 0) {
                            fileDisposition = disposition.substring(index + "filename".length());
                            // Keeps the value after the first "=", up to any further parameter
                            // and without quotes. For example, "attachment; filename=\"a.apk\";
                            // size=9" gives "a.apk".
                            fileDisposition = fileDisposition.substring(fileDisposition.indexOf("=")
                                    + 1).split(";")[0].replace("\"", "").trim();
                            goon = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
            attachmentFileName = fileDisposition;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, uses whatever name was found before the exception.
            attachmentFileName = fileDisposition;
        }
        if (attachmentFileName == null || "".equals(attachmentFileName)) {
            attachmentFileName = str.substring(str.lastIndexOf("/") + 1);
            if (attachmentFileName != null && attachmentFileName.contains("?")) {
                attachmentFileName = attachmentFileName.substring(0, attachmentFileName.indexOf
                        ("?"));
            }
        }
        // Only the last path segment is returned, so a header name like "x/../a.apk" becomes
        // "a.apk".
        return lastPathSegment(attachmentFileName);
    }

    /**
     * Returns the text after the last / or \. A bare "." or ".." becomes empty, which run() treats
     * as having no name.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String segment = name.substring(separator + 1);
        if (".".equals(segment) || "..".equals(segment)) {
            return "";
        }
        return segment;
    }

    @Override
    public void run() {
        FileItem fileInfo = null;
        String finalDownUrl = null;
        String fileName = null;
        fileName = resolveFileName(url);
        Log.d(logTag, "fileName = " + fileName);
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".apk")) {
                // Falls back to the original url when the service resolves no download URL. The
                // same applies to .img below.
                String apkUrl = DefaultServiceProvider.getInstance(context).getApkCheckService()
                        .resolveDownloadUrl(url);
                if (TextUtils.isEmpty(apkUrl)) {
                    apkUrl = url;
                }
                fileInfo = new ApkFileItem(fileName, null, apkUrl, fileName, null, 0);
                finalDownUrl = apkUrl;
            } else if (fileName.endsWith(".img")) {
                String imgUrl = DefaultServiceProvider.getInstance(context).getApkCheckService()
                        .resolveDownloadUrl(url);
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = url;
                }
                fileInfo = new RecoveryDownloadInfo(fileName, null, imgUrl, fileName);
                finalDownUrl = imgUrl;
            }

            int fileSize = 0;
            if (fileInfo != null) {
                URL u = null;
                try {
                    u = new URL(finalDownUrl);
                    // getContentLength() is -1 when the server sends no length, and that value is
                    // stored as is. Only an IOException resets the size to 0.
                    URLConnection sizeConnection = u.openConnection();
                    fileSize = sizeConnection.getContentLength();
                    if (sizeConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) sizeConnection).disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    fileSize = 0;
                }
                fileInfo.setSizeByte(fileSize);
                // The provider row is written before the download starts. The target path is
                // getFilePath() + getFileName() joined with no added separator.
                context.getContentResolver().insert(DownLoadManagerProvider.CONTENT_URI, fileInfo
                        .toContentValues());
                DownloadTaskManager.getInstance().startDownload(finalDownUrl, fileInfo.getFilePath
                        () + fileInfo.getFileName(), -1L);
                // The fragment receives message 0 only after a download has been queued.
                fragment.handler.sendEmptyMessage(0);
            }
        }
    }
}
