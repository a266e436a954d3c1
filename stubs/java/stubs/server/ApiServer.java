// Stand-in for the app's own backend server (not available): serves every path of network/ApiService and io/rong/callkit/net/ApiService on 127.0.0.1 from an in-memory store, with the IM relay (ImRelay) under /im/.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Start with {@link #start(int)} (tests) or {@link #main(String[])}; point the app's "api.base.url" and "callkit.base.url"
 * at {@link #baseUrl()}. Calls that need a session read the "token" header; an unknown token gets the expiry answer that
 * network/ApiEngine logs out on, a missing one "请先登录".
 * SMS codes are printed on the console. Orders stay unpaid until a test calls {@link #payOrder(String)}.
 */
public final class ApiServer {
    private static final String EXPIRED = "{\"code\":9000,\"msg\":\"token失效，请重新登录\"}", LOGIN = "{\"code\":500,\"msg\":\"请先登录\"}";
    private static final int[] PALETTE = {'f', 0xF48FB1, 'm', 0x64B5F6, 'p', 0x81C784, 'g', 0xFFD54F, 'n', 0xBA68C8, 'i', 0x4DB6AC};

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile boolean log;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(seed(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        api = new Api(store);
        server.createContext("/", this::handle);
        new ImRelay(store::userIdForImToken).mount(server);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("API stand-in server on " + s.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Marks an order paid (the payment services are not rebuilt): credits its 花币 or VIP days and the inviter's share. */
    public boolean payOrder(String orderId) {
        synchronized (store) {
            return store.pay(orderId);
        }
    }

    /** The id of the newest order of the user with this phone, or null. */
    public String lastOrderId(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            String id = null;
            for (Store.Order o : store.orders.values()) {
                id = u != null && o.userId == u.id ? o.id : id;
            }
            return id;
        }
    }

    /** The newest feedback or report of the user with this phone (its stored fields), or null. */
    public Map<String, String> lastFeedback(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            for (int i = store.feedback.size() - 1; u != null && i >= 0; i--) {
                if (store.feedback.get(i).get("userId").equals(String.valueOf(u.id))) {
                    return new HashMap<>(store.feedback.get(i));
                }
            }
            return null;
        }
    }

    /** The last SMS code sent to this phone (also printed on the console), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            String[] c = store.codes.get(mobile);
            return c == null ? null : c[0];
        }
    }

    /** Decides a submitted anchor certification (the review is done by people): approved users get role 1. */
    public boolean reviewAudit(String mobile, boolean approved) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            if (u == null || !"3".equals(u.audit)) {
                return false;
            }
            u.audit = approved ? "0" : "4";
            u.role = approved ? 1 : u.role;
            return true;
        }
    }

    private static JsonObject seed() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/resources/stubs/server/seed.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (log) {
                System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
            }
            if (path.startsWith("/files/")) {
                file(ex, path.substring("/files/".length()));
            } else if (path.startsWith("/pay/") || path.equals("/share") || path.startsWith("/notice/")) {
                page(ex, path);
            } else {
                call(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"code\":500,\"msg\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void call(HttpExchange ex, String path) throws IOException {
        Api.Route open = api.open.get(path), auth = api.auth.get(path);
        if (open == null && auth == null) {
            send(ex, 404, "application/json; charset=utf-8", "{\"code\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Api.Req r = new Api.Req();
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parts(body, param(type, "boundary"), r.parts);
        } else if (body.length > 0) {
            try {
                r.body = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                send(ex, 400, "application/json; charset=utf-8", "{\"code\":400,\"msg\":\"bad JSON\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        String token = ex.getRequestHeaders().getFirst("token"), out;
        synchronized (store) {
            r.me = auth == null ? null : store.session(token);
            out = auth == null || r.me != null ? gson.toJson((auth != null ? auth : open).run(r)) : token == null || token.isEmpty() ? LOGIN : EXPIRED;
        }
        send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (store) {
            data = store.files.get(name);
            type = store.fileTypes.get(name);
        }
        if (data == null && name.matches("seed/[a-z]-[\\w-]+\\.png")) {
            int rgb = 0x90A4AE;
            for (int i = 0; i < PALETTE.length; i += 2) {
                rgb = PALETTE[i] == name.charAt(5) ? PALETTE[i + 1] : rgb;
            }
            data = png(rgb ^ (name.hashCode() & 0x0F0F0F));
            type = "image/png";
        }
        if (data == null && name.matches("locked/\\d+\\.(png|mp4)")) {
            data = png(0x9E9E9E);
            type = "image/png";
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
    }

    private void page(HttpExchange ex, String path) throws IOException {
        String title, text;
        synchronized (store) {
            if (path.startsWith("/pay/")) {
                Store.Order o = store.orders.get(path.substring("/pay/".length()));
                title = "订单 " + (o == null ? "不存在" : o.id);
                text = o == null ? "" : Store.str(o.product, "name") + "，" + o.product.get("price").getAsString() + " 元，"
                        + (o.paid ? "已支付" : "未支付：支付服务在本机不可用");
            } else if (path.equals("/share")) {
                String query = ex.getRequestURI().getQuery();
                title = "心缘";
                text = "邀请码：" + (query == null ? "" : query.replaceAll(".*code=([0-9]+).*", "$1"));
            } else {
                int i = path.substring("/notice/".length()).matches("\\d+") ? Integer.parseInt(path.substring("/notice/".length())) : -1;
                JsonObject n = i >= 0 && i < store.seed.getAsJsonArray("notices").size() ? store.seed.getAsJsonArray("notices").get(i).getAsJsonObject() : null;
                title = n == null ? "公告不存在" : Store.str(n, "noticeTitle");
                text = n == null ? "" : Store.str(n, "content");
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
        return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void parts(byte[] body, String boundary, List<Api.Part> out) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), gap = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start), head = indexOf(body, gap, start);
            if (next < 0 || head < 0 || head > next) {
                return;
            }
            Api.Part p = new Api.Part();
            for (String line : new String(body, start, head - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (line.toLowerCase().startsWith("content-type:")) {
                    p.type = line.substring("content-type:".length()).trim();
                }
            }
            p.data = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            out.add(p);
            pos = next;
        }
    }

    private static byte[] png(int rgb) throws IOException {
        int size = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        out.write(new byte[]{(byte) 137, 'P', 'N', 'G', '\r', '\n', 26, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
