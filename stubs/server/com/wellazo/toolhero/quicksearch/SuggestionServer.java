/*
 * Stand-in for the Baidu and Google suggestion servers (plain Java, com.sun.net.httpserver).
 * It holds a word list and answers each query with the words that start with it (at most 10):
 *   GET /su?wd=<q>               -> window.baidu.sug({"q":"<q>","s":[...]});
 *   GET /complete/search?q=<q>   -> ["<q>",[...]]
 * Start: java SuggestionServer <port> <word file>; the app reads its URLs from the system
 * properties quicksearch.baidu.url (http://127.0.0.1:<port>/su?wd=) and quicksearch.google.url
 * (http://127.0.0.1:<port>/complete/search?q=).
 */
package com.wellazo.toolhero.quicksearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SuggestionServer {
    private final HttpServer server;
    private final List<String> words;

    public SuggestionServer(int port, List<String> words) throws IOException {
        this.words = words;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/su", ex -> reply(ex, "wd", true));
        server.createContext("/complete/search", ex -> reply(ex, "q", false));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void reply(HttpExchange ex, String param, boolean baidu) throws IOException {
        String q = "";
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(param + "=")) {
                q = URLDecoder.decode(pair.substring(param.length() + 1), "UTF-8");
            }
        }
        StringBuilder list = new StringBuilder("[");
        for (String w : match(q)) {
            list.append(list.length() > 1 ? "," : "").append(quote(w));
        }
        list.append(']');
        String body = baidu ? "window.baidu.sug({\"q\":" + quote(q) + ",\"p\":false,\"s\":" + list + "});"
                : "[" + quote(q) + "," + list + "]";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/javascript; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private List<String> match(String q) {
        List<String> found = new ArrayList<>();
        String prefix = q.toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!prefix.isEmpty() && w.toLowerCase(Locale.ROOT).startsWith(prefix) && found.size() < 10) {
                found.add(w);
            }
        }
        return found;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        List<String> words = Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8);
        System.out.println("suggestions on port " + new SuggestionServer(Integer.parseInt(args[0]), words).getPort());
    }
}
