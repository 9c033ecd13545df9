/*
 * Runs a background loop that rebuilds ArpTable's shared cache from the system ARP table once a
 * second and reports the new entry count to the registered listener, until the thread is
 * interrupted.
 */
package com.wellazo.web.serv.util;

import java.util.HashMap;

/**
 * 定时刷新ARP表
 */
class ArpRefreshThread extends Thread {
    @Override
    public void run() {
        while (!Thread.interrupted()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt during sleep clears the interrupt flag, so the loop must return
                // here rather than rely on the while check.
                return;
            }
            // Clearing and refilling under one lock keeps readers from ever seeing a half-filled
            // cache.
            synchronized (ArpTable.arpCache) {
                ArpTable.arpCache.clear();
                HashMap arpTable = ArpTable.readArpTable();
                if (arpTable != null)
                    ArpTable.arpCache.putAll(arpTable);
            }
            if (ArpTable.listener != null) {
                ArpTable.listener.onProgress(ArpTable.size());
            }
        }
    }
}
