package com.wellazo.web.serv.util;

public interface FileProgressCallback {
    void onProgressChange(String url, String path, long totalLen, long downedLen);
}
