/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the endpoints of the app's Retrofit services (api/, api/setup/, business/report/) with
 * the paths, methods, parameters and JSON fields that the services and their models name. Its
 * data lives in memory (Hood), seeded with a small hood; what the app sends is stored and read
 * back. The app reaches it only through its base-URL setting (baseUrl()). Run standalone with
 * main(); tests call start() and stop().
 */
package de.jalvarel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** Who may call a route: anyone, a signed-in user, or a signed-in user with access to the hood. */
    enum Access { OPEN, USER, HOOD }

    private record Route(String method, Pattern pattern, List<String> names, Access access, Function<Req, Object> handler) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final List<Route> routes = new ArrayList<>();
    private final Hood hood;
    private final HttpServer http;
    private final ExecutorService executor;

    private StubServer(int port) throws IOException {
        hood = new Hood();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        hood.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        hood.seed();
        Routes.register(this, hood);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on an ephemeral port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The API base URL to store as the app's base-URL setting. */
    public String baseUrl() {
        return hood.baseUrl + "api/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Mails, SMS and postcards that the server "sent", newest last: {channel, to, code, text}. */
    public List<JsonObject> outbox() {
        synchronized (hood) {
            return new ArrayList<>(hood.outbox);
        }
    }

    /** The posts that the server holds, oldest first (copies). */
    public List<JsonObject> posts() {
        synchronized (hood) {
            return hood.posts.values().stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** The bookmarks that the server holds, of every user ({_user, object_id, ...}; copies). */
    public List<JsonObject> bookmarks() {
        synchronized (hood) {
            return hood.bookmarks.values().stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** What the server received of a kind ("complaints", "feedbacks", ...), oldest first (copies). */
    public List<JsonObject> received(String kind) {
        synchronized (hood) {
            return hood.received.getOrDefault(kind, List.of()).stream().map(JsonObject::deepCopy).toList();
        }
    }

    /**
     * The stored record of the user with this address, for a test to inspect, or to set what only
     * the backend's staff set (a ban, a block: "_banned", "_core_block_reason", "_core_block_until",
     * "_strange_fields", "_details_changed").
     */
    public JsonObject user(String email) {
        synchronized (hood) {
            return hood.userByEmail(email);
        }
    }

    /** Billing answers unpaid: only a test's own call marks a Play purchase token as paid. */
    public void acceptPurchaseToken(String purchaseToken) {
        synchronized (hood) {
            hood.paidPurchaseTokens.add(purchaseToken);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server listening; set the app's base URL to " + server.baseUrl());
        for (String[] login : Hood.SEED_LOGINS) {
            System.out.println("  user " + login[0] + " / " + login[1]);
        }
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    // ---- routing

    void route(String method, String path, Access access, Function<Req, Object> handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, access, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Fail fail) {
            reply = new Reply(fail.status, fail.body, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, obj("error", "server_error"), null, null);
        }
        byte[] bytes = reply.bytes != null ? reply.bytes
            : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.bytes != null ? reply.contentType : "application/json; charset=utf-8");
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        boolean empty = bytes.length == 0 || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("api/")) path = path.substring(4);
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        req.raw = exchange.getRequestBody().readAllBytes();
        req.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        req.query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (req.raw.length > 0 && !req.contentType.startsWith("multipart/")) {
            try {
                JsonElement body = JsonParser.parseString(new String(req.raw, StandardCharsets.UTF_8));
                req.body = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, obj("error", "malformed_json"));
            }
        } else {
            req.body = new JsonObject();
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (hood) {
                req.user = hood.userByToken(exchange.getRequestHeaders().getFirst("X-AUTH-TOKEN"));
                if (route.access != Access.OPEN && req.user == null) throw new Fail(401, obj("error", "auth_fail"));
                if (route.access == Access.HOOD) hood.checkHoodAccess(req.user);
                Object result = route.handler.apply(req);
                return result instanceof Reply r ? r : new Reply(200, (JsonElement) result, null, null);
            }
        }
        throw pathKnown ? new Fail(405, obj("error", "method_not_allowed")) : new Fail(404, obj("error", "not_found"));
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key.replaceAll("\\[]$", ""), k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    // ---- requests and answers

    static final class Req {
        String method;
        String contentType;
        byte[] raw;
        JsonObject body;
        JsonObject user;
        Map<String, List<String>> query;
        final Map<String, String> params = new LinkedHashMap<>();

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** Repeated (name[]) or comma-joined values, blanks dropped. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String value : query.getOrDefault(name, List.of())) {
                for (String part : value.split(",")) {
                    if (!part.isBlank()) out.add(part.trim());
                }
            }
            return out;
        }

        int qi(String name, int fallback) {
            String value = q(name);
            return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
        }

        Long ql(String name) {
            String value = q(name);
            return value == null || value.isBlank() ? null : Long.parseLong(value.trim());
        }

        boolean qb(String name) {
            return "true".equals(q(name));
        }

        String uid() {
            return user.get("id").getAsString();
        }

        /** The object under key in the body, or an empty one. */
        JsonObject in(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    static final class Reply {
        final int status;
        final JsonElement body;
        final String location;
        final byte[] bytes;
        String contentType = "application/octet-stream";

        Reply(int status, JsonElement body, String location, byte[] bytes) {
            this.status = status;
            this.body = body;
            this.location = location;
            this.bytes = bytes;
        }
    }

    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(status + " " + body, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** {"error": key}: the single-key error body that the app's ErrorResponse reads. */
    static Fail fail(int status, String error) {
        return new Fail(status, obj("error", error));
    }

    /** {"errors": {field: [key]}}: a validation error, read by the app as "field:key". */
    static Fail invalid(String field, String key) {
        return new Fail(422, obj("errors", obj(field, List.of(key))));
    }

    static Reply noContent() {
        return new Reply(204, null, null, null);
    }

    // ---- JSON helpers

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], json(keyValues[i + 1]));
        return o;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement e) return e;
        if (value instanceof String s) return new JsonPrimitive(s);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Object[] a) return json(Arrays.asList(a));
        if (value instanceof Collection<?> c) {
            JsonArray array = new JsonArray();
            for (Object item : c) array.add(json(item));
            return array;
        }
        if (value instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, v) -> o.add(String.valueOf(k), json(v)));
            return o;
        }
        throw new IllegalArgumentException("not JSON: " + value);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static Integer num(JsonObject o, String key) {
        String value = str(o, key);
        try {
            return value == null ? null : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static long lng(JsonObject o, String key) {
        String value = str(o, key);
        return value == null ? 0L : Long.parseLong(value);
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive()) out.add(item.getAsString());
                else if (item.isJsonObject() && item.getAsJsonObject().has("id")) out.add(str(item.getAsJsonObject(), "id"));
            }
        }
        return out;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    /** Adds value to the string list under key unless it is there; false if it was. */
    static boolean addTo(JsonObject o, String key, String value) {
        if (strs(o, key).contains(value)) return false;
        arr(o, key).add(value);
        return true;
    }

    static boolean removeFrom(JsonObject o, String key, String value) {
        JsonArray array = arr(o, key);
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).isJsonPrimitive() && array.get(i).getAsString().equals(value)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A copy without the server's own fields (keys starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject out = new JsonObject();
        o.entrySet().forEach(e -> {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        });
        return out;
    }

    /** Copies the given keys that the source holds and that aren't null. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            JsonElement e = from.get(key);
            if (e != null && !e.isJsonNull()) to.add(key, e.deepCopy());
        }
    }
}
