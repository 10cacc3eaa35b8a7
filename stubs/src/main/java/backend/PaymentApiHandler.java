// Stand-in for the bank's backend: payments for services (app/network2/PaymentApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * Categories, partners and services come from the seed. createpayment checks the partner's
 * sum range, the account field and the card, adds the partner's commission percent and holds the
 * payment under a kassa_id; acceptpayment debits the card and records the payment, which then
 * shows in the recent and last payments. The partner is named by partner_id (or partnerId), the
 * account by partnerNumber, the card by cardUuid; amounts are in hundredths.
 */
final class PaymentApiHandler {
    private PaymentApiHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/pay/categorylist", PaymentApiHandler::categories);
        server.post("v2/pay/servicelist", c -> {
            String category = c.need("category_id", "categoryId", "id");
            JsonArray list = new JsonArray();
            for (JsonObject p : c.store.where("partners", "category_id", category)) list.add(partnerView(c.store, p));
            return ok(obj("partnerList", list, "serviceList", list));
        });
        server.post("v2/pay/single-service", c -> ok(obj("partner", partnerView(c.store, partner(c)))));
        server.post("v1/pay/servicebyid", c -> ok(obj("service", partnerView(c.store, partner(c)))));
        server.post("v1/pay/payFromMain", c -> ok(obj("partnerData", partnerView(c.store, partner(c)))));
        server.post("v1/pay/createpayment", PaymentApiHandler::create);
        server.post("v1/pay/acceptpayment", PaymentApiHandler::accept);
        server.post("v1/pay/recentpayments", PaymentApiHandler::recent);
        server.post("v1/pay/getlastplatej", PaymentApiHandler::last);
        server.get("v1/pay/searchcats", c -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : c.store.list("categories")) {
                cats.add(obj("key", String.valueOf(n(e.getAsJsonObject(), "id")), "val", s(e.getAsJsonObject(), "name")));
            }
            return ok(obj("cat", cats));
        });
        server.get("v1/pay/allservices", c -> {
            // the payment services, then the main menu's operations (their titles in the seed's menuTitles);
            // each word's id is its place in the list (the app keeps the words by it), data.id what it opens
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("partners")) {
                JsonObject p = e.getAsJsonObject();
                String name = s(p, "name");
                list.add(obj("id", list.size() + 1, "type", "partner", "data", obj("id", n(p, "id")),
                        "title", obj("uz", name, "ru", name, "en", name)));
            }
            JsonObject titles = c.store.data.getAsJsonObject("menuTitles");
            for (String[] m : ValvoroApiHandler.MAIN_MENU) {
                JsonObject t = titles.getAsJsonObject(m[0]);
                list.add(obj("id", list.size() + 1, "type", "category", "data", obj("id", Integer.parseInt(m[0])),
                        "title", obj("uz", s(t, "uz"), "ru", s(t, "ru"), "en", m[2])));
            }
            return ok(obj("list", list, "count", list.size()));
        });
        server.post("v1/birmartalik/page", c -> {
            JsonObject o = c.store.data.getAsJsonObject("oneTimePayment");
            JsonArray fields = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                fields.add(obj("name", s(f, "name"), "key", s(f, "name"), "placeholder", s(f, "title"), "mask", s(f, "mask"),
                        "required", true, "ui", 1, "fieldType", "text", "fieldControl", "input", "fieldSize", s(f, "mask").length(),
                        "minLength", 1, "upperCase", false, "selectedId", 0, "value", "", "fieldValues", new JsonArray()));
            }
            return ok(obj("minAmount", n(o, "minAmount"), "minAmountText", "The least sum is " + money(n(o, "minAmount"), "UZS"),
                    "commission", o.get("commission").getAsDouble() + "%", "serviceFields", fields, "fieldValues", new JsonArray()));
        });
        server.post("v1/birmartalik/create", c -> {
            JsonObject user = c.user();
            JsonObject o = c.store.data.getAsJsonObject("oneTimePayment");
            JsonObject card = CardApiHandler.card(c);
            long sum = c.amount("amount", "summa");
            if (sum < n(o, "minAmount")) throw ApiError.bad(ApiError.LIMIT, "The least sum is " + money(n(o, "minAmount"), "UZS"));
            JsonArray info = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                info.add(obj("key", s(f, "title"), "val", c.need(s(f, "name"))));
            }
            long fee = Math.round(sum * o.get("commission").getAsDouble() / 100);
            long charged = c.store.convert(sum + fee, "UZS", s(card, "currency"));
            c.store.check(card, charged);
            JsonObject op = c.store.hold(user, "ONCE", obj("card", s(card, "uuid"), "charged", charged, "amount", sum, "info", info));
            info.add(obj("key", "Commission", "val", money(fee, "UZS")));
            return ok("accept_birmartalik", obj("amount", sum, "kassa_id", n(op, "kassa_id"), "paymentInfo", info));
        });
        server.post("v1/birmartalik/accept", c -> {
            JsonObject op = c.store.release(c.user(), "ONCE", c.need("kassa_id", "kassaId"));
            JsonObject card = c.store.card(s(op, "card"));
            c.store.debit(card, n(op, "charged"));
            JsonObject t = c.store.record(card, "PAY", "One-time payment", n(op, "charged"), true,
                    op.getAsJsonArray("info").get(0).getAsJsonObject().get("val").getAsString());
            t.addProperty("kassa_id", n(op, "kassa_id"));
            return ok(obj("id", n(t, "id"), "status", "success", "amount", money(n(op, "amount"), "UZS")));
        });
        server.post("v1/torvino/getinfo", c -> {
            JsonObject user = c.user();
            JsonObject card = CardApiHandler.card(c);
            return ok(obj("torviNoData", obj("card", Store.mask(s(card, "pan")), "cardUid", s(card, "uuid"), "exp", s(card, "exp"),
                    "bankCode", s(card, "type"), "holder", s(card, "holder"), "cardPan", Store.mask(s(card, "pan")),
                    "name", s(user, "firstName"), "lastname", s(user, "lastName"))));
        });
        server.post("v1/pay/cardbinslist", c -> {
            JsonArray bins = new JsonArray();
            for (JsonElement e : c.store.list("cardBins")) bins.add(e);
            return ok(obj("cardBins", bins));
        });
        server.post("v1/pay/paynetinfo", c -> {
            c.user();
            JsonObject p = partner(c);
            String account = account(c, p);
            long paid = 0;
            for (JsonElement e : c.store.list("history")) {
                JsonObject t = e.getAsJsonObject();
                if (s(t, "type").equals("PAY") && s(t, "partner").equals(String.valueOf(n(p, "id"))) && s(t, "account").equals(account)) {
                    paid += n(t, "sum");
                }
            }
            JsonArray lines = new JsonArray();
            lines.add(obj("key", "service", "title", "Service", "value", s(p, "name")));
            lines.add(obj("key", "account", "title", s(p, "fieldTitle"), "value", account));
            lines.add(obj("key", "paid", "title", "Paid before", "value", money(paid, "UZS")));
            return ok(obj("paynetInfo", obj("transactionId", "", "status", "found", "statusText", "Account found",
                    "time", System.currentTimeMillis(), "response", lines), "haveAmount", obj("amount", "", "amountFieldDisabled", false)));
        });
        server.post("v1/pay/getTransaction", c -> ok(receipt(c.store, transaction(c))));
        server.post("v1/pay/repeatTransaction", c -> {
            JsonObject t = transaction(c);
            if (!s(t, "type").equals("PAY") || s(t, "partner").isEmpty()) throw ApiError.bad(ApiError.NOT_FOUND, "Payment not found");
            JsonObject p = c.store.first("partners", "id", s(t, "partner"));
            JsonObject fields = new JsonObject();
            fields.addProperty(s(p, "fieldName"), s(t, "account"));
            return ok(obj("payData", obj("fields", fields, "service_id", n(p, "service_id"), "info_id", 0),
                    "partnerData", partnerView(c.store, p), "amount", n(t, "sum"), "cardUuid", s(t, "card")));
        });
        server.post("v1/pay/repeatTransactionP2P", c -> {
            JsonObject t = transaction(c);
            JsonObject to = c.store.card(s(t, "toCard"));
            if (!s(t, "type").equals("P2P") || to == null) throw ApiError.bad(ApiError.NOT_FOUND, "Transfer not found");
            return ok(obj("cardFrom", s(t, "card"), "cardTo", s(to, "pan"), "name", s(to, "holder"),
                    "amount", t.has("sum") ? n(t, "sum") : n(t, "amount")));
        });
        server.get("v1/pay/pdf/{uuid}/{kassaId}", c -> {
            JsonObject t = transaction(c, c.path("kassaId"));
            java.util.List<String> lines = new ArrayList<>();
            lines.add("Receipt " + n(t, "id"));
            for (JsonElement e : receipt(c.store, t).getAsJsonArray("list")) {
                JsonObject l = e.getAsJsonObject();
                lines.add(s(l, "title") + ": " + s(l, "val"));
            }
            return c.file(Pdf.page(lines), "application/pdf");
        });
        server.get("v1/pay/mail/{uuid}/{kassaId}", c -> {
            JsonObject user = c.user();
            JsonObject t = transaction(c, c.path("kassaId"));
            if (s(user, "email").isEmpty()) throw ApiError.bad(ApiError.BAD_REQUEST, "Add an e-mail address in your profile first");
            System.out.println("[backend] mail to " + s(user, "email") + ": receipt " + n(t, "id"));
            return ok(obj("sent", true, "email", s(user, "email")));
        });
        server.post("v1/pay/pdf/email", c -> {
            c.user();
            String email = c.need("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad(ApiError.BAD_REQUEST, "Enter a valid e-mail address");
            if (c.str("captcha_id", "captchaId") == null || c.str("captcha_id", "captchaId").isEmpty()) {
                throw ApiError.bad(ApiError.BAD_REQUEST, "Solve the captcha first");
            }
            JsonObject t = transaction(c, c.need("kassa_id", "kassaId"));
            System.out.println("[backend] mail to " + email + ": receipt " + n(t, "id"));
            return ok(obj("sent", true, "email", email, "kassa_id", n(t, "id")));
        });
        server.post("v1/qr/create", c -> {
            JsonObject user = c.user();
            JsonObject card = CardApiHandler.card(c);
            String amount = c.str("amount");
            String qr = "p2p:" + s(card, "uuid") + (amount == null ? "" : "?amount=" + c.amount("amount"));
            return ok(obj("qr", qr, "card", Store.mask(s(card, "pan")), "name", s(user, "firstName") + " " + s(user, "lastName")));
        });
        server.post("v1/cashuot/page", c -> {
            JsonObject user = c.user();
            JsonObject cash = c.store.data.getAsJsonObject("cashOut");
            JsonArray sums = new JsonArray();
            for (JsonElement e : cash.getAsJsonArray("amounts")) {
                long a = e.getAsLong();
                sums.add(obj("amount", a, "amountFormatted", money(a, "UZS"), "currency", "UZS"));
            }
            JsonArray cards = new JsonArray();
            for (JsonObject card : c.store.cardsOf(user)) {
                if (card.has("linked") && !b(card, "linked") || !s(card, "currency").equals("UZS")) continue;
                cards.add(CardApiHandler.view(card));
            }
            return ok(obj("amountList", sums, "cardsList", cards, "pageTexts", cash.getAsJsonArray("pageTexts")));
        });
        server.post("v1/cashuot/create", c -> {
            JsonObject cash = c.store.data.getAsJsonObject("cashOut");
            JsonObject card = CardApiHandler.card(c);
            long sum = c.amount("amount", "summa");
            long step = n(cash, "step");
            if (sum % step != 0) throw ApiError.bad(ApiError.BAD_REQUEST, "ATMs give out multiples of " + money(step, "UZS"));
            c.store.debit(card, sum);
            c.store.record(card, "ATM", "Cash by code", sum, true, "ATM code");
            String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            System.out.println("[backend] SMS to +" + s(card, "owner") + ": cash code " + code);
            return ok(obj("amount", money(sum, "UZS"), "expires", java.time.LocalDateTime.now().plusHours(n(cash, "validHours")).format(Store.TIME)));
        });
    }

    /** The user's history line named by the body's kassa_id (or id, transactionId). */
    private static JsonObject transaction(Call c) {
        return transaction(c, c.need("kassa_id", "id", "transactionId", "uniqueId"));
    }

    private static JsonObject transaction(Call c, String id) {
        JsonObject user = c.user();
        JsonObject t = c.store.first("history", "id", id);
        if (t == null || !s(t, "owner").equals(s(user, "phone"))) t = c.store.first("history", "kassa_id", id);
        if (t == null || !s(t, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.NOT_FOUND, "Operation not found");
        return t;
    }

    /** One history line as the app's receipt (Transaction) reads it. */
    static JsonObject receipt(Store store, JsonObject t) {
        JsonObject card = store.card(s(t, "card"));
        JsonArray lines = new JsonArray();
        lines.add(obj("key", "card", "title", "Card", "val", card == null ? "" : Store.mask(s(card, "pan"))));
        lines.add(obj("key", "details", "title", "To", "val", s(t, "details")));
        lines.add(obj("key", "amount", "title", "Amount", "val", money(n(t, "amount"), s(t, "currency"))));
        lines.add(obj("key", "date", "title", "Date", "val", s(t, "date")));
        return obj("id", n(t, "id"), "amount", n(t, "amount") / 100.0, "formattedAmount", money(n(t, "amount"), s(t, "currency")),
                "createdAt", s(t, "date"), "image", "", "partner_id", (int) n(t, "partner"), "receiver_name", s(t, "title"),
                "partner_number", s(t, "account"), "type", s(t, "type"), "user_id", 0, "successTitle", "Done",
                "list", lines, "qr", "", "fiscalUrl", "", "polise_url", "", "actions", new JsonArray());
    }

    private static JsonObject categories(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("categories")) {
            JsonObject k = e.getAsJsonObject();
            out.add(obj("id", n(k, "id"), "parent_id", n(k, "parent_id"), "category_name", s(k, "name"),
                    "category_icon", s(k, "icon"), "category_order", n(k, "order"), "category_status", "active",
                    "my_group", true, "sub_category", new JsonArray()));
        }
        return ok(obj("categoryListData", out));
    }

    static JsonObject partner(Call c) {
        JsonObject p = c.store.first("partners", "id", c.str("partner_id", "partnerId", "id", "service_id"));
        if (p == null) throw ApiError.bad(ApiError.NOT_FOUND, "Service not found");
        return p;
    }

    /** A partner as PartnerLists reads it: one account field and its services. */
    static JsonObject partnerView(Store store, JsonObject p) {
        JsonArray fields = new JsonArray();
        fields.add(obj("name", s(p, "fieldName"), "title", s(p, "fieldTitle"), "fieldType", "text", "fieldControl", "input",
                "fieldSize", p.has("fieldSize") ? n(p, "fieldSize") : s(p, "mask").length(), "minLength", 1, "order", 1,
                "readOnly", false, "required", true, "partnerNumber", true, "hidden", false, "disabled", false, "mask", s(p, "mask"), "prefix", "",
                "valueLocal", "", "value", "", "action", s(p, "fieldAction"), "fieldValues", new JsonArray()));
        return obj("id", n(p, "id"), "category_id", n(p, "category_id"), "partner_name", s(p, "name"),
                "partner_display_name", s(p, "name"), "partner_order", n(p, "order"), "icon", s(p, "icon"),
                "category_name", "", "service_type", "payment", "service_id", String.valueOf(n(p, "service_id")), "checkAmount", "",
                "check_fields", obj("id", n(p, "service_id"), "fields", new JsonArray(), "minAmount", n(p, "minAmount"),
                        "maxAmount", n(p, "maxAmount"), "servicePrice", 0, "payType", 0, "serviceList", services(store, p)),
                "pay_fields", obj("id", n(p, "service_id"), "fields", fields, "minAmount", n(p, "minAmount"),
                        "maxAmount", n(p, "maxAmount"), "servicePrice", 0, "payType", 0, "serviceListTitle", "",
                        "serviceList", services(store, p), "amountlist", new JsonArray()));
    }

    private static JsonArray services(Store store, JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonObject sv : store.where("services", "partner_id", String.valueOf(n(p, "id")))) {
            out.add(obj("id", n(sv, "id"), "title", s(sv, "title"), "info_sid", n(sv, "id"), "selectedPosition", false, "amount", ""));
        }
        return out;
    }

    /** The account the payment goes to: partnerNumber or the partner's field in payData.fields. */
    private static String account(Call c, JsonObject p) {
        String number = c.str("partnerNumber", "partner_number");
        JsonElement payData = c.body.get("payData");
        if ((number == null || number.isEmpty()) && payData != null && payData.isJsonObject()) {
            JsonElement fields = payData.getAsJsonObject().get("fields");
            if (fields != null && fields.isJsonObject() && fields.getAsJsonObject().has(s(p, "fieldName"))) {
                number = fields.getAsJsonObject().get(s(p, "fieldName")).getAsString();
            }
        }
        if (number == null || number.replaceAll("[^0-9A-Za-z]", "").isEmpty()) {
            throw ApiError.bad(ApiError.BAD_REQUEST, "Enter the " + s(p, "fieldTitle").toLowerCase());
        }
        String digits = s(p, "mask").replaceAll("[^#]", "");
        if (!digits.isEmpty() && number.replaceAll("[^0-9]", "").length() != digits.length()
                && !(s(p, "fieldName").equals("phone") && number.replaceAll("[^0-9]", "").length() == 12)) {
            throw ApiError.bad(ApiError.BAD_REQUEST, "Wrong " + s(p, "fieldTitle").toLowerCase());
        }
        return number;
    }

    private static JsonObject create(Call c) {
        JsonObject user = c.user();
        JsonObject p = partner(c);
        String account = account(c, p);
        JsonObject card = CardApiHandler.card(c);
        long sum = c.amount("amount", "summa");
        if (sum < n(p, "minAmount") || sum > n(p, "maxAmount")) {
            throw ApiError.bad(ApiError.LIMIT, "The sum must be from " + money(n(p, "minAmount"), "UZS") + " to " + money(n(p, "maxAmount"), "UZS"));
        }
        long fee = Math.round(sum * p.get("commission").getAsDouble() / 100);
        long charged = c.store.convert(sum + fee, "UZS", s(card, "currency"));
        c.store.check(card, charged);
        JsonObject op = c.store.hold(user, "PAY", obj("partner", n(p, "id"), "card", s(card, "uuid"), "account", account,
                "amount", sum, "fee", fee, "charged", charged));
        JsonArray lines = new JsonArray();
        lines.add(obj("key", "service", "title", "Service", "value", s(p, "name")));
        lines.add(obj("key", "account", "title", s(p, "fieldTitle"), "value", account));
        lines.add(obj("key", "amount", "title", "Amount", "value", money(sum, "UZS")));
        lines.add(obj("key", "commission", "title", "Commission", "value", money(fee, "UZS")));
        return ok("confirm", obj("amount", String.valueOf(sum + fee), "kassa_id", n(op, "kassa_id"),
                "paynetInfo", obj("response", lines, "status", "new", "statusText", "Waiting for confirmation",
                        "time", System.currentTimeMillis(), "transactionId", String.valueOf(n(op, "kassa_id")))));
    }

    private static JsonObject accept(Call c) {
        JsonObject user = c.user();
        JsonObject op = c.store.release(user, "PAY", c.need("kassa_id", "kassaId"));
        JsonObject card = c.store.card(s(op, "card"));
        JsonObject p = c.store.first("partners", "id", s(op, "partner"));
        c.store.debit(card, n(op, "charged"));
        JsonObject t = c.store.record(card, "PAY", s(p, "name"), n(op, "charged"), true, s(op, "account"));
        t.addProperty("partner", n(p, "id"));
        t.addProperty("account", s(op, "account"));
        t.addProperty("sum", n(op, "amount"));
        t.addProperty("kassa_id", n(op, "kassa_id"));
        return ok(obj("acceptMessage", "Payment made", "savedTransaction", obj("id", n(t, "id"),
                "amount", n(op, "amount"), "comission_amount", n(op, "fee"), "create_status", "success", "send_status", "success",
                "createdAt", s(t, "date"), "updatedAt", s(t, "date"), "merchant", s(p, "name"), "terminal", "",
                "port", "", "request_data", "", "response_data", "", "step", "done",
                "transaction_data", s(op, "account"), "transaction_type", "PAY")));
    }

    private static List<JsonObject> payments(Call c, JsonObject user) {
        return operations(c, user, "PAY");
    }

    /** The user's operations of that type (PAY, or P2P transfers sent: those that name the receiver's card), newest first. */
    private static List<JsonObject> operations(Call c, JsonObject user, String type) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray history = c.store.list("history");
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject t = history.get(i).getAsJsonObject();
            if (s(t, "owner").equals(s(user, "phone")) && s(t, "type").equals(type)
                    && (!type.equals("P2P") || t.has("toCard"))) out.add(t);
        }
        return out;
    }

    /** Body {partner_id}: the accounts and sums the user paid that partner before. */
    private static JsonObject recent(Call c) {
        JsonObject user = c.user();
        String partner = String.valueOf(n(partner(c), "id"));
        Set<String> numbers = new LinkedHashSet<>();
        Set<String> sums = new LinkedHashSet<>();
        for (JsonObject t : payments(c, user)) {
            if (!s(t, "partner").equals(partner)) continue;
            numbers.add(s(t, "account"));
            sums.add(String.valueOf(n(t, "sum")));
        }
        JsonArray n1 = new JsonArray(), a1 = new JsonArray();
        for (String n : numbers) n1.add(obj("partner_number", n, "selected", false));
        for (String a : sums) a1.add(obj("amount", a, "selected", false));
        return ok(obj("partnerNumber", n1, "amountList", a1));
    }

    private static JsonObject last(Call c) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        // body {type}: "P2P" lists the transfers sent (the main screen's last transfers), otherwise the payments
        String type = "P2P".equals(c.str("type")) ? "P2P" : "PAY";
        for (JsonObject t : operations(c, user, type)) {
            JsonArray lines = new JsonArray();
            lines.add(obj("key", "account", "val", s(t, "account"), "title", "Account"));
            lines.add(obj("key", "date", "val", s(t, "date"), "title", "Date"));
            list.add(obj("id", n(t, "id"), "amount", n(t, "amount") / 100.0, "formattedAmount", money(n(t, "amount"), s(t, "currency")),
                    "createdAt", s(t, "date"), "image", "", "partner_id", n(t, "partner"), "receiver_name", s(t, type.equals("P2P") ? "details" : "title"),
                    "partner_number", s(t, "account"), "type", type, "user_id", 0, "successTitle", "Payment made",
                    "list", lines, "qr", "", "fiscalUrl", "", "polise_url", "", "actions", new JsonArray()));
        }
        return ok(obj("transactionList", list));
    }
}
