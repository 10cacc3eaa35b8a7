// Stand-in for the bank's backend: opening virtual cards (virtualcard/VirtualCardService).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * The seed's virtualCards are the kinds on offer. check {id} shows the data the card will carry
 * (identified clients only); open {id} (with the client's passport, series and number, and
 * cardUuid to pay the issue fee, in sums) issues a new card with a fresh number, an expiry the kind's years away
 * and a zero balance, and it joins the client's card list.
 */
final class VirtualCardServiceHandler {
    private VirtualCardServiceHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/virtualcard/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("virtualCards")) {
                JsonObject k = e.getAsJsonObject();
                list.add(obj("id", n(k, "id"), "title", s(k, "title"), "description", s(k, "description"), "bg_color", "",
                        "bg_img", "", "description_color", "", "title_color", "", "status", "active", "status_message", ""));
            }
            return ok(obj("result", list));
        });
        server.post("v2/virtualcard/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("virtualCards")) {
                JsonObject k = e.getAsJsonObject();
                JsonArray chips = new JsonArray();
                chips.add(obj("title", s(k, "type"), "color", ""));
                chips.add(obj("title", s(k, "currency"), "color", ""));
                list.add(obj("id", n(k, "id"), "title", s(k, "title"), "description", s(k, "description"), "bg_color", "",
                        "bg_img", "", "card_img", "", "chips", chips, "description_color", "", "title_color", "",
                        "status", "active", "status_message", ""));
            }
            return ok(obj("result", list));
        });
        server.post("v1/virtualcard/getById", c -> {
            JsonObject k = kind(c);
            JsonArray info = new JsonArray();
            info.add(obj("key", "Currency", "value", s(k, "currency")));
            info.add(obj("key", "Issue fee", "value", money(n(k, "fee"), "UZS")));
            info.add(obj("key", "Valid for", "value", n(k, "years") + " years"));
            return ok(obj("result", obj("title", s(k, "title"), "description", s(k, "description"), "card", s(k, "type"),
                    "card_type", s(k, "type"), "currency", s(k, "currency"), "image", "", "image_backround", "", "backgroud", "",
                    "description_color", "", "oferta_url", "", "info", info,
                    "benefits", obj("title", "", "backgroud", "", "childBackground", "", "child_title_color", "", "title_color", "",
                            "list", new JsonArray()),
                    "features", obj("title", "", "description", "", "description_color", "", "title_color", "",
                            "button", obj("action", "open", "color", "", "text", "Open")))));
        });
        server.post("v1/virtualcard/check", c -> {
            JsonObject user = c.user();
            JsonObject k = kind(c);
            if (!b(user, "identified")) throw ApiError.bad(ApiError.BAD_REQUEST, "Pass identification first");
            JsonArray data = new JsonArray();
            data.add(obj("key", "Holder", "value", holder(user)));
            data.add(obj("key", "Card", "value", s(k, "title")));
            data.add(obj("key", "Issue fee", "value", money(n(k, "fee"), "UZS")));
            return ok(obj("message", "Check your data", "buttonText", "Open", "userData", data, "uuid", s(user, "uuid")));
        });
        server.post("v1/virtualcard/open", VirtualCardServiceHandler::open);
    }

    private static JsonObject kind(Call c) {
        JsonObject k = c.store.first("virtualCards", "id", c.need("id", "virtual_card_id", "cardId"));
        if (k == null) throw ApiError.bad(ApiError.NOT_FOUND, "Card type not found");
        return k;
    }

    private static String holder(JsonObject user) {
        return (s(user, "firstName") + " " + s(user, "lastName")).toUpperCase().trim();
    }

    private static JsonObject open(Call c) {
        JsonObject user = c.user();
        JsonObject k = kind(c);
        if (!b(user, "identified")) throw ApiError.bad(ApiError.BAD_REQUEST, "Pass identification first");
        JsonObject p = user.getAsJsonObject("passport");
        String passport = c.body.has("passport") ? c.body.get("passport").getAsString().replace(" ", "").toUpperCase() : "";
        if (p == null || !passport.equals((s(p, "series") + s(p, "number")).toUpperCase())) {
            throw ApiError.bad(ApiError.BAD_REQUEST, "The passport data do not match our records");
        }
        long fee = 0;
        JsonObject payFrom = null;
        if (n(k, "fee") > 0) {
            payFrom = CardApiHandler.card(c);
            fee = c.store.convert(n(k, "fee"), "UZS", s(payFrom, "currency"));
            c.store.check(payFrom, fee);
        }
        String prefix = s(k, "prefix");
        String pan;
        do {
            StringBuilder sb = new StringBuilder(prefix);
            java.util.Random r = new java.util.Random();
            while (sb.length() < 16) sb.append(r.nextInt(10));
            pan = sb.toString();
        } while (c.store.card(pan) != null);
        LocalDate exp = LocalDate.now().plusYears(n(k, "years"));
        JsonObject card = obj("uuid", java.util.UUID.randomUUID().toString(), "owner", s(user, "phone"), "pan", pan,
                "exp", String.format("%02d/%02d", exp.getMonthValue(), exp.getYear() % 100), "holder", holder(user),
                "balance", 0, "currency", s(k, "currency"), "type", s(k, "type"), "bankName", s(c.store.data, "bankName"), "blocked", false,
                "alias", s(k, "title"), "limits", new JsonObject(), "pin", "", "cvv", String.format("%03d", new java.util.Random().nextInt(1000)),
                "isMain", false, "isFavorite", false, "template_id", 1, "virtual", true);
        if (payFrom != null) {
            c.store.debit(payFrom, fee);
            c.store.record(payFrom, "PAY", "Virtual card issue", fee, true, Store.mask(pan));
        }
        c.store.list("cards").add(card);
        JsonArray info = new JsonArray();
        info.add(obj("key", "Card", "value", Store.mask(pan)));
        info.add(obj("key", "Valid till", "value", s(card, "exp")));
        return ok("success_open_card", obj("uuid", s(card, "uuid"), "response", Call.list(java.util.List.of(obj("title", s(k, "title"),
                "card", Store.mask(pan), "card_type", s(k, "type"), "currency", s(k, "currency"), "type", "virtual",
                "description", s(k, "description"), "image", "", "backgroud", "", "oferta_url", "", "info", info,
                "benefits", obj("title", "", "backgroud", "", "childBackground", "", "list", new JsonArray()),
                "features", obj("title", "", "description", "", "button", obj("action", "", "color", "", "text", "")))))));
    }
}
