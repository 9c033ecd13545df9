package com.wellazo.web.serv.util;

public interface ProgressCallback {
    void onStepProgress(int stepTotal, int current, long fileSize, long downedSize);
}
