/*
 * Loads one page of the fragment's APK list on a background thread and reports back through the
 * fragment's handler. The endpoint is picked from the fragment's typeId and sortMode. The result
 * goes to the handler as message 0, with the page number in arg1 and the list in obj. If nothing
 * came back, message 1 is sent instead. The fragment's pageCount is written from this thread
 * before the message is sent, so the handler sees the new total.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.Message;

import cn.valnolix.tools.protos.ToolsProtos;

class ApkInfoLoadThread extends Thread {
    private final int page;
    final GameAppsFragment fragment;
    ApkInfoLoadThread(GameAppsFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void run() {
        ToolsProtos.ApkInfos apks = null;
        // typeId 0 uses the game endpoints and any other value uses the app endpoints. sortMode 0,
        // 1 and 2 pick download count, newest and score order, as AppsLoadTask does for page 1;
        // any other value leaves apks null.
        if (fragment.typeId == 0) {
            if (fragment.sortMode==0) {
                apks = fragment.toolsClient.getApksByDownCount(fragment.apkTypeId, page);
            } else if(fragment.sortMode==1) {
                apks = fragment.toolsClient.getApksByNew(fragment.apkTypeId, page);
            }else if(fragment.sortMode==2){
                apks = fragment.toolsClient.getApksByScore(fragment.apkTypeId, page);
            }
        } else {
            if (fragment.sortMode==0) {
                apks = fragment.toolsClient.getOtherApksByDownCount(fragment.apkTypeId, page);
            } else if(fragment.sortMode==1) {
                apks = fragment.toolsClient.getOtherApksByNew(fragment.apkTypeId, page);
            }else if(fragment.sortMode==2){
                apks = fragment.toolsClient.getOtherApksByScore(fragment.apkTypeId, page);
            }
        }
        
        // If the thread was interrupted while the request ran, no message is sent at all.
        // Thread.interrupted() also clears the flag as it reads it.
        if (!Thread.interrupted()) {
            if (apks != null && apks.getApkInfoCount() > 0) {
                fragment.pageCount = apks.getTotal();
                Message msg = fragment.handler.obtainMessage(0);
                msg.arg1 = page;
                msg.obj = apks.getApkInfoList();
                fragment.handler.sendMessage(msg);
            } else {
                fragment.handler.sendEmptyMessage(1);
            }
        }

    }
}
