// Stand-in for the bank's backend: paying bills issued at a merchant's spot (api/spotpayment/SpotPaymentApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * generate {partner_id, amount} issues a bill to the user; bills lists the unpaid ones; create
 * {bill_id (or partner_id and amount), cardUuid} holds the payment under a kassa_id and accept
 * {kassa_id} debits the card and marks the bill paid.
 */
final class SpotPaymentApiHandler {
    private SpotPaymentApiHandler() {
    }

    static void register(BackendServer server) {
        server.get("v1/spot-payments/service/{id}", c -> {
            JsonObject p = c.store.first("partners", "id", c.path("id"));
            if (p == null) throw ApiError.bad(ApiError.NOT_FOUND, "Service not found");
            JsonArray info = new JsonArray();
            info.add(obj("title", "Least sum", "value", money(n(p, "minAmount"), "UZS")));
            info.add(obj("title", "Commission", "value", p.get("commission").getAsDouble() + "%"));
            return ok(obj("service", obj("id", n(p, "id"), "category_id", n(p, "category_id"), "partner_name", s(p, "name"),
                    "partner_display_name", s(p, "name"), "partner_status", "active", "partners_order", n(p, "order"),
                    "service_id", n(p, "service_id"), "service_type", "spot", "icon", s(p, "icon"), "merchant_id", n(p, "id"),
                    "check_fields", "", "pay_fields", "", "comment", "", "latlong", null, "info", info,
                    "createdAt", "", "updatedAt", "")));
        });
        server.post("v1/spot-payments/generate", c -> {
            JsonObject user = c.user();
            JsonObject p = PaymentApiHandler.partner(c);
            long sum = c.amount("amount", "summa");
            JsonObject bill = obj("id", c.store.nextId(), "owner", s(user, "phone"), "partner_id", n(p, "id"), "amount", sum,
                    "status", "new", "createdAt", Store.now());
            c.store.list("bills").add(bill);
            return ok(view(c.store, bill));
        });
        server.post("v1/spot-payments/bills", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            for (JsonObject b : c.store.where("bills", "owner", s(user, "phone"))) {
                if (s(b, "status").equals("new")) list.add(view(c.store, b));
            }
            return ok(obj("billsList", list));
        });
        server.post("v1/spot-payments/payInfo", c -> {
            JsonObject b = c.str("bill_id", "billId") == null && c.str("partner_id", "partnerId") != null ? direct(c) : bill(c);
            JsonObject p = c.store.first("partners", "id", s(b, "partner_id"));
            long fee = Math.round(n(b, "amount") * p.get("commission").getAsDouble() / 100);
            // Title/value pairs to show before paying (newDataModel/spotPayment/payInfo/SpotPaymentInfo).
            JsonArray info = new JsonArray();
            info.add(obj("title", "Recipient", "value", s(p, "name")));
            info.add(obj("title", "Sum", "value", money(n(b, "amount"), "UZS")));
            info.add(obj("title", "Commission", "value", money(fee, "UZS")));
            info.add(obj("title", "To pay", "value", money(n(b, "amount") + fee, "UZS")));
            return ok(info);
        });
        server.post("v1/spot-payments/create", c -> {
            JsonObject user = c.user();
            JsonObject b;
            boolean made = false;
            if (c.str("bill_id", "billId") == null && c.str("partner_id", "partnerId") != null) {
                b = direct(c);
                made = c.store.first("bills", "id", s(b, "id")) == null;
            } else {
                b = bill(c);
            }
            JsonObject p = c.store.first("partners", "id", s(b, "partner_id"));
            JsonObject card = CardApiHandler.card(c);
            long fee = Math.round(n(b, "amount") * p.get("commission").getAsDouble() / 100);
            long charged = c.store.convert(n(b, "amount") + fee, "UZS", s(card, "currency"));
            c.store.check(card, charged);
            // a bill made from the request is kept only once the card can pay it
            if (made) c.store.list("bills").add(b);
            JsonObject op = c.store.hold(user, "SPOT", obj("bill", n(b, "id"), "card", s(card, "uuid"), "charged", charged));
            return ok("confirm", obj("kassa_id", n(op, "kassa_id"), "amount", money(n(b, "amount") + fee, "UZS")));
        });
        server.post("v1/spot-payments/accept", c -> {
            JsonObject op = c.store.release(c.user(), "SPOT", c.need("kassa_id", "kassaId"));
            JsonObject b = c.store.first("bills", "id", s(op, "bill"));
            if (!s(b, "status").equals("new")) throw ApiError.bad(ApiError.EXISTS, "The bill is paid already");
            JsonObject p = c.store.first("partners", "id", s(b, "partner_id"));
            JsonObject card = c.store.card(s(op, "card"));
            c.store.debit(card, n(op, "charged"));
            c.store.record(card, "PAY", s(p, "name"), n(op, "charged"), true, "bill " + n(b, "id"))
                    .addProperty("kassa_id", n(op, "kassa_id"));
            b.addProperty("status", "paid");
            b.addProperty("updatedAt", Store.now());
            return ok(view(c.store, b));
        });
    }

    /**
     * Paying a merchant by partner_id and sum (a scanned QR, or an issued invoice picked from the
     * list): the user's open bill of that merchant for that sum, else one made from the request and
     * stored only when the payment is created.
     */
    private static JsonObject direct(Call c) {
        JsonObject user = c.user();
        JsonObject p = PaymentApiHandler.partner(c);
        long sum = c.amount("amount", "summa");
        if (sum <= 0) throw ApiError.bad(ApiError.LIMIT, "Enter the sum");
        if (sum < n(p, "minAmount")) throw ApiError.bad(ApiError.LIMIT, "The least sum is " + money(n(p, "minAmount"), "UZS"));
        // An open bill this merchant issued to the user for this sum is the one paid.
        for (JsonObject b : c.store.where("bills", "owner", s(user, "phone"))) {
            if (s(b, "status").equals("new") && n(b, "partner_id") == n(p, "id") && n(b, "amount") == sum) return b;
        }
        return obj("id", c.store.nextId(), "owner", s(user, "phone"), "partner_id", n(p, "id"), "amount", sum,
                "status", "new", "createdAt", Store.now());
    }

    private static JsonObject bill(Call c) {
        JsonObject user = c.user();
        String id = c.str("bill_id", "billId", "id");
        JsonObject b = id == null ? null : c.store.first("bills", "id", id);
        if (b == null || !s(b, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.NOT_FOUND, "Bill not found");
        return b;
    }

    private static JsonObject view(Store store, JsonObject b) {
        JsonObject p = store.first("partners", "id", s(b, "partner_id"));
        return obj("partner_id", n(p, "id"), "partner_name", s(p, "name"), "amount", money(n(b, "amount"), "UZS"),
                "to_pay", money(n(b, "amount"), "UZS"), "date", s(b, "createdAt"), "text", "Bill " + n(b, "id"),
                "billInfo", obj("id", n(b, "id"), "amount", n(b, "amount"), "partner_id", n(p, "id"), "client_id", s(b, "owner"),
                        "status", s(b, "status"), "user_id", 0, "info", null, "createdAt", s(b, "createdAt"),
                        "updatedAt", s(b, "updatedAt").isEmpty() ? s(b, "createdAt") : s(b, "updatedAt")));
    }
}
