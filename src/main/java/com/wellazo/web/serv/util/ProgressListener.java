package com.wellazo.web.serv.util;

public interface ProgressListener {
    void onProgress(int stepTotal, int current, long fileSize, long downedSize);
}
