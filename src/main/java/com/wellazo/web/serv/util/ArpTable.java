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
            refreshThread = null;
        }
        synchronized (arpCache) {
            arpCache.clear();
        }
    }

    static HashMap readArpTable() {
        BufferedReader br = null;
        HashMap h = new HashMap();
        try {
            // Android arp地址表：/proc/net/arp
            br = new BufferedReader(new FileReader("/proc/net/arp"));
            String line = br.readLine();
            int IP_index = -1;
            int HW_index = -1;
            if (line == null)
                return null;
            String[] s = line.split("  +");
            if (s != null && s.length >= 2) {
                for (int i = 0; i < s.length; i++) {
                    if ("IP address".equals(s[i]))
                        IP_index = i;
                    else if ("HW address".equals(s[i]))
                        HW_index = i;
                }
            }
            if (IP_index == -1 || HW_index == -1)
                return null;
            while (true) {
                line = br.readLine();
                if (line == null)
                    break;
                s = line.split("  +");
                if (s == null || s.length <= IP_index || s.length <= HW_index)
                    continue;
                String IP = s[IP_index];
                String HW = s[HW_index];
                h.put(IP, HW);
            }
            return h;
        } catch (Exception e) {
            e.printStackTrace();
            return h;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
