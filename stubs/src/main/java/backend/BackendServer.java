// Stand-in for the bank's backend: a small HTTP server on loopback that serves the endpoints of
// the app's API interfaces from in-memory state seeded by stubs/backend-data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Routes "METHOD path" to handlers. Paths are matched on their tail, so the server answers both
 * http://127.0.0.1:PORT/v1/... and a base URL with a prefix such as http://127.0.0.1:PORT/new/api/v1/...
 * A path segment written {name} in a route matches any value and is read with Call.path(name).
 */
public final class BackendServer {

    public interface Handler {
        JsonElement handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        AuthHandler.register(this);
        CardApiHandler.register(this);
        P2pApiHandler.register(this);
        PaymentApiHandler.register(this);
        DepositApiHandler.register(this);
        ConversionApiHandler.register(this);
        SettingsApiHandler.register(this);
        ChatApiHandler.register(this);
        NotificationApiHandler.register(this);
        VelvitroApiHandler.register(this);
        SyvaZaApiHandler.register(this);
        MyAutoApiHandler.register(this);
        MyHomeApiHandler.register(this);
        InsuranceApiHandler.register(this);
        SpotPaymentApiHandler.register(this);
        ValvoroApiHandler.register(this);
        IdApiHandler.register(this);
        VirtualCardServiceHandler.register(this);
        EEServiceHandler.register(this);
        CardNetworkApiHandler.register(this);
    }

    public Store store() {
        return store;
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to put in the app's base-URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] segs = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
        int status = 200;
        JsonElement answer;
        try {
            Call call = null;
            // the longest route whose tail matches wins (upload/ must not catch newchat/client/upload)
            List<Route> byLength = new ArrayList<>(routes);
            byLength.sort((a, b) -> b.parts.length - a.parts.length);
            for (Route r : byLength) {
                if (!r.method.equals(method) || r.parts.length > segs.length) continue;
                int off = segs.length - r.parts.length;
                JsonObject params = new JsonObject();
                boolean ok = true;
                for (int i = 0; i < r.parts.length && ok; i++) {
                    String seg = java.net.URLDecoder.decode(segs[off + i], StandardCharsets.UTF_8);
                    if (r.parts[i].startsWith("{")) {
                        params.addProperty(r.parts[i].substring(1, r.parts[i].length() - 1), seg);
                    } else {
                        ok = r.parts[i].equals(seg);
                    }
                }
                if (ok) {
                    call = new Call(store, exchange, readBody(exchange), params);
                    synchronized (store) {
                        answer = r.handler.handle(call);
                    }
                    if (call.file != null) {
                        exchange.getResponseHeaders().set("Content-Type", call.fileType);
                        exchange.sendResponseHeaders(200, call.file.length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(call.file);
                        }
                        return;
                    }
                    write(exchange, 200, answer);
                    return;
                }
            }
            throw new ApiError(404, 404, "No such endpoint: " + method + " " + exchange.getRequestURI().getPath());
        } catch (ApiError e) {
            status = e.status;
            answer = e.toJson();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = new ApiError(500, 500, String.valueOf(e)).toJson();
        }
        write(exchange, status, answer);
    }

    /**
     * The body as JSON. A body that is not JSON (a multipart upload) gives {"raw": text} plus its
     * text form fields by name, and its files by name as {"filename", "data" (the bytes in Base64)}.
     */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = com.google.gson.JsonParser.parseString(new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException notJson) {
                // falls through to the raw form
            }
            JsonObject raw = new JsonObject();
            raw.addProperty("raw", text);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            java.util.regex.Matcher b = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
            if (b.find()) {
                for (String part : text.split("--" + java.util.regex.Pattern.quote(b.group(1)))) {
                    int split = part.indexOf("\r\n\r\n");
                    if (split < 0) continue;
                    String head = part.substring(0, split);
                    java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                    java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                    if (name.find()) {
                        String value = part.substring(split + 4).replaceAll("\r\n$", "");
                        if (file.find()) {
                            raw.add(name.group(1), Call.obj("filename", file.group(1),
                                    "data", java.util.Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1))));
                        } else {
                            raw.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                        }
                    }
                }
            }
            return raw;
        }
    }

    private static void write(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        byte[] bytes = (answer == null ? "{}" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A fresh stand-in seeded from -Dbackend.data (default stubs/backend-data.json), started on the port (0: any free one). */
    public static BackendServer startSeeded(int port) throws IOException {
        String data = System.getProperty("backend.data", "stubs/backend-data.json");
        return new BackendServer(Store.load(java.nio.file.Paths.get(data))).start(port);
    }

    /** Starts the stand-in: port from the first argument or -Dbackend.port (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("backend.port", 8080);
        if (args.length > 0) port = Integer.parseInt(args[0]);
        BackendServer server = startSeeded(port);
        System.out.println("[backend] stand-in listening on " + server.baseUrl() + " (seed "
                + System.getProperty("backend.data", "stubs/backend-data.json") + ")");
    }
}
