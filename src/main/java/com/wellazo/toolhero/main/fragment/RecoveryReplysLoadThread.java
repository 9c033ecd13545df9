/*
 * Fetches a given page of replies on a plain thread and reports to the fragment's handler. A page
 * with replies sends message 0, with the page in arg1 and the reply list in obj. An empty or
 * failed page sends message 1. pageCount is set from this thread, and an interrupted thread sends
 * nothing.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.Message;

import cn.valnolix.tools.protos.ToolsProtos;

class RecoveryReplysLoadThread extends Thread {
    private final int page;
    final RecoveryReplysFragment fragment;
    RecoveryReplysLoadThread(RecoveryReplysFragment fragment, int page) {
        this.fragment=fragment;
        this.page = page;
    }

    @Override
    public void run() {
        ToolsProtos.RecoveryReplys replys = fragment.appClient.getRecoveryReplys(fragment.md5, page);

        if (!Thread.interrupted()) {
            if (replys != null && replys.getRecoveryReplyCount()>0) {
                fragment.pageCount = replys.getTotal();
                Message msg = fragment.handler.obtainMessage(0);
                msg.arg1 = page;
                msg.obj = replys.getRecoveryReplyList();
                fragment.handler.sendMessage(msg);
            } else {
                fragment.handler.sendEmptyMessage(1);
            }
        }
    }

}
