// Stand-in for the bank's backend: identification of the client (myid/IdApi, v1/myid).
package backend;

import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.s;

/**
 * Identification compares what the client sends (passport series and number or PINFL, as the
 * fields or the parts of the multipart upload of v1/myid/create) with the passport on file; a match
 * marks the client identified, anything else is refused.
 */
final class IdApiHandler {
    private IdApiHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/myid/page", c -> page(c.store, "firstPage"));
        server.post("v1/myid/check", IdApiHandler::check);
        server.post("v1/myid/checkSdk", c -> {
            // The MyID SDK's code names the passport and birth date (dd.MM.yyyy) the person was identified with.
            String code = c.str("code");
            if (code != null && !code.isEmpty()) {
                JsonObject user = c.user();
                JsonObject p = user.getAsJsonObject("passport");
                String[] parts = code.split(":", -1);
                String[] date = parts.length == 2 ? parts[1].split("\\.") : new String[0];
                boolean match = p != null && date.length == 3
                        && parts[0].equalsIgnoreCase(s(p, "series") + s(p, "number"))
                        && (date[2] + "-" + date[1] + "-" + date[0]).equals(s(user, "birthDate"));
                if (!match) throw ApiError.bad(ApiError.BAD_REQUEST, "The identification does not match our records");
                user.addProperty("identified", true);
            }
            return check(c);
        });
        server.post("v1/myid/create", c -> {
            JsonObject user = c.user();
            JsonObject p = user.getAsJsonObject("passport");
            // the form's parts: "pinfl", "series" and "number" (IdentificationWithApiVM.passportForm)
            // a PINFL sent must match; series and number must match unless the PINFL came alone
            String pinfl = c.str("pinfl"), passport = c.str("series") + c.str("number");
            boolean sent = pinfl != null && !pinfl.isEmpty();
            boolean match = p != null && (!sent || s(p, "pinfl").equals(pinfl))
                    && (sent && passport.isEmpty() || (s(p, "series") + s(p, "number")).equalsIgnoreCase(passport));
            if (!match) throw ApiError.bad(ApiError.BAD_REQUEST, "The passport data do not match our records");
            user.addProperty("identified", true);
            return ok(obj("isIdentified", true));
        });
    }

    private static JsonObject check(Call c) {
        JsonObject user = c.user();
        boolean done = b(user, "identified");
        return ok(done ? "identified" : "identification", obj("myIdType", done ? "done" : "sdk", "clientId", s(user, "uuid"),
                "offertaLink", "", "myIdFirstPage", page(c.store, "firstPage"), "myIdSecondPage", page(c.store, "secondPage")));
    }

    /** A page of the identification's texts, as the seed's myid holds them (a copy: answers are not changed in place). */
    private static JsonObject page(Store store, String name) {
        return store.data.getAsJsonObject("myid").getAsJsonObject(name).deepCopy();
    }
}
