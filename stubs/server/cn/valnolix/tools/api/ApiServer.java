/*
 * STAND-IN for the app's API server (plain Java, com.sun.net.httpserver, protobuf-java only).
 * It serves what it holds in a data file (api-data.txt beside this file: app types, apps, hot
 * words, brands, models, recoveries, accounts, adapters) and what it is sent while it runs
 * (recovery replies, device bindings, login tokens, crash reports), in the wire format of
 * cn.valnolix.net.ProtoHttpClient: gzip protobuf both ways, the layout of DefaultServiceProvider:
 *   GET  /market/apks?cat=game|soft&type=&sort=hot|new|score&page=  ApkInfos, 10 a page
 *   GET  /market/types?cat=   ApkTypes        GET /market/hotwords?amount=  Strings
 *   GET  /market/search?q=&offset=&count=     ApkInfos of the names holding q
 *   POST /apk/check  CheckApks (installed)    -> CheckApks of newer versions
 *   GET  /apk/url?u=                          String: the download link of that file name, or ""
 *   POST /mobile/guess  ApiRequests(brand, model, hardware...) -> YdssNewGuessMobileRespond / 404
 *   POST /mobile/report ApiRequests(+ model_id) -> String "ok" (binds the device to that model)
 *   GET  /mobile/adapter?brand=&tag=          String          GET /mobile/brands  MobileBrands
 *   GET  /recovery/list?key=&page=            Recoverys of the model in the tab-joined key
 *   GET  /recovery/replies?md5=&page=         RecoveryReplys, newest first
 *   POST /recovery/reply  RecoveryReply + Cookie token=  -> String "ok" (403 without a login)
 *   POST /user/login  ApiRequests(user, pass) -> ApiRequests(AuthResult ok|fail, Token)
 *   GET  /user/info  + Cookie token=          ApiRequests(uid, name, avatar, token) / 403
 *   POST /crash?key=                          String "ok"
 * Start (from the project folder):
 *   java -cp ~/.m2/repository/com/google/protobuf/protobuf-java/2.6.1/protobuf-java-2.6.1.jar \
 *       stubs/server/cn/valnolix/tools/api/ApiServer.java 8090
 * then run the app with -Dapi.base.url=http://127.0.0.1:8090 (DefaultServiceProvider.apiBaseUrl).
 */
package cn.valnolix.tools.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ApiServer {
    static final int PAGE = 10;

    private final HttpServer server;
    /** Rows of the data file by their first column. */
    private final Map<String, List<String[]>> data = new HashMap<>();
    private final List<String[]> replies = new ArrayList<>();
    private final Map<String, String> bindings = new ConcurrentHashMap<>();
    private final Map<String, String[]> logins = new ConcurrentHashMap<>();
    final List<byte[]> crashes = new ArrayList<>();

    public ApiServer(int port, File dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                String[] row = line.split("\t", -1);
                data.computeIfAbsent(row[0], k -> new ArrayList<>()).add(row);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                new File(args.length > 1 ? args[1] : "stubs/server/cn/valnolix/tools/api/api-data.txt"));
        System.out.println("API stand-in on http://127.0.0.1:" + s.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String p : query == null ? new String[0] : query.split("&")) {
            int at = p.indexOf('=');
            if (at > 0) q.put(p.substring(0, at), URLDecoder.decode(p.substring(at + 1), "UTF-8"));
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        UnknownFieldSet in = UnknownFieldSet.parseFrom(body.length == 0 ? body : gunzip(body));
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        Msg reply;
        int status = 404;
        try {
            reply = answer(ex.getRequestURI().getPath(), q, in, base, ex.getRequestHeaders().getFirst("Cookie"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = null;
            status = 500;
        }
        if (reply == null || reply == FORBIDDEN) {
            ex.sendResponseHeaders(reply == FORBIDDEN ? 403 : status, -1);
            ex.close();
            return;
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (OutputStream gz = new GZIPOutputStream(zipped)) {
            gz.write(reply.fields.build().toByteArray());
        }
        ex.getResponseHeaders().set("Content-Type", "application/protobuf");
        ex.sendResponseHeaders(200, zipped.size());
        ex.getResponseBody().write(zipped.toByteArray());
        ex.close();
    }

    private static final Msg FORBIDDEN = new Msg();

    /** The reply to one call; null: not found (404), FORBIDDEN: not signed in (403). */
    private synchronized Msg answer(String path, Map<String, String> q, UnknownFieldSet in, String base, String cookie) {
        switch (path) {
            case "/market/apks": {
                List<String[]> apks = apks(q.get("cat"), Integer.parseInt(q.get("type")));
                String sort = q.get("sort");
                apks.sort(Comparator.comparingInt(a -> -Integer.parseInt(a[sort.equals("new") ? 1 : sort.equals("hot") ? 7 : 8])));
                return page(apks, (Math.max(1, Integer.parseInt(q.get("page"))) - 1) * PAGE, PAGE, 2, a -> apkInfo(a, base));
            }
            case "/market/types": {
                Msg types = new Msg();
                for (String[] t : rows("type")) {
                    if (t[2].equals(q.get("cat"))) types.put(2, new Msg().put(1, Integer.parseInt(t[1])).put(2, t[3]));
                }
                return types.put(1, (int) rows("type").stream().filter(t -> t[2].equals(q.get("cat"))).count());
            }
            case "/market/hotwords": {
                Msg words = new Msg();
                int amount = Integer.parseInt(q.getOrDefault("amount", "-1"));
                rows("hot").stream().limit(amount < 0 ? Long.MAX_VALUE : amount).forEach(h -> words.put(1, h[1]));
                return words;
            }
            case "/market/search": {
                String word = q.get("q").toLowerCase();
                List<String[]> found = rows("apk").stream().filter(a -> a[3].toLowerCase().contains(word)).collect(Collectors.toList());
                return page(found, Integer.parseInt(q.get("offset")), Integer.parseInt(q.get("count")), 2, a -> apkInfo(a, base));
            }
            case "/apk/check": {
                List<String[]> newer = new ArrayList<>();
                for (ByteString installed : in.getField(2).getLengthDelimitedList()) {
                    UnknownFieldSet apk = parse(installed);
                    int version = apk.getField(2).getVarintList().isEmpty() ? 0 : apk.getField(2).getVarintList().get(0).intValue();
                    rows("apk").stream().filter(a -> a[4].equals(string(apk, 1)) && Integer.parseInt(a[6]) > version).forEach(newer::add);
                }
                return page(newer, 0, newer.size(), 2, a -> new Msg().put(1, a[4]).put(2, Integer.parseInt(a[6])).put(11, a[3])
                        .put(12, a[5]).put(14, base + "/files/" + a[4] + ".apk").put(15, base + "/files/" + a[4] + ".png")
                        .put(16, Integer.parseInt(a[9])));
            }
            case "/apk/url": {
                String file = q.get("u").substring(q.get("u").lastIndexOf('/') + 1);
                return new Msg().put(1, rows("apk").stream().filter(a -> (a[4] + ".apk").equals(file))
                        .map(a -> base + "/files/" + a[4] + ".apk").findFirst().orElse(""));
            }
            case "/mobile/guess": {
                Map<String, String> device = pairs(in);
                String bound = bindings.get(device.get("brand") + "\t" + device.get("model"));
                String[] model = rows("model").stream().filter(m -> m[1].equals(bound)).findFirst()
                        .orElse(rows("model").stream().filter(m -> m[5].equalsIgnoreCase(device.get("brand"))
                                && (m[6].equalsIgnoreCase(device.get("model")) || m[7].equalsIgnoreCase(device.get("hardware"))))
                                .findFirst().orElse(null));
                if (model == null) return null;
                return new Msg().put(1, Integer.parseInt(model[4])).put(2, Integer.parseInt(model[2])).put(3, Integer.parseInt(model[1]))
                        .put(4, brand(model[2])).put(5, model[3]).put(6, base + "/forum/" + model[4]).put(7, base + "/forum/" + model[4] + ".png");
            }
            case "/mobile/report": {
                Map<String, String> device = pairs(in);
                boolean known = rows("model").stream().anyMatch(m -> m[1].equals(device.get("model_id")));
                if (known) bindings.put(device.get("brand") + "\t" + device.get("model"), device.get("model_id"));
                return new Msg().put(1, known ? "ok" : "unknown model");
            }
            case "/mobile/brands": {
                Msg brands = new Msg();
                for (String[] b : rows("brand")) {
                    Msg brand = new Msg().put(1, Integer.parseInt(b[1])).put(2, b[2]).put(3, b[2]);
                    rows("model").stream().filter(m -> m[2].equals(b[1])).forEach(m -> brand.put(4, new Msg().put(1, Integer.parseInt(m[1]))
                            .put(2, m[3]).put(3, m[3]).put(4, Integer.parseInt(m[2])).put(5, Integer.parseInt(m[4]))
                            .put(6, base + "/forum/" + m[4]).put(7, base + "/forum/" + m[4] + ".png")));
                    brands.put(2, brand);
                }
                return brands;
            }
            case "/mobile/adapter":
                return rows("adapter").stream().filter(a -> a[1].equals(q.get("brand")) && a[2].equals(q.get("tag")))
                        .map(a -> new Msg().put(1, a[3])).findFirst().orElse(null);
            case "/recovery/list": {
                String[] key = q.get("key").split("\t");
                List<String> models = rows("model").stream().filter(m -> key.length == 1 ? brand(m[2]).equalsIgnoreCase(key[0])
                        : m[1].equals(key[1]) || key.length > 3 && m[5].equalsIgnoreCase(key[2]) && m[6].equalsIgnoreCase(key[3]))
                        .map(m -> m[1]).collect(Collectors.toList());
                List<String[]> found = rows("recovery").stream().filter(r -> models.contains(r[1])).collect(Collectors.toList());
                return page(found, (Math.max(1, Integer.parseInt(q.get("page"))) - 1) * PAGE, PAGE, 2, r -> new Msg()
                        .put(1, r[2]).put(2, r[9]).put(3, r[3]).put(4, r[4]).put(5, base + "/files/" + r[3] + ".png")
                        .put(6, base + "/files/" + r[3] + ".img").put(7, Integer.parseInt(r[5])).put(20, r[8]).put(21, r[6])
                        .put(22, Integer.parseInt(r[7])).put(23, "").put(24, "").put(25, "").put(26, "").put(27, ""));
            }
            case "/recovery/replies": {
                List<String[]> found = new ArrayList<>();
                for (int i = replies.size() - 1; i >= 0; i--) {
                    if (replies.get(i)[5].equals(q.get("md5"))) found.add(replies.get(i));
                }
                return page(found, (Math.max(1, Integer.parseInt(q.get("page"))) - 1) * PAGE, PAGE, 2, r -> new Msg()
                        .put(1, Integer.parseInt(r[0])).put(2, r[1]).put(3, r[2]).put(4, r[3]).put(5, r[4]).put(6, r[5]));
            }
            case "/recovery/reply": {
                String[] account = account(cookie);
                if (account == null) return FORBIDDEN;
                replies.add(new String[] {account[1], account[2], avatar(account, base), string(in, 4),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), string(in, 6)});
                return new Msg().put(1, "ok");
            }
            case "/user/login": {
                Map<String, String> login = pairs(in);
                String[] account = rows("account").stream().filter(a -> a[2].equals(login.get("user")) && a[3].equals(login.get("pass")))
                        .findFirst().orElse(null);
                String token = UUID.randomUUID().toString();
                if (account != null) logins.put(token, account);
                return requests("AuthResult", account != null ? "ok" : "fail", "Token", account != null ? token : "");
            }
            case "/user/info": {
                String[] account = account(cookie);
                if (account == null) return FORBIDDEN;
                return requests("uid", account[1], "name", account[2], "avatar", avatar(account, base), "token", token(cookie));
            }
            case "/crash":
                crashes.add(in.toByteArray());
                return new Msg().put(1, "ok");
            default:
                return null;
        }
    }

    private List<String[]> rows(String kind) {
        return data.getOrDefault(kind, new ArrayList<>());
    }

    /** Apps of a category ("game"/"soft"), of one type unless typeId is 0. */
    private List<String[]> apks(String cat, int typeId) {
        List<String> types = rows("type").stream().filter(t -> t[2].equals(cat)).map(t -> t[1]).collect(Collectors.toList());
        return rows("apk").stream().filter(a -> types.contains(a[2]) && (typeId == 0 || a[2].equals(String.valueOf(typeId))))
                .collect(Collectors.toList());
    }

    private String brand(String id) {
        return rows("brand").stream().filter(b -> b[1].equals(id)).map(b -> b[2]).findFirst().orElse("");
    }

    private static String avatar(String[] account, String base) {
        return account[4].isEmpty() ? "" : base + "/avatars/" + account[4];
    }

    /** The account of a Cookie header's login token, or null. */
    private String[] account(String cookie) {
        return logins.get(token(cookie));
    }

    private static String token(String cookie) {
        int at = cookie == null ? -1 : cookie.indexOf("token=");
        return at < 0 ? "" : cookie.substring(at + 6).split(";")[0].trim();
    }

    /** total (field 1) and the rows from offset (field `field`), as one list message. */
    private static Msg page(List<String[]> rows, int offset, int count, int field, java.util.function.Function<String[], Msg> item) {
        Msg list = new Msg().put(1, rows.size());
        rows.stream().skip(Math.max(0, offset)).limit(Math.max(0, count)).forEach(r -> list.put(field, item.apply(r)));
        return list;
    }

    private static Msg apkInfo(String[] a, String base) {
        return new Msg().put(1, a[3]).put(2, a[10]).put(3, a[10]).put(4, a[4]).put(5, a[5]).put(6, Integer.parseInt(a[6]))
                .put(7, Integer.parseInt(a[7])).put(8, Integer.parseInt(a[1])).put(9, base + "/files/" + a[4] + ".apk")
                .put(10, base + "/files/" + a[4] + ".png").put(11, Integer.parseInt(a[9]));
    }

    private static Msg requests(String... pairs) {
        Msg m = new Msg();
        for (int i = 0; i < pairs.length; i += 2) m.put(1, new Msg().put(1, pairs[i]).put(2, pairs[i + 1]));
        return m;
    }

    /** An ApiRequests body (key/value pairs) as a map. */
    private static Map<String, String> pairs(UnknownFieldSet in) {
        Map<String, String> map = new HashMap<>();
        for (ByteString request : in.getField(1).getLengthDelimitedList()) {
            UnknownFieldSet r = parse(request);
            map.put(string(r, 1), string(r, 2));
        }
        return map;
    }

    private static String string(UnknownFieldSet m, int field) {
        List<ByteString> v = m.getField(field).getLengthDelimitedList();
        return v.isEmpty() ? "" : v.get(v.size() - 1).toStringUtf8();
    }

    private static UnknownFieldSet parse(ByteString bytes) {
        try {
            return UnknownFieldSet.parseFrom(bytes);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] gunzip(byte[] body) throws IOException {
        return new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
    }

    /** A protobuf message written field by field: Integer int32, Msg nested, else a string. */
    static final class Msg {
        final UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder();

        Msg put(int number, Object value) {
            if (value instanceof Integer) {
                fields.mergeVarintField(number, (Integer) value);
            } else {
                fields.mergeField(number, UnknownFieldSet.Field.newBuilder().addLengthDelimited(value instanceof Msg
                        ? ((Msg) value).fields.build().toByteString() : ByteString.copyFromUtf8(String.valueOf(value))).build());
            }
            return this;
        }
    }
}
