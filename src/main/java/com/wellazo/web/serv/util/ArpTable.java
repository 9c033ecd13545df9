/*
 * Keeps a map of IP to MAC address for hosts the device has seen, parsed from /proc/net/arp. start
 * fills the cache once and launches a single ArpRefreshThread that refreshes it every second; stop
 * interrupts that thread and empties the cache. The cache and listener are static state shared
 * with the thread, and every access to arpCache locks the map itself.
 */
package com.wellazo.web.serv.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import org.lorrenia.ws.receiver.ProgressListener;

/**
 * 本机IP对应的的客户端MAC记录表
 */
public class ArpTable {
    /**
     * Maps IP strings to MAC strings; it is read and written only while holding its own lock.
     */
    static HashMap arpCache = new HashMap();
    static ProgressListener listener = null;
    private static ArpRefreshThread refreshThread;

    public static int size() {
        int size = 0;
        synchronized (arpCache) {
            size = arpCache.size();
        }
        return size;
    }

    public static String lookupMac(String ip) {
        String mac = null;
        synchronized (arpCache) {
            mac = (String) arpCache.get(ip);
        }
        // 若缓存中不存在, 则从arp表里读取
        if (TextUtils.isEmpty(mac)) {
            HashMap arpTable = readArpTable();
            if (arpTable != null)
                mac = (String) arpTable.get(ip);
        }
        return mac;
    }

    public static void start(Context context, ProgressListener progressListener) {
        listener = progressListener;
        // Only one refresh thread is ever running; a repeated start just replaces the listener and
        // reloads the cache.
        if (refreshThread == null) {
            refreshThread = new ArpRefreshThread();
            refreshThread.start();
        }
        synchronized (arpCache) {
            arpCache.clear();
            HashMap arpTable = readArpTable();
            if (arpTable != null)
                arpCache.putAll(arpTable);
        }
    }

    public static void stop(Context context, ProgressListener progressListener) {
        listener = null;
        if (refreshThread != null) {
            refreshThread.interrupt();
            // Dropping the reference lets a later start create a fresh thread.
            refreshThread = null;
        }
        synchronized (arpCache) {
            arpCache.clear();
        }
    }

    static HashMap readArpTable() {
        BufferedReader reader = null;
        HashMap table = new HashMap();
        try {
            // Android arp地址表：/proc/net/arp
            reader = new BufferedReader(new FileReader("/proc/net/arp"));
            String line = reader.readLine();
            int ipIndex = -1;
            int macIndex = -1;
            if (line == null)
                return null;
            // Columns are split on two or more spaces so headers with single spaces stay whole;
            // for example, a header "IP address       HW type     Flags       HW address" gives
            // ipIndex 0 and macIndex 3.
            String[] columns = line.split("  +");
            if (columns != null && columns.length >= 2) {
                for (int i = 0; i < columns.length; i++) {
                    if ("IP address".equals(columns[i]))
                        ipIndex = i;
                    else if ("HW address".equals(columns[i]))
                        macIndex = i;
                }
            }
            // A header lacking either column yields null, which callers treat as no data.
            if (ipIndex == -1 || macIndex == -1)
                return null;
            while (true) {
                line = reader.readLine();
                if (line == null)
                    break;
                columns = line.split("  +");
                if (columns == null || columns.length <= ipIndex || columns.length <= macIndex)
                    continue;
                String ip = columns[ipIndex];
                String mac = columns[macIndex];
                // A repeated IP overwrites the MAC stored for it earlier.
                table.put(ip, mac);
            }
            return table;
        } catch (Exception e) {
            e.printStackTrace();
            // On a read error the rows parsed so far are returned, or an empty map if opening the
            // file failed.
            return table;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
