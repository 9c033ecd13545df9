/*
 * Captures a record of client IP, User-Agent, time and path for each request and hands it to a
 * RecordTask on a background pool, so the HTTP thread does not wait on the recording work. record
 * goes through a lazily created instance that owns the pool, and the fields are logged at debug
 * level before queuing.
 */
package com.wellazo.web.serv.util;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.impl.SocketHttpServerConnection;
import org.apache.http.protocol.HttpContext;

public class RecordApi {

    private static RecordApi instance;

    private ExecutorService executor;

    RecordApi() {
        // Five threads run RecordTasks at once; further tasks wait in the pool's unbounded queue.
        executor = Executors.newFixedThreadPool(5);
    }

    private static synchronized RecordApi getInstance() {
        if (instance == null)
            instance = new RecordApi();
        return instance;
    }

    public static final void record(HttpRequest request, HttpContext context,
                                    String path) {
        getInstance().saveRecord(request, context, path);
    }

    private void saveRecord(HttpRequest request, HttpContext context,
                            String path) {
        Object socketObj = context.getAttribute("http.connection");
        // Requests not on a SocketHttpServerConnection are dropped without a record.
        if (socketObj != null && socketObj instanceof SocketHttpServerConnection) {
            SocketHttpServerConnection connection = (SocketHttpServerConnection) socketObj;
            // 记录客户端IP
            String ip = connection.getRemoteAddress().getHostAddress();
            Log.d("RecordApi", "ip=" + ip);
            // 记录客户端User Agent
            Header uaHeader = request.getLastHeader("User-Agent");
            String ua = "no_ua";
            if (uaHeader != null) {
                ua = uaHeader.getValue();
            }
            Log.d("RecordApi", "ua=" + ua);
            // 记录时间戳
            long timestamp = System.currentTimeMillis();
            // 将记录放入待执行队列
            executor.execute(new RecordTask(ip, ua, timestamp, path));

        }
    }
}
