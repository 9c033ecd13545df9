/*
 * Remembers the client addresses of HTTP requests so that UDP packets can later be checked against
 * them. trackIp stores the remote address of the request's connection in a set, and isTrackedIp
 * looks up a packet's source address; both go through one lazily created instance and lock the
 * set.
 */
package com.wellazo.web.serv.util;

import android.text.TextUtils;

import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.HashSet;

import org.apache.http.HttpRequest;
import org.apache.http.impl.SocketHttpServerConnection;
import org.apache.http.protocol.HttpContext;

public class IpTracker {

    private static IpTracker instance;

    /**
     * Holds host-address strings; nothing removes entries, so the set grows with each distinct
     * client.
     */
    private HashSet ipSet = new HashSet();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    private static synchronized IpTracker getInstance() {
        if (instance == null)
            instance = new IpTracker();
        return instance;
    }

    public static final void trackIp(HttpRequest request, HttpContext context) {
        getInstance().recordIp(request, context);
    }

    public static final boolean isTrackedIp(DatagramPacket packet) {
        return getInstance().containsIp(packet);
    }

    private void recordIp(HttpRequest request, HttpContext context) {
        // Reads the connection that HttpCore stores under http.connection; requests on other
        // connection types are not recorded.
        Object socketObj = context.getAttribute("http.connection");
        if (socketObj != null && socketObj instanceof SocketHttpServerConnection) {
            SocketHttpServerConnection connection = (SocketHttpServerConnection) socketObj;
            // 记录客户端IP
            String ip = connection.getRemoteAddress().getHostAddress();
            if (!TextUtils.isEmpty(ip)) {
                synchronized (ipSet) {
                    ipSet.add(ip);
                }
            }
        }
    }

    private boolean containsIp(DatagramPacket packet) {
        boolean result = false;
        InetAddress address = packet.getAddress();
        // Only IPv4 sources are looked up; an IPv6 packet always yields false.
        if (address instanceof Inet4Address) {
            String ip = address.getHostAddress();
            synchronized (ipSet) {
                result = ipSet.contains(ip);
            }
        }
        return result;
    }

}
