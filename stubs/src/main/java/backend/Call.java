// Stand-in for the bank's backend: one request as the handlers see it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

final class Call {
    final Store store;
    final JsonObject body;
    /** Set by a handler that answers with a file instead of JSON. */
    byte[] file;
    String fileType;
    private final HttpExchange exchange;
    private final JsonObject params;

    Call(Store store, HttpExchange exchange, JsonObject body, JsonObject params) {
        this.store = store;
        this.exchange = exchange;
        this.body = body;
        this.params = params;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The address the request came from. */
    String address() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    String path(String name) {
        return params.get(name).getAsString();
    }

    /** The query parameter of that name, or null. */
    String query(String name) {
        String q = exchange.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            if (k.equals(name)) {
                return eq < 0 ? "" : java.net.URLDecoder.decode(kv.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The first of these body fields that is present, as a string, or null. */
    String str(String... names) {
        for (String n : names) {
            JsonElement e = body.get(n);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    String need(String... names) {
        String v = str(names);
        if (v == null || v.isEmpty()) throw ApiError.bad(ApiError.BAD_REQUEST, "Missing field " + names[0]);
        return v;
    }

    /** An amount in hundredths (tiyins, cents), as the app sends it: a number or a string. */
    long amount(String... names) {
        String v = need(names);
        long sum;
        try {
            sum = Math.round(Double.parseDouble(v.replace(" ", "").replace(',', '.')));
        } catch (NumberFormatException e) {
            throw ApiError.bad(ApiError.BAD_REQUEST, "Wrong amount " + v);
        }
        if (sum <= 0) throw ApiError.bad(ApiError.BAD_REQUEST, "The amount must be above zero");
        return sum;
    }

    /** The signed-in user: the token of the Authorization header (with or without "Bearer "). */
    JsonObject user() {
        String auth = header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        JsonObject user = auth == null ? null : store.userByToken(auth.trim());
        if (user == null) throw new ApiError(401, ApiError.SESSION, "Session expired, sign in again");
        return user;
    }

    /** Answers with the bytes (e.g. a PDF) instead of JSON. */
    JsonElement file(byte[] bytes, String type) {
        file = bytes;
        fileType = type;
        return null;
    }

    static JsonObject ok(JsonElement data) {
        return ok("", data);
    }

    /** The app's envelope: {"action": {"step": ...}, "data": ...}. */
    static JsonObject ok(String step, JsonElement data) {
        JsonObject action = new JsonObject();
        action.addProperty("step", step);
        JsonObject out = new JsonObject();
        out.add("action", action);
        out.add("data", data == null ? new JsonObject() : data);
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray list(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
