// Stand-in for the bank's backend: insurance policies bought with a card (insurance/api/InsuranceApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * getInfo {serviceId, params} checks the product's required fields and prices the policy: the
 * yearly premium times the months asked (params.months, 12 when absent) over 12, holding it under a
 * kassa_id; accept {kassa_id, cardUuid} debits the card and issues the policy (a refused card keeps the offer held).
 */
final class InsuranceApiHandler {
    private InsuranceApiHandler() {
    }

    static void register(BackendServer server) {
        server.get("v1/insurance/mainservices", c -> ok(obj("services", services(c.store, null, true))));
        server.get("v1/insurance/services", c -> ok(obj("services", services(c.store, null, false))));
        server.get("v1/insurance/services/{category}", c -> ok(obj("services", services(c.store, c.path("category"), false))));
        server.get("v1/insurance/categories", c -> {
            JsonArray list = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonElement e : c.store.list("insurance")) {
                if (n(e.getAsJsonObject(), "premium") > 0) seen.add(s(e.getAsJsonObject(), "category"));
            }
            for (String k : seen) list.add(obj("id", k, "title", k));
            return ok(obj("categories", list));
        });
        server.get("v1/insurance/service/{id}", c -> {
            JsonObject p = product(c.store, c.path("id"));
            JsonArray fields = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                fields.add(obj("name", s(f, "name"), "title", s(f, "title"), "mask", s(f, "mask"), "required", true, "ui", 1,
                        "fieldType", "text", "fieldControl", "input", "fieldSize", s(f, "mask").length(), "minLength", 1,
                        "upperCase", true, "prefix", ""));
            }
            return ok(obj("serviceData", obj("id", s(p, "id"), "method", s(p, "method"),
                    "oferta", s(c.store.data.getAsJsonObject("oferta"), "text"), "fields", fields), "fieldValues", new JsonArray()));
        });
        server.post("v1/insurance/getInfo", InsuranceApiHandler::price);
        server.post("v1/insurance/accept", c -> {
            JsonObject user = c.user();
            JsonObject op = c.store.release(user, "INSURANCE", c.need("kassa_id", "kassaId"));
            JsonObject card;
            long charged;
            try {
                card = CardApiHandler.card(c);
                charged = c.store.convert(n(op, "amount"), "UZS", s(card, "currency"));
                c.store.debit(card, charged);
            } catch (ApiError e) {
                c.store.pending.put((int) n(op, "kassa_id"), op); // a refused card leaves the offer for another one
                throw e;
            }
            JsonObject p = product(c.store, s(op, "product"));
            c.store.record(card, "PAY", s(p, "name"), charged, true, "policy " + n(op, "kassa_id"));
            JsonObject policy = obj("id", n(op, "kassa_id"), "owner", s(user, "phone"), "product", s(p, "id"),
                    "params", op.get("params"), "from", LocalDate.now().toString(),
                    "to", LocalDate.now().plusMonths(n(op, "months")).toString(), "amount", n(op, "amount"));
            c.store.list("policies").add(policy);
            return ok(obj("policyNumber", String.valueOf(n(op, "kassa_id")), "from", s(policy, "from"), "to", s(policy, "to"),
                    "amount", money(n(op, "amount"), "UZS")));
        });
    }

    private static JsonObject product(Store store, String id) {
        JsonObject p = store.first("insurance", "id", id);
        if (p == null) throw ApiError.bad(ApiError.NOT_FOUND, "Insurance not found");
        return p;
    }

    private static JsonArray services(Store store, String category, boolean main) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement e : store.list("insurance")) {
            JsonObject p = e.getAsJsonObject();
            if (category != null && !s(p, "category").equals(category) || n(p, "premium") == 0) continue;
            out.add(main ? obj("id", (int) CardApiHandler.num(s(p, "id"), 0), "name", s(p, "name"), "description", s(p, "description"),
                    "icon", "", "bg_image", "", "bg_color", "", "title_color", "", "order", ++order, "status", "active", "status_message", "")
                    : obj("id", s(p, "id"), "name", s(p, "name"), "description", s(p, "description"), "icon", "", "bg_image", "",
                    "bg_color", "", "status", "active", "status_message", ""));
        }
        return out;
    }

    private static JsonObject price(Call c) {
        JsonObject user = c.user();
        JsonObject p = product(c.store, c.need("serviceId", "id"));
        if (n(p, "premium") == 0) throw ApiError.bad(ApiError.BAD_REQUEST, "This insurance comes with a loan");
        JsonElement pe = c.body.get("params");
        JsonObject params = pe != null && pe.isJsonObject() ? pe.getAsJsonObject() : new JsonObject();
        JsonArray info = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject();
            JsonElement v = params.get(s(f, "name"));
            if (v == null || v.isJsonNull() || v.getAsString().trim().isEmpty()) {
                throw ApiError.bad(ApiError.BAD_REQUEST, "Fill in " + s(f, "title").toLowerCase());
            }
            info.add(obj("key", s(f, "title"), "value", v.getAsString()));
        }
        int months = (int) (params.has("months") ? params.get("months").getAsLong() : 12);
        if (months < 1 || months > 12) throw ApiError.bad(ApiError.BAD_REQUEST, "The term must be from 1 to 12 months");
        long sum = n(p, "premium") * months / 12;
        JsonObject op = c.store.hold(user, "INSURANCE", obj("product", s(p, "id"), "params", params, "months", months, "amount", sum));
        info.add(obj("key", "Term", "value", months + " months"));
        info.add(obj("key", "Premium", "value", money(sum, "UZS")));
        return ok("confirm", obj("info", info, "kassa_id", n(op, "kassa_id"), "summa", sum));
    }
}
