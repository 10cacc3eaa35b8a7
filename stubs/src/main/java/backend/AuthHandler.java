// Stand-in for the bank's backend: sign-up, log-in and password endpoints (auth/service/AuthApi,
// app/api2/AuthApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.s;

/**
 * Sign-up and log-in share one flow: signup sends an SMS code to the phone, checksms checks it,
 * passwordverify (with the checked token in x-sms-token) then checks the password of a known user
 * or sets it for a new one, and answers with the session tokens. forgetpassword, checksms and
 * passwordverify set a new password the same way.
 */
final class AuthHandler {
    private AuthHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/auth/signup", AuthHandler::signUp);
        server.post("v1/auth/checksms", AuthHandler::checkSms);
        server.post("v1/auth/passwordverify", AuthHandler::passwordVerify);
        server.post("v1/auth/resend", c -> {
            String token = c.store.resend(smsToken(c));
            return ok("sms", obj("token", token));
        });
        server.post("v1/auth/forgetpassword", c -> {
            String phone = Store.phone(c.need("phone", "phoneNumber", "phone_number", "login"));
            if (c.store.userByPhone(phone) == null) throw ApiError.bad(ApiError.UNKNOWN_USER, "No user with this phone number");
            return ok("sms", obj("token", c.store.sendCode(phone, "forget", null), "phone", phone));
        });
        server.post("v1/auth/refresh", c -> {
            String token = c.header("Authorization");
            if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
            if (token == null || token.isEmpty()) token = c.str("refresh_token", "refreshToken");
            return ok(obj("tokens", c.store.refresh(token, c.header("User-Agent"), c.address())));
        });
        server.post("v1/auth/logout", c -> {
            c.user();
            c.store.closeSession(c.header("Authorization").replace("Bearer ", "").trim());
            return ok(obj("logout", true));
        });
        server.post("v1/auth/checkPassword", c -> {
            JsonObject user = c.user();
            checkPassword(user, c.need("password"));
            return ok(obj("valid", true));
        });
        server.post("v1/auth/changepassword", c -> {
            JsonObject user = c.user();
            String old = c.str("oldPassword", "old_password", "currentPassword");
            if (old != null) checkPassword(user, old);
            user.addProperty("password", newPassword(c.need("newPassword", "new_password", "password")));
            return ok(obj("tokens", c.store.openSession(user, c.header("User-Agent"), c.address())));
        });
        server.get("v1/auth/getoferta", c -> obj("title", c.store.data.getAsJsonObject("oferta").get("title"),
                "oferta", c.store.data.getAsJsonObject("oferta").get("text"), "support", new JsonArray()));
        server.get("v1/auth/getPublic", c -> ok(obj("server_public_key", "", "sign", false)));
        server.get("v1/settings/checkupdate", AuthHandler::checkUpdate);
    }

    /**
     * The update check as the splash screen reads it: the client's version (header App-Version, or
     * the current one when it sends none) is below the lowest version still served -> requiredUpdate
     * with the store page; minVersion and the release notes of the current version come along.
     */
    private static JsonObject checkUpdate(Call c) {
        JsonObject d = c.store.data;
        String current = s(d, "appVersion");
        String min = d.has("minAppVersion") ? s(d, "minAppVersion") : current;
        String client = c.header("App-Version");
        if (client == null || client.isEmpty()) client = current;
        JsonArray notes = d.has("releaseNotes") ? d.getAsJsonArray("releaseNotes") : new JsonArray();
        return ok(obj("version", current, "minVersion", min, "requiredUpdate", compareVersions(client, min) < 0,
                "storeRedirectUrl", s(d, "storeUrl"), "releaseNotes", obj("textRu", notes)));
    }

    /** Dotted versions compared number by number ("1.10.0" > "1.9.3"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? part(x[i]) : 0, q = i < y.length ? part(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int part(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String smsToken(Call c) {
        String t = c.header("x-sms-token");
        return t == null || t.isEmpty() ? c.str("token", "smsToken", "sms_token", "uuid") : t;
    }

    /** Body {phone}: sends the code; data.token names it, data.isRegistered tells log-in from sign-up. */
    private static JsonObject signUp(Call c) {
        String phone = Store.phone(c.need("phone", "phoneNumber", "phone_number", "login"));
        if (phone.length() != 12) throw ApiError.bad(ApiError.BAD_REQUEST, "The phone number must have 12 digits");
        boolean known = c.store.userByPhone(phone) != null;
        String token = c.store.sendCode(phone, "signup", null);
        return ok("sms", obj("token", token, "phone", phone, "isRegistered", known));
    }

    /** Body {token, code}: a wrong code is refused; the right one lets passwordverify go on. */
    private static JsonObject checkSms(Call c) {
        String token = smsToken(c);
        JsonObject entry = c.store.checkCode(token, c.need("code", "smsCode", "sms_code", "otp"));
        c.store.verified.put(token, entry);
        boolean known = c.store.userByPhone(s(entry, "phone")) != null;
        String step = s(entry, "purpose").equals("forget") ? "newPassword" : known ? "password" : "register";
        return ok(step, obj("token", token, "isRegistered", known));
    }

    private static JsonObject passwordVerify(Call c) {
        String token = smsToken(c);
        JsonObject entry = token == null ? null : c.store.verified.get(token);
        if (entry == null) throw ApiError.bad(ApiError.WRONG_CODE, "Confirm the phone number by SMS first");
        String password = c.need("password");
        JsonObject user = c.store.userByPhone(s(entry, "phone"));
        if (s(entry, "purpose").equals("forget")) {
            user.addProperty("password", newPassword(password));
        } else if (user != null) {
            checkPassword(user, password);
        } else {
            user = obj("uuid", java.util.UUID.randomUUID().toString(), "phone", s(entry, "phone"),
                    "password", newPassword(password), "pin", "",
                    "firstName", c.str("firstName", "first_name", "name"), "lastName", c.str("lastName", "last_name"),
                    "middleName", "", "birthDate", c.str("birthDate", "birth_date"), "email", "",
                    "identified", false);
            c.store.list("users").add(user);
        }
        c.store.verified.remove(token);
        return ok("pin", obj("tokens", c.store.openSession(user, c.header("User-Agent"), c.address()), "uuid", s(user, "uuid")));
    }

    static void checkPassword(JsonObject user, String password) {
        if (!s(user, "password").equals(password)) throw ApiError.bad(ApiError.WRONG_PASSWORD, "Wrong password");
    }

    private static String newPassword(String password) {
        if (password.length() < 6) throw ApiError.bad(ApiError.BAD_REQUEST, "The password must have at least 6 characters");
        return password;
    }
}
