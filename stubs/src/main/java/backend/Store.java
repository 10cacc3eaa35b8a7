// Stand-in for the bank's backend: its state, kept in memory and seeded from stubs/backend-data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seed's lists (users, cards, deposits, ...) are kept as JSON objects and changed in place.
 * Money is held in hundredths (tiyins, cents), as the app sends amounts. Calls come one at a time (the server locks the store).
 */
public final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> sessions = new ArrayList<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> codes = new HashMap<>();
    /** SMS tokens whose code was checked, with their entry (phone, purpose, payload). */
    final Map<String, JsonObject> verified = new HashMap<>();
    final Map<Integer, JsonObject> pending = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(JsonObject data) {
        this.data = data;
        for (String list : new String[]{"users", "cards", "accounts", "deposits", "depositProducts", "loans",
                "loanProducts", "loanApplications", "categories", "partners", "services", "rates", "atms",
                "branches", "news", "notifications", "tickets", "chat", "cars", "history", "faq", "queue", "queueServices", "regions",
                "homes", "homeServices", "insurance", "policies", "bills", "virtualCards", "cardBins", "egov", "transferSystems",
                "cardTemplates", "p2pServices"}) {
            if (!data.has(list)) data.add(list, new JsonArray());
        }
    }

    public static Store load(Path seed) throws IOException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The items of a list whose field equals the value. */
    List<JsonObject> where(String list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    JsonObject first(String list, String field, String value) {
        List<JsonObject> l = where(list, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    int nextId() {
        return ++nextId;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long n(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean b(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** 123456789 (hundredths) and "UZS" give "1 234 567.89 UZS". */
    static String money(long hundredths, String currency) {
        return sum(hundredths) + " " + currency;
    }

    /** 123456789 (hundredths) gives "1 234 567.89". */
    static String sum(long hundredths) {
        return String.format("%,d.%02d", hundredths / 100, Math.abs(hundredths % 100)).replace(',', ' ');
    }

    // ---- users and sessions ----

    /** Digits only, with the country code 998 put in front of a nine-digit local number. */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        return digits.length() == 9 ? "998" + digits : digits;
    }

    JsonObject userByPhone(String phone) {
        return first("users", "phone", phone(phone));
    }

    JsonObject userByToken(String token) {
        String phone = tokens.get(token);
        return phone == null ? null : userByPhone(phone);
    }

    /**
     * New access and refresh tokens for the user: {"access_token": ..., "refresh_token": ...}; the session keeps the
     * client (User-Agent) and address the log-in came from.
     */
    JsonObject openSession(JsonObject user, String device, String address) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, s(user, "phone"));
        refreshTokens.put(refresh, s(user, "phone"));
        JsonObject session = new JsonObject();
        session.addProperty("id", nextId());
        session.addProperty("phone", s(user, "phone"));
        session.addProperty("token", access);
        session.addProperty("refresh", refresh);
        session.addProperty("opened", now());
        session.addProperty("device", device == null ? "" : device);
        session.addProperty("address", address == null ? "" : address);
        sessions.add(session);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", refresh);
        return out;
    }

    /** Trades a refresh token (used once) for new tokens. */
    JsonObject refresh(String refreshToken, String device, String address) {
        String phone = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (phone == null) throw new ApiError(401, ApiError.SESSION, "Session expired, sign in again");
        return openSession(userByPhone(phone), device, address);
    }

    /** Ends the session of this access token: neither it nor its refresh token is taken after. */
    void closeSession(String token) {
        tokens.remove(token);
        for (JsonObject x : sessions) if (s(x, "token").equals(token)) refreshTokens.remove(s(x, "refresh"));
        sessions.removeIf(x -> s(x, "token").equals(token));
    }

    /** The user's open sessions: {id, phone, token, refresh, opened}. */
    List<JsonObject> sessionsOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : sessions) if (s(x, "phone").equals(s(user, "phone"))) out.add(x);
        return out;
    }

    /**
     * Sends an SMS code to the phone (the stand-in prints it, as the phone would receive it) and
     * returns the token that the check call names.
     */
    String sendCode(String phone, String purpose, JsonObject payload) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String token = UUID.randomUUID().toString();
        JsonObject entry = new JsonObject();
        entry.addProperty("phone", phone(phone));
        entry.addProperty("code", code);
        entry.addProperty("purpose", purpose);
        entry.addProperty("tries", 0);
        entry.add("payload", payload == null ? new JsonObject() : payload);
        codes.put(token, entry);
        System.out.println("[backend] SMS to +" + phone(phone) + ": your code is " + code + " (" + purpose + ")");
        return token;
    }

    /** The code entry once the code matches; a wrong code counts a try, three wrong tries end it. */
    JsonObject checkCode(String token, String code) {
        JsonObject entry = token == null ? null : codes.get(token);
        if (entry == null) throw ApiError.bad(ApiError.WRONG_CODE, "The code has expired, ask for a new one");
        if (!s(entry, "code").equals(code == null ? "" : code.trim())) {
            int tries = (int) n(entry, "tries") + 1;
            entry.addProperty("tries", tries);
            if (tries >= 3) codes.remove(token);
            throw ApiError.bad(ApiError.WRONG_CODE, "Wrong SMS code");
        }
        codes.remove(token);
        return entry;
    }

    /** Sends a new code in place of the one under that token. */
    String resend(String token) {
        JsonObject old = token == null ? null : codes.remove(token);
        if (old == null) throw ApiError.bad(ApiError.WRONG_CODE, "The code has expired, start again");
        return sendCode(s(old, "phone"), s(old, "purpose"), old.getAsJsonObject("payload"));
    }

    /** The last code sent to a phone, for tests that play the phone. */
    public String lastCode(String phone) {
        String last = null;
        for (JsonObject e : codes.values()) if (s(e, "phone").equals(phone(phone))) last = s(e, "code");
        return last;
    }

    /** The token of the code sent to a phone for one operation (payload field key = value), or null. */
    String tokenFor(String phone, String purpose, String key, String value) {
        for (Map.Entry<String, JsonObject> e : codes.entrySet()) {
            JsonObject entry = e.getValue();
            JsonObject payload = entry.getAsJsonObject("payload");
            if (s(entry, "phone").equals(phone(phone)) && s(entry, "purpose").equals(purpose)
                    && payload != null && payload.has(key) && payload.get(key).getAsString().equals(value)) return e.getKey();
        }
        return null;
    }

    // ---- cards and money ----

    List<JsonObject> cardsOf(JsonObject user) {
        return where("cards", "owner", s(user, "phone"));
    }

    /** The user's card by uuid or number. */
    JsonObject ownCard(JsonObject user, String ref) {
        JsonObject card = card(ref);
        if (card == null || !s(card, "owner").equals(s(user, "phone"))) {
            throw ApiError.bad(ApiError.UNKNOWN_CARD, "Card not found");
        }
        return card;
    }

    /** Any card of the bank by uuid, full number (spaces ignored) or a masked number that names one card; or null. */
    JsonObject card(String ref) {
        if (ref == null) return null;
        String r = ref.replace(" ", "");
        JsonObject masked = null;
        int maskedCount = 0;
        for (JsonElement e : list("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "uuid").equals(r) || s(c, "pan").equals(r)) return c;
            if (r.contains("*") && mask(s(c, "pan")).equals(r)) {
                masked = c;
                maskedCount++;
            }
        }
        return maskedCount == 1 ? masked : null;
    }

    /** A two-step operation (create, then accept) under its kassa id. */
    JsonObject hold(JsonObject user, String type, JsonObject operation) {
        int id = nextId();
        operation.addProperty("kassa_id", id);
        operation.addProperty("type", type);
        operation.addProperty("owner", s(user, "phone"));
        pending.put(id, operation);
        return operation;
    }

    /** Takes the user's pending operation of that type out of the list; an unknown id is refused. */
    JsonObject release(JsonObject user, String type, String kassaId) {
        JsonObject op = null;
        try {
            op = pending.get(Integer.parseInt(kassaId.trim()));
        } catch (RuntimeException ignore) {
        }
        if (op == null || !s(op, "owner").equals(s(user, "phone")) || !s(op, "type").equals(type)) {
            throw ApiError.bad(ApiError.NOT_FOUND, "The operation was not found or has expired");
        }
        pending.remove((int) n(op, "kassa_id"));
        return op;
    }

    static String mask(String pan) {
        return pan.length() < 10 ? pan : pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    /** The card's limit of that code in hundredths, 0 when none is set. */
    static long limit(JsonObject card, String code) {
        JsonObject limits = card.getAsJsonObject("limits");
        JsonElement l = limits == null ? null : limits.get(code);
        if (l == null || l.isJsonNull()) return 0;
        return l.isJsonObject() ? n(l.getAsJsonObject(), "value") : l.getAsLong();
    }

    /** Takes the sum off the card: refused when blocked, over the per-operation limit or short of money. */
    void debit(JsonObject card, long sum) {
        check(card, sum);
        card.addProperty("balance", n(card, "balance") - sum);
    }

    /** Refuses a debit of the sum that debit would refuse, changing nothing. */
    void check(JsonObject card, long sum) {
        if (b(card, "blocked")) throw ApiError.bad(ApiError.CARD_BLOCKED, "The card is blocked");
        long limit = limit(card, "perOperation");
        if (limit > 0 && sum > limit) {
            throw ApiError.bad(ApiError.LIMIT, "The sum is over the card's limit of " + money(limit, s(card, "currency")));
        }
        long balance = n(card, "balance");
        if (balance < sum) throw ApiError.bad(ApiError.SHORT_BALANCE, "Not enough money on the card");
    }

    void credit(JsonObject card, long sum) {
        card.addProperty("balance", n(card, "balance") + sum);
    }

    /** The sum in the other currency at the seeded rates (sums per unit; both sides in hundredths). */
    long convert(long sum, String from, String to) {
        if (from.equals(to)) return sum;
        for (JsonElement e : list("rates")) {
            JsonObject r = e.getAsJsonObject();
            // the bank buys foreign money at "buy" and sells it at "sell" (sums per unit)
            if (s(r, "currency").equals(from) && to.equals("UZS")) return Math.round(sum * r.get("buy").getAsDouble());
            if (s(r, "currency").equals(to) && from.equals("UZS")) return Math.round(sum / r.get("sell").getAsDouble());
        }
        throw ApiError.bad(ApiError.BAD_REQUEST, "No rate for " + from + " to " + to);
    }

    /** Records one line of a card's history. */
    JsonObject record(JsonObject card, String type, String title, long sum, boolean debit, String details) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId());
        t.addProperty("card", s(card, "uuid"));
        t.addProperty("owner", s(card, "owner"));
        t.addProperty("type", type);
        t.addProperty("title", title);
        t.addProperty("amount", sum);
        t.addProperty("currency", s(card, "currency"));
        t.addProperty("debit", debit);
        t.addProperty("details", details);
        t.addProperty("date", now());
        list("history").add(t);
        return t;
    }
}
