/*
 * Stands in for the app's backend (the "kol-service-api" server behind the Retrofit interfaces
 * APIService, IAPIService, ShareAPIService, KolServiceApi, KolService and CommunityApi), which
 * cannot be had. A small HTTP server on loopback (127.0.0.1) built on the JDK's
 * com.sun.net.httpserver, with in-memory state (StubState): what one call stores, the next returns.
 *
 * Every answer is the app's wrapper, {"data": ..., "state": {"code": 2000000, "msg": "ok"}}
 * (com.netease.kol.api.APIResponse / com.netease.kolcommon.bean.APIResponse; 2000000 = success).
 *
 * Routes are a table keyed by "METHOD /path". Each area adds its own set: a class with a
 * static register(StubServer) method (see StartRoutes), listed in ROUTE_SETS below.
 *
 * Use: String base = StubServer.start();  ... StubServer.stop();
 * Port: system property "stub.port" (or env STUB_PORT); 0 or unset = a free port.
 * Alone: java com.netease.kol.stub.StubServer [port] [--empty]   (seeds demo data unless --empty)
 */
package com.netease.kol.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class StubServer {
    /** Common prefix of the app's API paths. */
    public static final String API_PREFIX = "/kol-service-api/api";
    public static final long CODE_OK = 2000000L;
    /** The code on which the app drops its stored session (ApiResponseLiveData). */
    public static final long CODE_NOT_SIGNED_IN = 5020002L;
    public static final long CODE_BAD_REQUEST = 4000000L;
    public static final long CODE_NO_ROUTE = 4040000L;

    /** The route sets; a later area appends its own class's register here. */
    private static final List<Consumer<StubServer>> ROUTE_SETS = List.of(
            StartRoutes::register,
            AdminRoutes::register,
            HomeRoutes::register,
            SigninRoutes::register,
            PayRoutes::register,
            MineRoutes::register,
            WalletRoutes::register,
            CommunityRoutes::register,
            AccountRoutes::register,
            ProfileRoutes::register,
            WorkRoutes::register,
            TaskRoutes::register,
            PaperRoutes::register,
            SettingsRoutes::register,
            MessageRoutes::register,
            PointsRoutes::register,
            GroupRoutes::register,
            TradeRoutes::register,
            CreativeRoutes::register,
            CreatorRoutes::register,
            UploadRoutes::register,
            WebRoutes::register,
            SummerCampRoutes::register,
            MediaRoutes::register);

    /** A route's work: read the request and the state, return the "data" part of the answer. */
    public interface Handler {
        Object handle(Request req) throws ApiError;
    }

    /** Thrown by a handler to answer with a non-success code (HTTP 200, data null). */
    public static final class ApiError extends Exception {
        public final long code;
        public ApiError(long code, String msg) { super(msg); this.code = code; }
    }

    /**
     * An answer written as it is (HTTP status, JSON body), for a server whose answers are not the app's wrapper;
     * with headers, its body may also be bytes (written as they are) or null (no body).
     */
    public static final class Raw {
        public final int status;
        public final Object body;
        public final Map<String, String> headers;
        public Raw(int status, Object body) { this(status, body, Map.of()); }
        public Raw(int status, Object body, Map<String, String> headers) { this.status = status; this.body = body; this.headers = headers; }
    }

    /** One request: method, path (without query), query, headers, body (JSON or form). */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String rawBody;
        /** The body's bytes as sent (a file's content). */
        public final byte[] bytes;
        /** The parsed body: a JSON value (Map/List/...) or, for a form or a multipart form, a Map of its fields. */
        public final Object body;
        final StubState state;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers,
                byte[] bytes, Object body, StubState state) {
            this.method = method; this.path = path; this.query = query; this.headers = headers;
            this.bytes = bytes; this.rawBody = new String(bytes, StandardCharsets.UTF_8); this.body = body; this.state = state;
        }

        /** The body as a JSON object (empty if none or not an object). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
        }

        /** A parameter from the query, else from the body. */
        public Object param(String name) {
            if (query.containsKey(name)) return query.get(name);
            return json().get(name);
        }

        public String str(String name, String def) {
            Object v = param(name);
            return v == null ? def : String.valueOf(v);
        }

        public long num(String name, long def) {
            Object v = param(name);
            if (v instanceof Number) return ((Number) v).longValue();
            try { return v == null ? def : (long) Double.parseDouble(v.toString()); }
            catch (NumberFormatException e) { return def; }
        }

        /** A list parameter (JSON array, or comma-separated text); empty if absent. */
        public List<String> list(String name) {
            Object v = param(name);
            List<String> out = new ArrayList<>();
            if (v instanceof List) for (Object o : (List<?>) v) out.add(StubState.key(o));
            else if (v != null && !v.toString().isEmpty()) for (String p : v.toString().split(",")) out.add(p.trim());
            return out;
        }

        /** The "sessionId" header the app sends ("-1" when it has none). */
        public String sessionId() {
            String s = headers.get("sessionid");
            return s == null ? "-1" : s;
        }

        /** The signed-in user, or null. */
        public Map<String, Object> user() { return state.userForSession(sessionId()); }

        /** The signed-in user, or the app's "not signed in" answer. */
        public Map<String, Object> requireUser() throws ApiError {
            Map<String, Object> u = user();
            if (u == null) throw new ApiError(CODE_NOT_SIGNED_IN, "not signed in");
            return u;
        }
    }

    // ---- the running instance ----
    private static StubServer running;
    private static final StubState STATE = new StubState();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;

    private StubServer() {
        for (Consumer<StubServer> set : ROUTE_SETS) set.accept(this);
    }

    /** The shared in-memory state (seed it from tests: StubServer.state().addTask(...)). */
    public static StubState state() { return STATE; }

    /** Registers an app API route; path is below the common prefix, e.g. "/app/init/bus_switch". */
    public StubServer api(String method, String path, Handler h) {
        return route(method, API_PREFIX + path, h);
    }

    /** Registers a route under its full path; a segment "*" matches any one segment. */
    public StubServer route(String method, String fullPath, Handler h) {
        routes.put(method.toUpperCase() + " " + fullPath, h);
        return this;
    }

    /** Starts the server (once) on the configured port; returns its base URL, e.g. "http://127.0.0.1:4321". */
    public static synchronized String start() {
        String p = System.getProperty("stub.port", System.getenv("STUB_PORT"));
        // The app keeps its API clients (and their base URL) for the process: a restart keeps the port.
        return start(p == null || p.isEmpty() ? lastPort : Integer.parseInt(p.trim()));
    }

    private static int lastPort;

    public static synchronized String start(int port) {
        if (running == null) {
            StubServer s = new StubServer();
            try {
                s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stub server cannot listen on port " + port, e);
            }
            s.http.createContext("/", s::serve);
            s.http.start();
            running = s;
            lastPort = s.http.getAddress().getPort();
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static synchronized String baseUrl() {
        if (running == null) return null;
        return "http://127.0.0.1:" + running.http.getAddress().getPort();
    }

    /** "METHOD /path" of each request served so far, in order (for tests). */
    public static List<String> calls() {
        StubServer s = running;
        if (s == null) return List.of();
        synchronized (s.calls) { return new ArrayList<>(s.calls); }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object rawAnswer = null;
        Raw rawReply = null;
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            calls.add(method + " " + path);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] bytes;
            try (InputStream in = ex.getRequestBody()) { bytes = in.readAllBytes(); }
            String raw = new String(bytes, StandardCharsets.UTF_8);
            String type = headers.getOrDefault("content-type", "");
            Object body;
            try {
                // A form type on a JSON text (curl -d) still reads as JSON.
                boolean jsonText = raw.trim().startsWith("{") || raw.trim().startsWith("[");
                body = type.contains("octet-stream") ? null : type.contains("multipart/form-data") ? multipart(bytes, type)
                        : type.contains("x-www-form-urlencoded") && !jsonText
                        ? new LinkedHashMap<String, Object>(form(raw)) : Json.parse(raw);
            } catch (RuntimeException bad) {
                throw new ApiError(CODE_BAD_REQUEST, "body is not JSON: " + bad.getMessage());
            }
            Handler h = routes.get(method + " " + path);
            if (h == null) h = routes.get(method + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            if (h == null) h = wildcard(method + " " + path);
            if (h == null) {
                status = 404;
                System.err.println("[stub] no route: " + method + " " + path);
                throw new ApiError(CODE_NO_ROUTE, "no stub route: " + method + " " + path);
            }
            Object data;
            synchronized (STATE) {
                data = h.handle(new Request(method, path, query, headers, bytes, body, STATE));
            }
            if (data instanceof Raw) {
                rawReply = (Raw) data;
                status = rawReply.status;
                rawAnswer = rawReply.body;
            }
            answer.put("data", data);
            answer.put("state", state(CODE_OK, "ok"));
        } catch (ApiError e) {
            answer.put("data", null);
            answer.put("state", state(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            answer.put("data", null);
            answer.put("state", state(CODE_BAD_REQUEST, String.valueOf(e)));
        }
        if (rawReply != null) rawReply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (rawReply != null && !(rawAnswer instanceof Map || rawAnswer instanceof List)) {
            byte[] out = rawAnswer instanceof byte[] ? (byte[]) rawAnswer : null;
            ex.sendResponseHeaders(status, out == null || "HEAD".equalsIgnoreCase(ex.getRequestMethod()) ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) { if (out != null && out.length > 0 && !"HEAD".equalsIgnoreCase(ex.getRequestMethod())) os.write(out); }
            return;
        }
        byte[] out;
        synchronized (STATE) { out = Json.write(rawAnswer != null ? rawAnswer : answer).getBytes(StandardCharsets.UTF_8); } // data may be live records
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** The handler of a route whose "*" segments match the request's segments, or null. */
    private Handler wildcard(String request) {
        String[] want = request.split("/", -1);
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] have = e.getKey().split("/", -1);
            boolean match = have.length == want.length;
            for (int i = 0; match && i < have.length; i++) match = have[i].equals("*") || have[i].equals(want[i]);
            if (match) return e.getValue();
        }
        return null;
    }

    private static Map<String, Object> state(long code, String msg) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("code", code);
        s.put("msg", msg);
        return s;
    }

    /** A multipart form: each text part by its name; a file part as {filename, data (its bytes)}. */
    private static Map<String, Object> multipart(byte[] bytes, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        String raw = new String(bytes, StandardCharsets.ISO_8859_1); // one char a byte, so a file's bytes come back whole
        for (String part : raw.split("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (end < 0 || !name.find()) continue;
            String value = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            m.put(name.group(1), name.group(3) == null ? new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                    : new LinkedHashMap<>(Map.of("filename", name.group(3), "data", value.getBytes(StandardCharsets.ISO_8859_1))));
        }
        return m;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Runs the server alone until killed. Args: [port] [--empty]. */
    public static void main(String[] args) throws InterruptedException {
        int port = -1;
        boolean empty = false;
        for (String a : args) {
            if ("--empty".equals(a)) empty = true;
            else port = Integer.parseInt(a);
        }
        if (!empty) state().seedDemo();
        String base = port >= 0 ? start(port) : start();
        System.out.println("stub server at " + base + " (API under " + base + API_PREFIX + ")");
        Thread.currentThread().join();
    }
}
