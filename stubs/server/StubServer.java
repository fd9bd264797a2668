package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backends, which can't be had here: one small HTTP server on 127.0.0.1
 * that plays the platform sign-in, the e-signature services, notifications, the AMIS account
 * service, the log service and the loyalty API on one port, each under its own path prefix (see
 * the service classes). Every answer is computed from the request and the in-memory {@link State},
 * seeded from seed.json. It binds the loopback address only and contacts no other address.
 *
 * <pre>
 * StubServer server = StubServer.start(0);                 // any free port
 * System.setProperty(StubServer.SETTING, server.baseUrl()); // before the app's PathService loads
 * ... server.state().table("users") ...
 * server.stop();
 * </pre>
 */
public final class StubServer {

    /** The app's one setting (read by PathService): the base address of every backend. */
    public static final String SETTING = "wesign.server";

    /** Gson used for every answer. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Handles one request that matched a route. */
    public interface Handler {
        void handle(Exchange ex) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final int literals;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = split(template);
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) n++;
            }
            this.literals = n;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equalsIgnoreCase(method) || path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equalsIgnoreCase(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;
    /** "METHOD path status" of each request answered, until takeRequests. */
    private final List<String> requests = new ArrayList<>();
    /** The holds of the answers that are not released yet (see hold), guarded by itself. */
    private final int[] holds = {0};

    private StubServer(int port) throws IOException {
        state = State.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        PlatformAuthService.register(this);
        FileManagementService.register(this);
        SignManagementService.register(this);
        SignCoreService.register(this);
        NotificationService.register(this);
        AmisAccountService.register(this);
        LogService.register(this);
        LoyaltyService.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** The address to give the app's setting, e.g. {@code http://127.0.0.1:40123}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The shared state; lock it ({@code synchronized (server.state())}) while the app may call. */
    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Registers a handler. The template is a full path such as
     * {@code /wesign/api/signcore/api/v1/license/info}; a segment {@code {name}} matches any one
     * segment. Literal segments match without regard to case. Where several routes match, the one
     * with more literal segments wins.
     */
    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /** The requests answered since the last call, each "METHOD path status", oldest first. */
    public List<String> takeRequests() {
        synchronized (requests) {
            List<String> out = new ArrayList<>(requests);
            requests.clear();
            return out;
        }
    }

    /**
     * Holds back the answers until release: the host holds them while the device starts a screen. A device shows a
     * screen within a frame or two, long before a real server's answer to a request that the screen sent while it
     * was created comes; so the answer reaches the screen once it is shown, as it does on a device.
     */
    public void hold() {
        synchronized (holds) {
            holds[0]++;
        }
    }

    /** Ends a hold: the answers held back go out. */
    public void release() {
        synchronized (holds) {
            holds[0]--;
            holds.notifyAll();
        }
    }

    /** True when no request is being answered and none came in the last {@code millis}. */
    public boolean quiet(long millis) {
        return open.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    private void dispatch(HttpExchange http) throws IOException {
        open.incrementAndGet();
        try {
            synchronized (holds) {
                while (holds[0] > 0) {
                    holds.wait();
                }
            }
            String[] path = split(http.getRequestURI().getRawPath());
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), "UTF-8");
            }
            Route best = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                Map<String, String> p = r.match(http.getRequestMethod(), path);
                if (p != null && (best == null || r.literals > best.literals)) {
                    best = r;
                    params = p;
                }
            }
            Exchange ex = new Exchange(http, state, params == null ? new HashMap<>() : params);
            if (best == null) {
                System.err.println("stub server: no route for " + http.getRequestMethod() + " " + http.getRequestURI());
                ex.error(404, "NotFound", "No route for " + http.getRequestMethod() + " " + http.getRequestURI().getPath());
                return;
            }
            synchronized (state) {
                best.handler.handle(ex);
            }
            if (!ex.sent) ex.send(204, null);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                new Exchange(http, state, new HashMap<>()).error(500, "InternalError", String.valueOf(e));
            } catch (Exception ignored) {
                // the answer had already started
            }
        } finally {
            http.close();
            synchronized (requests) {
                requests.add(http.getRequestMethod() + " " + http.getRequestURI().getPath() + " " + http.getResponseCode());
            }
            lastAnswer = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }

    /** One request and its answer. */
    public static final class Exchange {
        public final State state;
        private final HttpExchange http;
        private final Map<String, String> params;
        private final Map<String, String> query = new HashMap<>();
        private byte[] body;
        boolean sent;

        Exchange(HttpExchange http, State state, Map<String, String> params) throws IOException {
            this.http = http;
            this.state = state;
            this.params = params;
            String raw = http.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    query.putIfAbsent(k.toLowerCase(), v);
                }
            }
        }

        public String method() {
            return http.getRequestMethod();
        }

        /** Adds a header to the answer (before it is sent). */
        public void setHeader(String name, String value) {
            http.getResponseHeaders().add(name, value);
        }

        public String path() {
            return http.getRequestURI().getPath();
        }

        /** A {name} segment of the route. */
        public String param(String name) {
            return params.get(name);
        }

        /** A query parameter, by name without regard to case; null if absent. */
        public String query(String name) {
            return query.get(name.toLowerCase());
        }

        public String header(String name) {
            return http.getRequestHeaders().getFirst(name);
        }

        /** The token of an {@code Authorization: Bearer ...} header, or null. */
        public String bearer() {
            String auth = header("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            String token = auth.substring(7).trim();
            return token.isEmpty() ? null : token;
        }

        public byte[] body() throws IOException {
            if (body == null) {
                try (InputStream in = http.getRequestBody()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    body = out.toByteArray();
                }
            }
            return body;
        }

        /** The body as JSON; JsonNull if empty. */
        public JsonElement json() throws IOException {
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            return JsonParser.parseString(text.isEmpty() ? "null" : text);
        }

        /** The body as a JSON object; an empty object if it is empty or not an object. */
        public JsonObject jsonObject() throws IOException {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Answers with {@code value} as JSON (no body when null). */
        public void send(int status, Object value) throws IOException {
            if (value == null) {
                sendBytes(status, null, new byte[0]);
            } else {
                String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
                sendBytes(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            }
        }

        public void sendBytes(int status, String contentType, byte[] bytes) throws IOException {
            sent = true;
            if (contentType != null) http.getResponseHeaders().set("Content-Type", contentType);
            boolean empty = bytes.length == 0 || status == 204;
            http.sendResponseHeaders(status, empty ? -1 : bytes.length);
            if (!empty) {
                try (OutputStream out = http.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }

        /** Answers with the services' error shape: {"error":{"code":..,"message":..}}. */
        public void error(int status, String code, String message) throws IOException {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            JsonObject root = new JsonObject();
            root.add("error", error);
            send(status, root);
        }
    }

    /** Runs the server until the process ends: {@code java stubs.server.StubServer [port]}. */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
