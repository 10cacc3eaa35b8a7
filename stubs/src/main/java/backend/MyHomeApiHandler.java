// Stand-in for the bank's backend: the user's homes and their utility accounts (api/MyHomeApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * A home groups the accounts the user pays for (partner and account number, with the payment
 * form's fields). Each account shows how much the user has paid to it.
 */
final class MyHomeApiHandler {
    private MyHomeApiHandler() {
    }

    static void register(BackendServer server) {
        server.post("v2/myhome/createHome", c -> {
            JsonObject user = c.user();
            String name = c.need("name", "homeName");
            for (JsonObject h : c.store.where("homes", "owner", s(user, "phone"))) {
                if (s(h, "name").equalsIgnoreCase(name)) throw ApiError.bad(ApiError.EXISTS, "A home with this name exists");
            }
            JsonObject h = obj("id", c.store.nextId(), "owner", s(user, "phone"), "name", name,
                    "icon", c.str("icon") == null ? "" : c.str("icon"), "template", c.str("template") == null ? "" : c.str("template"),
                    "homeId", java.util.UUID.randomUUID().toString(), "createdAt", Store.now());
            c.store.list("homes").add(h);
            return ok(obj("createHome", view(user, h)));
        });
        server.route("PUT", "v2/myhome/updateHome", c -> {
            JsonObject h = home(c);
            String name = c.str("name", "homeName");
            if (name != null) h.addProperty("name", name);
            String icon = c.str("icon");
            if (icon != null) h.addProperty("icon", icon);
            return ok(obj("updateDta", view(c.user(), h)));
        });
        server.route("DELETE", "v2/myhome/deleteHome", c -> {
            JsonObject h = home(c);
            c.store.list("homes").remove(h);
            c.store.list("homeServices").asList().removeIf(e -> n(e.getAsJsonObject(), "home") == n(h, "id"));
            return ok(obj("deleted", true));
        });
        server.get("v2/myhome/getHome/{uuid}", c -> {
            JsonObject user = c.user();
            JsonArray homes = new JsonArray();
            for (JsonObject h : c.store.where("homes", "owner", s(user, "phone"))) homes.add(view(user, h));
            return ok(obj("userHomes", homes));
        });
        server.post("v2/myhome/getHomeService", c -> {
            JsonObject h = home(c);
            JsonArray list = new JsonArray();
            for (JsonObject sv : c.store.where("homeServices", "home", String.valueOf(n(h, "id")))) list.add(service(c.store, sv));
            return ok(obj("services", list));
        });
        server.post("v2/myhome/createHomeService", c -> {
            JsonObject user = c.user();
            JsonObject h = home(c);
            JsonObject p = PaymentApiHandler.partner(c);
            JsonObject sv = obj("id", c.store.nextId(), "home", n(h, "id"), "owner", s(user, "phone"), "partner", n(p, "id"),
                    "partnerNumber", c.need("partnerNumber"), "payData", c.body.get("payData"), "createdAt", Store.now());
            c.store.list("homeServices").add(sv);
            return ok(obj("createHome", service(c.store, sv)));
        });
        server.route("PUT", "v2/myhome/updateHomeService", c -> {
            JsonObject sv = homeService(c);
            String number = c.str("partnerNumber");
            if (number != null) sv.addProperty("partnerNumber", number);
            if (c.body.has("payData")) sv.add("payData", c.body.get("payData"));
            sv.addProperty("updatedAt", Store.now());
            return ok(obj("createHome", service(c.store, sv)));
        });
        server.route("DELETE", "v2/myhome/deleteHomeService", c -> {
            JsonObject sv = homeService(c);
            c.store.list("homeServices").remove(sv);
            return ok(obj("deleted", true));
        });
    }

    private static JsonObject home(Call c) {
        JsonObject user = c.user();
        for (String f : new String[]{"homeId", "id", "homeUUID"}) {
            String ref = c.str(f);
            if (ref == null) continue;
            for (JsonObject h : c.store.where("homes", "owner", s(user, "phone"))) {
                if (String.valueOf(n(h, "id")).equals(ref) || s(h, "homeId").equals(ref)) return h;
            }
        }
        throw ApiError.bad(ApiError.NOT_FOUND, "Home not found");
    }

    private static JsonObject homeService(Call c) {
        JsonObject user = c.user();
        JsonObject sv = c.store.first("homeServices", "id", c.need("serviceId", "id"));
        if (sv == null || !s(sv, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.NOT_FOUND, "Service not found");
        return sv;
    }

    private static JsonObject view(JsonObject user, JsonObject h) {
        return obj("id", n(h, "id"), "name", s(h, "name"), "icon", s(h, "icon"), "template", s(h, "template"),
                "homeId", s(h, "homeId"), "status", "active", "userId", Math.abs(s(user, "uuid").hashCode()),
                "createdAt", s(h, "createdAt"), "updatedAt", s(h, "createdAt"), "addButton", false, "icons", new JsonArray());
    }

    private static JsonObject service(Store store, JsonObject sv) {
        JsonObject p = store.first("partners", "id", s(sv, "partner"));
        long paid = 0;
        for (JsonElement e : store.list("history")) {
            JsonObject t = e.getAsJsonObject();
            if (s(t, "type").equals("PAY") && s(t, "partner").equals(s(sv, "partner")) && s(t, "account").equals(s(sv, "partnerNumber"))) {
                paid += n(t, "sum");
            }
        }
        JsonElement payData = sv.get("payData");
        return obj("id", n(sv, "id"), "homeId", n(sv, "home"), "userId", 0, "status", "active", "sort", "",
                "partnerId", n(p, "id"), "partnerName", s(p, "name"), "icon", s(p, "icon"), "deviceType", "",
                "partnerNumber", s(sv, "partnerNumber"), "balance", money(paid, "UZS"),
                "payData", payData == null || !payData.isJsonObject() ? obj("fields", new JsonObject(), "service_id", n(p, "service_id"), "info_id", 0) : payData,
                "partnerFullData", PaymentApiHandler.partnerView(store, p),
                "createdAt", s(sv, "createdAt"), "updatedAt", s(sv, "updatedAt").isEmpty() ? s(sv, "createdAt") : s(sv, "updatedAt"));
    }
}
