/*
 * Stand-in for the resource-package server http://data.example/data/ (plain Java,
 * com.sun.net.httpserver). It publishes a package folder (stubs/webserv-package by default):
 *   GET /data/index.ini  -> [package] version, zip URL, zip MD5; [files] path=MD5 per file
 *   GET /data/stb.zip    -> the folder zipped
 *   GET /data/<path>     -> one file of the folder
 * Start: java ResourcePackageServer <port> [folder] [version]; the app reads the index URL from the
 * system property webserv.index.url (http://127.0.0.1:<port>/data/index.ini) or
 * UpdateManager.indexUrl.
 */
package cn.valnolix.res.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ResourcePackageServer {
    private final HttpServer server;
    private volatile Path folder;
    private volatile byte[] zip;
    private volatile String index;

    public ResourcePackageServer(int port, Path folder, String version) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        publish(folder, version);
        server.createContext("/data/", this::serve);
        server.start();
    }

    public String indexUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/data/index.ini";
    }

    /** Serves the folder as the given version from now on. */
    public void publish(Path folder, String version) throws Exception {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(folder)) {
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StringBuilder list = new StringBuilder("[files]\n");
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Path file : files) {
                String name = folder.relativize(file).toString().replace('\\', '/');
                byte[] data = Files.readAllBytes(file);
                out.putNextEntry(new ZipEntry(name));
                out.write(data);
                list.append(name).append('=').append(md5(data)).append('\n');
            }
        }
        this.folder = folder;
        zip = bytes.toByteArray();
        String base = indexUrl().replace("index.ini", "");
        index = "[package]\nversion=" + version + "\nzip=" + base + "stb.zip\nmd5=" + md5(zip) + "\n" + list;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/data/".length());
        Path file = folder.resolve(name).normalize();
        byte[] body = name.equals("index.ini") ? index.getBytes(StandardCharsets.UTF_8)
                : name.equals("stb.zip") ? zip
                : file.startsWith(folder) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body != null) {
                os.write(body);
            }
        }
    }

    private static String md5(byte[] data) throws IOException {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        ResourcePackageServer s = new ResourcePackageServer(Integer.parseInt(args[0]),
                Paths.get(args.length > 1 ? args[1] : "stubs/webserv-package"), args.length > 2 ? args[2] : "1.0");
        System.out.println("index: " + s.indexUrl());
    }
}
