// Stand-in for the bank's backend: profile, passport, sessions, rates and ATM map (app/settings/api/SettingsApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.n;
import static backend.Store.s;

final class SettingsApiHandler {
    private SettingsApiHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/settings/getuserdata", c -> {
            JsonObject user = c.user();
            // "phone": the number within the country (the app puts +998 before it, e.g. the main screen's quick pay)
            return ok(obj("imageUrl", "", "lightPhoto", "", "darkPhoto", "", "role", obj("isTester", false),
                    "userData", obj("id", Math.abs(s(user, "uuid").hashCode()), "phone", s(user, "phone").replaceFirst("^998", ""), "email", s(user, "email"),
                            "firstname", s(user, "firstName"), "lastname", s(user, "lastName"), "surname", s(user, "middleName"),
                            "photo", s(user, "photo"))));
        });
        server.post("v1/settings/userData", c -> {
            JsonObject user = c.user();
            String email = c.str("email");
            if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw ApiError.bad(ApiError.BAD_REQUEST, "Wrong e-mail address");
            }
            String[][] fields = {{"email", "email"}, {"firstName", "firstname"}, {"lastName", "lastname"}, {"middleName", "surname"}};
            for (String[] f : fields) {
                String v = c.str(f[1], f[0]);
                if (v != null) user.addProperty(f[0], v);
            }
            return ok(obj("saved", true));
        });
        server.post("v1/settings/getPassport", c -> {
            JsonObject user = c.user();
            JsonObject p = user.getAsJsonObject("passport");
            if (p == null) return ok("identification", obj("passportData", null));
            return ok(obj("passportData", obj("id", Math.abs(s(user, "uuid").hashCode()), "accept", b(user, "identified") ? "1" : "0",
                    "name", or(p, "name", s(user, "firstName")), "surname", or(p, "surname", s(user, "lastName")),
                    "middlename", or(p, "middlename", s(user, "middleName")),
                    "type", or(p, "type", "PASSPORT"), "serie", s(p, "series"), "number", s(p, "number"), "given_by", s(p, "issuedBy"),
                    "given_date", s(p, "issuedAt"), "expiry_date", s(p, "expiresAt"), "birth_date", s(user, "birthDate"),
                    "birth_place", s(p, "birthPlace"), "inn", "", "pinfl", s(p, "pinfl"), "country", or(p, "country", "UZB"),
                    "region", s(p, "region"), "address", s(p, "address"), "passport_img1", photo(p, 1), "passport_img2", photo(p, 2),
                    "passport_img3", photo(p, 3), "createdAt", "", "updatedAt", "",
                    "status", b(user, "identified") ? "verified" : "new", "info", "", "comment", "")));
        });
        server.post("v1/settings/sessions", c -> {
            JsonObject user = c.user();
            String mine = c.header("Authorization").replace("Bearer ", "").trim();
            JsonArray list = new JsonArray();
            for (JsonObject x : c.store.sessionsOf(user)) {
                list.add(obj("id", n(x, "id"), "last_visit", s(x, "opened"), "device", s(x, "device"), "model", "", "os", "Android",
                        "address", s(x, "address"), "check", s(x, "token").equals(mine), "info", new JsonArray()));
            }
            return ok(obj("sessions", list));
        });
        server.route("DELETE", "v1/settings/sessions", c -> {
            JsonObject user = c.user();
            String id = c.need("id", "sessionId");
            for (JsonObject x : c.store.sessionsOf(user)) {
                if (String.valueOf(n(x, "id")).equals(id)) {
                    c.store.closeSession(s(x, "token"));
                    return ok(obj("deleted", true));
                }
            }
            throw ApiError.bad(ApiError.NOT_FOUND, "Session not found");
        });
        server.post("v1/settings/passport", SettingsApiHandler::passport);
        server.route("PUT", "v1/settings/passport", SettingsApiHandler::passport);
        server.route("DELETE", "v1/settings/profile-photo/{uuid}", c -> {
            JsonObject user = c.user();
            user.addProperty("photo", "");
            return ok(obj("deleted", true));
        });
        server.post("upload/", c -> {
            JsonObject user = c.user();
            String raw = c.str("raw");
            if (raw == null || raw.isEmpty()) throw ApiError.bad(ApiError.BAD_REQUEST, "No file sent");
            user.addProperty("photo", "photo-" + s(user, "uuid") + "-" + raw.length());
            return ok(obj("url", s(user, "photo")));
        });
        server.get("v1/settings/aboutApp/{version}", c -> ok(obj("version", c.path("version"),
                "title", s(c.store.data.getAsJsonObject("about"), "title"), "description", s(c.store.data.getAsJsonObject("oferta"), "title"),
                "privatePolicy", ofertaLink(c), "license", s(c.store.data.getAsJsonObject("about"), "license"), "bank", s(c.store.data.getAsJsonObject("about"), "bank"))));
        server.get("v1/settings/mainscreenui", c -> {
            // The switches the bank sets (seed's mainScreenUi); the widgets that show seeded lists follow those lists.
            JsonObject ui = c.store.data.getAsJsonObject("mainScreenUi");
            return ok(obj("common", obj("torviNo", b(ui, "torviNo")), "uiElements", obj(
                    "paymentsAndQR", b(ui, "paymentsAndQR"), "courseCB", b(ui, "courseCB"), "courseAgro", b(ui, "courseAgro"),
                    "payFromMain", !c.store.list("partners").isEmpty(),
                    "bankServicesSlider", b(ui, "bankServicesSlider"), "announcement", !c.store.list("news").isEmpty(),
                    "lastOperation", b(ui, "lastOperation"),
                    "adds", !c.store.list("news").isEmpty(), "atms", !c.store.list("atms").isEmpty())));
        });
        server.post("v1/settings/ad", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("news")) {
                JsonObject x = e.getAsJsonObject();
                list.add(obj("id", n(x, "id"), "title", s(x, "title"), "description", s(x, "text"), "date", s(x, "date"),
                        "type", "news", "action", ""));
            }
            return ok(obj("adList", list));
        });
        server.get("v1/settings/course/{type}", SettingsApiHandler::course);
        server.get("v1/settings/weather", c -> ok(obj("isActive", Store.b(c.store.data, "weather"))));
        server.get("v1/settings/list/{type}", SettingsApiHandler::places);
        server.get("v1/settings/oferta", c -> {
            // The settings screen reads the offer's link at the top of the answer.
            JsonObject out = ok(obj("title", c.store.data.getAsJsonObject("oferta").get("title"),
                    "text", c.store.data.getAsJsonObject("oferta").get("text")));
            out.addProperty("url", ofertaLink(c));
            return out;
        });
        server.get("v1/settings/oferta.pdf", c -> c.file(Pdf.page(java.util.List.of(s(c.store.data.getAsJsonObject("oferta"), "title"),
                "", s(c.store.data.getAsJsonObject("oferta"), "text"))), "application/pdf"));
        server.get("v1/settings/documents", c -> ok(obj("list", Call.list(java.util.List.of(
                obj("title", s(c.store.data.getAsJsonObject("oferta"), "title"), "link", ofertaLink(c)))))));
        server.get("v1/settings/questions/{type}", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("faq")) {
                JsonObject q = e.getAsJsonObject();
                if (s(q, "type").equals(c.path("type")) || s(q, "type").isEmpty()) {
                    list.add(obj("question", s(q, "question"), "answer", s(q, "answer"), "expanded", false));
                }
            }
            return ok(obj("questions", list));
        });
    }

    /**
     * Body: the passport's serie, number, birth_date (and pinfl; the form's names, type, issuer, dates,
     * places and its three photos passport_img1..3); kept on the user when the series is two letters
     * and the number seven digits. The user stays unidentified until identification.
     */
    private static JsonObject passport(Call c) {
        JsonObject user = c.user();
        String serie = c.need("serie", "series", "passportSerial").toUpperCase();
        String number = c.need("number", "passportNumber");
        if (!serie.matches("[A-Z]{2}") || !number.matches("\\d{7}")) throw ApiError.bad(ApiError.BAD_REQUEST, "Wrong passport series or number");
        JsonObject p = user.has("passport") ? user.getAsJsonObject("passport") : new JsonObject();
        p.addProperty("series", serie);
        p.addProperty("number", number);
        String pinfl = c.str("pinfl");
        if (pinfl != null) p.addProperty("pinfl", pinfl);
        String[][] fields = {{"name", "name"}, {"surname", "surname"}, {"middlename", "middlename"}, {"type", "type"},
                {"issuedBy", "given_by"}, {"issuedAt", "given_date"}, {"expiresAt", "expiry_date"}, {"birthPlace", "birth_place"},
                {"country", "country"}, {"region", "region"}, {"address", "address"}};
        for (String[] f : fields) {
            String v = c.str(f[1]);
            if (v != null) p.addProperty(f[0], v);
        }
        for (int i = 1; i <= 3; i++) {
            JsonElement photo = c.body.get("passport_img" + i);
            if (photo != null && photo.isJsonObject()) p.add("passport_img" + i, photo);
        }
        user.add("passport", p);
        String birth = c.str("birth_date", "birthDate");
        if (birth != null) user.addProperty("birthDate", birth);
        return ok(obj("saved", true, "identified", b(user, "identified"), "message", "The passport data are saved"));
    }

    /** The passport's field, or otherwise that value when it has none. */
    private static String or(JsonObject p, String field, String otherwise) {
        return p.has(field) ? s(p, field) : otherwise;
    }

    /** The name of the passport's photo i (1-3) as the app sent it, or "". */
    private static String photo(JsonObject p, int i) {
        return p.has("passport_img" + i) ? s(p.getAsJsonObject("passport_img" + i), "filename") : "";
    }

    /** The seeded rates; both the central bank's form (cb) and the bank's buy/sale form. */
    private static JsonObject course(Call c) {
        boolean cb = c.path("type").equalsIgnoreCase("cb");
        JsonArray list = new JsonArray();
        String today = LocalDate.now().toString();
        int id = 0;
        for (JsonElement e : c.store.list("rates")) {
            JsonObject r = e.getAsJsonObject();
            String ccy = s(r, "currency");
            list.add(cb ? obj("id", ++id, "Ccy", ccy, "CcyNm_EN", ccy, "CcyNm_RU", ccy, "CcyNm_UZ", ccy, "CcyNm_UZC", ccy,
                    "Code", ccy, "Date", today, "Diff", "0", "Nominal", "1", "Rate", String.valueOf(r.get("cb").getAsDouble()),
                    "logo", "", "show", true)
                    : obj("ccy", ccy, "code", ccy, "title", ccy, "nominal", "1", "buy", String.valueOf(r.get("buy").getAsDouble()),
                    "sale", String.valueOf(r.get("sell").getAsDouble()), "logo", "", "show", true));
        }
        return ok(obj("course", list, "date", today, "url", ""));
    }

    /** ATMs (type "atm") or branches (any other type), grouped by their region (the address's first word). */
    private static JsonObject places(Call c) {
        String list = c.path("type").toLowerCase().startsWith("atm") ? "atms" : "branches";
        java.util.Map<String, JsonArray> regions = new java.util.LinkedHashMap<>();
        for (JsonElement e : c.store.list(list)) {
            JsonObject p = e.getAsJsonObject();
            String region = s(p, "address").split(",")[0];
            regions.computeIfAbsent(region, k -> new JsonArray()).add(obj("title", s(p, "name"),
                    "snippet", s(p, "address") + ", " + s(p, "hours"), "lat", p.get("lat").getAsDouble(),
                    "lon", p.get("lng").getAsDouble(), "iconUrl", "", "publicId", String.valueOf(n(p, "id"))));
        }
        JsonArray out = new JsonArray();
        long id = 0;
        for (java.util.Map.Entry<String, JsonArray> r : regions.entrySet()) {
            out.add(obj("id", ++id, "region", r.getKey(), "count", r.getValue().size(), "list", r.getValue()));
        }
        return ok(obj("list", out));
    }

    /** Where this server gives the public offer as a document (a PDF, on the host the request came to). */
    private static String ofertaLink(Call c) {
        String host = c.header("Host");
        return "http://" + (host == null ? "localhost" : host) + "/v1/settings/oferta.pdf";
    }
}
