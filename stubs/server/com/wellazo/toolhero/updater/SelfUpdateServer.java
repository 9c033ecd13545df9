/*
 * Stand-in for the self-update server (plain Java, com.sun.net.httpserver). It holds one APK and
 * reads its package, versionCode, versionName and label with `aapt dump badging`:
 *   GET /selfupdate     -> gzip(SelfUpdateInfo) of that APK (the app compares the versions)
 *   GET /apk/<file>     -> the APK itself
 * Start: java SelfUpdateServer <port> <apk>; the app reads the check URL from the system property
 * selfupdate.url (http://127.0.0.1:<port>/selfupdate).
 */
package com.wellazo.toolhero.updater;

import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class SelfUpdateServer {
    private final HttpServer server;
    private final File apk;

    public SelfUpdateServer(int port, File apk) throws IOException {
        this.apk = apk;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/selfupdate", this::info);
        server.createContext("/apk/", ex -> send(ex, Files.readAllBytes(apk.toPath()), "application/vnd.android.package-archive"));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void info(HttpExchange ex) throws IOException {
        Process p = new ProcessBuilder("aapt", "dump", "badging", apk.getPath()).redirectErrorStream(true).start();
        String badging;
        try (InputStream in = p.getInputStream()) {
            badging = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String pkg = find(badging, "package: name='([^']*)'");
        String label = find(badging, "application-label:'([^']*)'");
        String versionName = find(badging, "versionName='([^']*)'");
        String fileName = apk.getName().replaceFirst("\\.apk$", "");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, Integer.parseInt(find(badging, "versionCode='(\\d+)'")));
        out.writeString(2, "Version " + versionName);
        out.writeString(3, "http://127.0.0.1:" + getPort() + "/apk/" + apk.getName());
        out.writeInt32(4, (int) apk.length());
        out.writeString(5, label.isEmpty() ? pkg : label);
        out.writeString(6, fileName);
        out.writeString(7, "");
        out.writeInt32(8, 1);
        out.flush();
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(gz)) {
            zip.write(bytes.toByteArray());
        }
        send(ex, gz.toByteArray(), "application/protobuf");
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : "";
    }

    private static void send(HttpExchange ex, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("self-update on port " + new SelfUpdateServer(Integer.parseInt(args[0]), new File(args[1])).getPort());
    }
}
