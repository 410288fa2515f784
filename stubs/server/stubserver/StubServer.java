// Stand-in for the app's server (which can't be had here): a plain HTTP server on this machine that
// answers the paths of the app's Retrofit interfaces with JSON in the shape of the beans the app
// reads, keeps what the app sends, and stores uploaded files (the COS stand-in puts them here).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    public static final int SUCCESS = 1001;
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    /** What each GET path answers with (the "result" of the envelope); the app's writes update it. */
    private final Map<String, Object> results = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Paths whose answer is worked out from the request: they keep what the app sends. */
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    /** Paths that answer an error status: code and message. */
    private final Map<String, Object[]> failures = new ConcurrentHashMap<>();
    /** The signed-in user of the request being answered (see {@link #user()}). */
    private final ThreadLocal<String> user = new ThreadLocal<>();

    /** Works out a path's result from the request's query and body; the other paths answer what was set. */
    public interface Handler {
        Object handle(Map<String, String> params, String body);
    }

    private StubServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::handle);
        results.put("/api/v1/common/initconfig", initConfig());
        // each area's answers
        ToolsAnswers.install(this);
        HomeAnswers.install(this);
        ClassMallAnswers.install(this);
        MineAnswers.install(this);
        MessageAnswers.install(this);
        WebAnswers.install(this);
        CattleAnswers.install(this);
        HuguanAnswers.install(this);
        TaskHallAnswers.install(this);
        OldMineAnswers.install(this);
        ClassDetailAnswers.install(this);
        SearchAnswers.install(this);

    }

    /** Starts on a free loopback port and points the app at it (system properties app.baseUrl and app.vendorUrl). */
    public static StubServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubServer server = new StubServer(http);
        http.start();
        System.setProperty("app.baseUrl", server.baseUrl());
        System.setProperty("app.vendorUrl", server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Sets what a path answers with. */
    public void answer(String path, Object result) {
        results.put(path, result);
    }

    /** Stores a file under /cos/..., as an upload would, for the app to download. */
    public void file(String path, byte[] data) {
        files.put(path, data);
    }

    /** Makes a path answer the given error status until the server stops. */
    public void fail(String path, int code, String msg) {
        failures.put(path, new Object[]{code, msg});
    }

    /** What a path answers for these params (its handler's result, else the answer set), as another answer reads it. */
    Object result(String path, Map<String, String> params) {
        Handler handler = handlers.get(path);
        return handler != null ? handler.handle(params, "") : results.get(path);
    }

    /** The handler of a path, or null, for an answer that builds on it. */
    public Handler handler(String path) {
        return handlers.get(path);
    }

    /** Sets the handler of a path. */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /**
     * Answers the paths that [install] sets up from the state of the user who asks: [install] runs once
     * for each user (null for a visitor), the first time that user asks, and keeps what it sets up apart.
     */
    public void perUser(java.util.function.BiConsumer<String, java.util.function.BiConsumer<String, Handler>> install) {
        Map<String, Map<String, Handler>> byUser = new java.util.concurrent.ConcurrentHashMap<>();
        Map<String, Handler> paths = new java.util.HashMap<>();
        install.accept(null, paths::put);
        for (String path : paths.keySet()) {
            on(path, (params, body) -> byUser.computeIfAbsent(String.valueOf(user()), u -> {
                Map<String, Handler> own = new java.util.HashMap<>();
                install.accept(user(), own::put);
                return own;
            }).get(path).handle(params, body));
        }
    }

    /**
     * Who sent the request being answered: the login answer hands user "u" + X the token "t" + X, which
     * the app sends back in its x-token header; null for a visitor.
     */
    public String user() {
        return user.get();
    }

    /** The query and form fields of a request, decoded. */
    static Map<String, String> params(String query, String body, String type) {
        Map<String, String> out = new java.util.LinkedHashMap<>();
        java.util.List<String> parts = new java.util.ArrayList<>();
        if (query != null) parts.add(query);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parts.add(body);
        for (String part : parts) {
            for (String pair : part.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(java.net.URLDecoder.decode(key, StandardCharsets.UTF_8), java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private JsonObject initConfig() {
        JsonObject urls = new JsonObject();
        urls.addProperty("privacyUrl", baseUrl() + "app/privacy-agreement");
        urls.addProperty("protocolUrl", baseUrl() + "app/user-agreement");
        urls.addProperty("helpUrl", baseUrl() + "app/help-center");
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeInterval", 24);
        JsonObject config = new JsonObject();
        config.add("urlList", urls);
        config.add("updateNotice", notice);
        config.addProperty("isMinRole", true);
        config.addProperty("isAndroidInReview", 0);
        config.add("taskNameList", GSON.toJsonTree(new String[]{"互粉", "投稿", "涨粉"}));
        config.addProperty("floatingLink", baseUrl() + "app/customer-service");
        config.addProperty("redFlagResult", "");
        return config;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = readAll(ex.getRequestBody());
        String token = ex.getRequestHeaders().getFirst("x-token");
        user.set(token != null && token.startsWith("t") && token.length() > 1 ? "u" + token.substring(1) : null);
        if (path.startsWith("/cos/")) {
            if (method.equals("PUT") || method.equals("POST")) {
                files.put(path, body);
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
            return;
        }
        Object[] failure = failures.get(path);
        if (failure != null) {
            envelope(ex, (Integer) failure[0], (String) failure[1], null);
            return;
        }
        Handler handler = handlers.get(path);
        if (handler != null) {
            String text = new String(body, StandardCharsets.UTF_8);
            Object answer = handler.handle(params(ex.getRequestURI().getRawQuery(), text, ex.getRequestHeaders().getFirst("Content-Type")), text);
            if (answer instanceof StatusReply) {
                StatusReply reply = (StatusReply) answer;
                envelope(ex, reply.code, reply.msg, reply.result);
                return;
            }
            envelope(ex, SUCCESS, "ok", answer);
            return;
        }
        Object result = results.get(path);
        if (result == null && method.equals("GET")) {
            envelope(ex, 4004, "no such path: " + path, null);
            return;
        }
        envelope(ex, SUCCESS, "ok", result);
    }

    private void envelope(HttpExchange ex, int code, String msg, Object result) throws IOException {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("msg", msg);
        JsonObject json = new JsonObject();
        json.add("status", status);
        json.add("result", GSON.toJsonTree(result));
        send(ex, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
