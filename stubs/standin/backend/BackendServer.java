/*
 * Stand-in for the app's game server (not rebuilt): a small HTTP server on the JDK's com.sun.net.httpserver that
 * answers the JSON-over-POST endpoints of api/ApiService and api/Hk6heLotteryApi that the jobs call, with replies
 * the app's beans parse ({"code":0,"msg":...,"data":...}; code != 0 is the app's error path), and keeps in memory
 * what the jobs change. Payment orders stay unpaid unless a test's own call marks one paid.
 * Start: new BackendServer().start(port), or `main` (port from the first argument, default 8686).
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class BackendServer {
    public static final int DEFAULT_PORT = 8686;

    /** One endpoint: gets the call, returns the reply's data (or throws Reject). */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** Turns into {"code": code, "msg": msg}: the app's error path. */
    public static final class Reject extends RuntimeException {
        final int code;

        public Reject(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its JSON body and the account its token names (null when none). */
    public static final class Call {
        public final String path;
        public final JsonObject body;
        public final State.Account account;

        Call(String path, JsonObject body, State.Account account) {
            this.path = path;
            this.body = body;
            this.account = account;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public double num(String key, double dflt) {
            JsonElement e = body.get(key);
            try {
                return e == null || e.isJsonNull() ? dflt : e.getAsDouble();
            } catch (RuntimeException ex) {
                return dflt;
            }
        }

        /** The caller's account; an unknown or missing token is refused. */
        public State.Account user() {
            if (account == null) {
                throw new Reject(401, "token invalid, please log in again");
            }
            return account;
        }
    }

    public final State state = new State();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The success code of endpoints that do not use 0 (the coin-market service answers 200). */
    private final Map<String, Integer> okCodes = new HashMap<>();
    /** Plain HTML pages a browser opens (GET): the query string -> the page, or null when it names nothing. */
    private final Map<String, Function<String, String>> pages = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        Endpoints.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(normalize(path), endpoint);
    }

    public void on(String path, int okCode, Endpoint endpoint) {
        on(path, endpoint);
        okCodes.put(normalize(path), okCode);
    }

    public void page(String path, Function<String, String> page) {
        pages.put(normalize(path), page);
    }

    static String normalize(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdownNow();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (pages.containsKey(path)) {
            String html;
            synchronized (state) {
                html = pages.get(path).apply(exchange.getRequestURI().getQuery());
            }
            byte[] bytes = (html == null ? "<html><body>not found</body></html>" : html)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(html == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                status = 404;
                reply.addProperty("code", 404);
                reply.addProperty("msg", "no such endpoint: " + path);
            } else {
                JsonObject body = readBody(exchange.getRequestBody());
                String token = exchange.getRequestHeaders().getFirst("token");
                if ((token == null || token.isEmpty()) && body.has("token") && !body.get("token").isJsonNull()) {
                    token = body.get("token").getAsString();
                }
                Object data;
                synchronized (state) {
                    data = endpoint.handle(new Call(path, body, state.byToken(token)));
                }
                reply.addProperty("code", okCodes.getOrDefault(path, 0));
                reply.addProperty("msg", "success");
                if (data != null) {
                    reply.add("data", gson.toJsonTree(data));
                }
            }
        } catch (Reject r) {
            reply.addProperty("code", r.code);
            reply.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new BackendServer().start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
