// Stand-in for RongCloud's IM server (not served): relays messages between the API stand-in's users, and keeps uploaded message media; ApiServer mounts it under /im/.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * POST /im/connect, /im/send, /im/poll and /im/file carry the IM token in the "token" header (401 when it is unknown).
 * connect answers {"userId"}; send takes {"targetId","type","objectName","content" (base64 of encode()),"user"?} and
 * answers {"sentTime"}; poll answers {"messages":[{"senderUserId","targetId","type","objectName","content","sentTime","user"?}]}
 * and hands each message out once; file takes the raw bytes and answers {"url"}, which GET /im/file/{id} serves.
 */
public class ImRelay implements HttpHandler {
    private final Function<String, String> userIdForImToken;
    private final Gson gson = new Gson();
    private final Map<String, List<JsonObject>> pending = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private long lastSentTime;

    public ImRelay(Function<String, String> userIdForImToken) {
        this.userIdForImToken = userIdForImToken;
    }

    public void mount(HttpServer server) {
        server.createContext("/im/", this);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/im/".length());
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("file/")) {
                serveFile(exchange, path.substring("file/".length()));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, error("POST only"));
                return;
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            String userId = token == null || token.isEmpty() ? null : userIdForImToken.apply(token);
            if (userId == null) {
                reply(exchange, 401, error("unknown IM token"));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            // Clients reach this relay only through these HTTP calls and must poll for incoming
            // messages, whereas RongCloud's SDK keeps a persistent connection over which the
            // server pushes each message as it arrives.
            switch (path) {
                case "connect":
                    JsonObject connected = new JsonObject();
                    connected.addProperty("userId", userId);
                    reply(exchange, 200, connected);
                    break;
                case "send":
                    JsonObject request = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                    if (request == null || !request.has("targetId") || !request.has("objectName") || !request.has("content")) {
                        reply(exchange, 400, error("targetId, objectName and content are required"));
                    } else {
                        reply(exchange, 200, send(userId, request));
                    }
                    break;
                case "poll":
                    reply(exchange, 200, poll(userId));
                    break;
                case "file":
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    String host = exchange.getRequestHeaders().getFirst("Host");
                    if (host == null) {
                        host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
                    }
                    JsonObject stored = new JsonObject();
                    stored.addProperty("url", "http://" + host + "/im/file/" + keepFile(body, type));
                    reply(exchange, 200, stored);
                    break;
                default:
                    reply(exchange, 404, error("no such IM call"));
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            reply(exchange, 400, error("bad JSON: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonObject send(String senderUserId, JsonObject request) {
        String targetId = request.get("targetId").getAsString();
        lastSentTime = Math.max(System.currentTimeMillis(), lastSentTime + 1);
        JsonObject message = new JsonObject();
        message.addProperty("senderUserId", senderUserId);
        message.addProperty("targetId", targetId);
        message.addProperty("type", request.has("type") ? request.get("type").getAsString() : "PRIVATE");
        message.addProperty("objectName", request.get("objectName").getAsString());
        message.addProperty("content", request.get("content").getAsString());
        if (request.has("user")) {
            message.add("user", request.get("user"));
        }
        message.addProperty("sentTime", lastSentTime);
        pending.computeIfAbsent(targetId, k -> new ArrayList<>()).add(message);
        JsonObject reply = new JsonObject();
        reply.addProperty("sentTime", lastSentTime);
        return reply;
    }

    private synchronized JsonObject poll(String userId) {
        JsonArray messages = new JsonArray();
        // Removing the whole list hands every queued message to exactly one poll and then drops
        // it, so the relay keeps no history or offline store that a client could fetch from again.
        List<JsonObject> waiting = pending.remove(userId);
        if (waiting != null) {
            waiting.forEach(messages::add);
        }
        JsonObject reply = new JsonObject();
        reply.add("messages", messages);
        return reply;
    }

    private synchronized String keepFile(byte[] data, String type) {
        String id = UUID.randomUUID().toString().replace("-", "");
        // Uploaded media is held only in this process's memory and is never expired or deleted, so
        // every returned URL stops working once the process restarts.
        files.put(id, data);
        fileTypes.put(id, type == null ? "application/octet-stream" : type);
        return id;
    }

    private void serveFile(HttpExchange exchange, String id) throws IOException {
        byte[] data;
        String type;
        synchronized (this) {
            data = files.get(id);
            type = fileTypes.get(id);
        }
        if (data == null) {
            reply(exchange, 404, error("no such file"));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static JsonObject error(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("error", text);
        return json;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
