// Stand-in for the bank's backend: e-government information services (app/payment/session/EEService, v1/egov).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.n;
import static backend.Store.s;

/**
 * Each seeded egov service reads one register about the signed-in client: "passport" (the
 * passport on file) or "vehicles" (the cars registered to the client). userInfo answers the
 * register's lines and remembers the request, userInfoLast gives the last answer again.
 * Identified clients only. checkOneId takes the OneID login and password of the client's account (seed oneIdAccounts).
 */
final class EEServiceHandler {
    private EEServiceHandler() {
    }

    static void register(BackendServer server) {
        server.get("v1/egov/mainservices", c -> ok(obj("serviceList", services(c.store, null))));
        server.get("v1/egov/services/{categoryId}", c -> ok(obj("serviceList", services(c.store, c.path("categoryId")))));
        server.get("v1/egov/categories", c -> {
            JsonArray list = new JsonArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonElement e : c.store.list("egov")) {
                String cat = s(e.getAsJsonObject(), "category");
                if (seen.add(cat)) {
                    list.add(obj("id", seen.size(), "name", cat, "title", cat, "icon", "", "order", seen.size(), "parent", 0, "status", "active"));
                }
            }
            return ok(obj("categories", list));
        });
        server.get("v1/egov/service/{id}", c -> {
            JsonObject sv = service(c.store, c.path("id"));
            JsonArray info = new JsonArray();
            info.add(obj("type", "text", "text", s(sv, "description")));
            return ok(obj("serviceData", obj("id", n(sv, "id"), "name", s(sv, "title"), "title", s(sv, "title"), "type", s(sv, "register"),
                    "icon", "", "category_id", categoryId(c.store, sv), "status", "active",
                    "fields", obj("type", 0, "methods", Call.list(java.util.List.of(obj("method", s(sv, "register"), "order", 1,
                            "title", s(sv, "title"), "fields", Call.list(java.util.List.of(obj("name", "pinfl", "placeholder", "PINFL",
                            "fieldType", "NUMBER", "fieldSize", 14, "minLength", 14, "required", true, "mask", "", "upperCase", false))))))),
                    "about_service", Call.list(java.util.List.of(obj("info", info)))), "fieldValues", new JsonObject(),
                    "recentValues", new JsonArray()));
        });
        server.post("v2/egov/userInfo", c -> {
            JsonObject user = c.user();
            if (!b(user, "identified")) throw ApiError.bad(ApiError.BAD_REQUEST, "Pass identification first");
            JsonObject sv = service(c.store, c.need("serviceId", "id", "service_id"));
            JsonObject answer = answer(c.store, user, sv);
            user.add("egovLast", answer);
            return ok(answer);
        });
        server.post("v1/egov/userInfoLast", c -> {
            JsonObject user = c.user();
            if (!user.has("egovLast")) throw ApiError.bad(ApiError.NOT_FOUND, "No requests yet");
            return ok(user.getAsJsonObject("egovLast"));
        });
        server.post("v1/egov/checkOneId", c -> {
            JsonObject user = c.user();
            JsonObject account = c.store.first("oneIdAccounts", "login", c.need("login"));
            if (account == null || !s(account, "owner").equals(s(user, "phone")) || !s(account, "password").equals(c.need("password"))) {
                throw ApiError.bad(ApiError.WRONG_PASSWORD, "Wrong OneID login or password");
            }
            return ok(obj("isOneId", b(user, "identified")));
        });
    }

    private static JsonObject service(Store store, String id) {
        JsonObject sv = store.first("egov", "id", id);
        if (sv == null) throw ApiError.bad(ApiError.NOT_FOUND, "Service not found");
        return sv;
    }

    /** A service's category id: the place of its category among the seed's, in order of first mention (as services() counts). */
    private static int categoryId(Store store, JsonObject sv) {
        java.util.List<String> cats = new java.util.ArrayList<>();
        for (JsonElement e : store.list("egov")) if (!cats.contains(s(e.getAsJsonObject(), "category"))) cats.add(s(e.getAsJsonObject(), "category"));
        return cats.indexOf(s(sv, "category")) + 1;
    }

    private static JsonArray services(Store store, String category) {
        JsonArray out = new JsonArray();
        int order = 0;
        java.util.List<String> cats = new java.util.ArrayList<>();
        for (JsonElement e : store.list("egov")) {
            JsonObject sv = e.getAsJsonObject();
            if (!cats.contains(s(sv, "category"))) cats.add(s(sv, "category"));
            if (category != null && !String.valueOf(cats.indexOf(s(sv, "category")) + 1).equals(category)) continue;
            out.add(obj("id", n(sv, "id"), "title", s(sv, "title"), "description", s(sv, "description"), "font_color", "",
                    "bg_image", "", "icon", "", "order", ++order, "is_main", 1, "isOneId", false, "status", "active", "status_message", ""));
        }
        return out;
    }

    private static JsonObject answer(Store store, JsonObject user, JsonObject sv) {
        JsonArray groups = new JsonArray();
        if (s(sv, "register").equals("passport")) {
            JsonObject p = user.getAsJsonObject("passport");
            JsonArray rows = new JsonArray();
            rows.add(obj("title", "Full name", "value", s(user, "lastName") + " " + s(user, "firstName") + " " + s(user, "middleName")));
            rows.add(obj("title", "Date of birth", "value", s(user, "birthDate")));
            rows.add(obj("title", "Passport", "value", s(p, "series") + " " + s(p, "number")));
            rows.add(obj("title", "PINFL", "value", s(p, "pinfl")));
            rows.add(obj("title", "Issued", "value", s(p, "issuedBy") + ", " + s(p, "issuedAt")));
            rows.add(obj("title", "Address", "value", s(p, "address")));
            groups.add(obj("title", "Passport", "data", rows));
        } else {
            for (JsonObject car : store.where("cars", "owner", s(user, "phone"))) {
                JsonArray rows = new JsonArray();
                rows.add(obj("title", "Model", "value", s(car, "model")));
                rows.add(obj("title", "Year", "value", String.valueOf(n(car, "year"))));
                rows.add(obj("title", "Technical passport", "value", s(car, "techPassport")));
                groups.add(obj("title", s(car, "plate"), "data", rows));
            }
        }
        return obj("title", s(sv, "title"), "dateText", Store.now(), "historyId", store.nextId(), "response", groups);
    }
}
