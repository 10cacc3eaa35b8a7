// Stand-in for the bank's backend: card-to-card transfers (app/p2p/api/P2pApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * A transfer is created (v2/p2p/create-new: checks cards, sums and limits, answers a kassaId and
 * the lines to confirm) and then accepted (v1/p2p/accept with kassa_id: moves the money and
 * records it in both cards' history). Own cards pay no fee; to another client's card the fee is
 * the seed's p2pCommission percent. A foreign-currency side converts at the seeded rates.
 */
final class P2pApiHandler {
    private P2pApiHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/p2p/getinfo", P2pApiHandler::info);
        server.post("v2/p2p/create-new", P2pApiHandler::create);
        server.post("v2/p2p/visaCreate", P2pApiHandler::create);
        server.post("v1/p2p/accept", c -> settle(c, "P2P"));
        server.get("v1/p2p/list", c -> {
            JsonArray services = new JsonArray();
            for (JsonElement e : c.store.list("p2pServices")) services.add(e);
            return ok(obj("servicesList", services));
        });
        server.post("v1/p2p/transactionslist", P2pApiHandler::receivers);
        server.post("v1/p2p/page", c -> {
            c.user();
            JsonArray bins = new JsonArray(), visa = new JsonArray();
            for (JsonElement e : c.store.list("cardBins")) {
                JsonObject b = e.getAsJsonObject();
                (s(b, "type").equals("VISA") ? visa : bins).add(s(b, "prefix"));
            }
            return ok(obj("bin2bin", bins, "visa2visa", visa, "commission", percent(c.store), "minAmount", n(c.store.data, "p2pMin"),
                    "maxAmount", n(c.store.data, "p2pMax"), "comissionText", percent(c.store) + "% to another client's card, none between your cards"));
        });
        server.post("v1/p2p/p2pVisaPage", c -> {
            JsonObject r = receivers(c);
            return ok(obj("commissionDomestic", percent(c.store) + "%", "commissionInternational", percent(c.store) + "%",
                    "minAmount", n(c.store.data, "p2pMin"), "maxAmount", n(c.store.data, "p2pMax"),
                    "reseiverList", r.getAsJsonObject("data").get("reseiverList"), "data", new JsonArray()));
        });
        server.post("v1/p2p/visaAliasPage", c -> {
            c.user();
            JsonArray contacts = new JsonArray();
            JsonElement sent = c.body.get("contacts");
            if (sent == null || !sent.isJsonArray()) sent = c.body.get("phones");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : obj("phone", e.getAsString());
                    JsonObject client = c.store.userByPhone(s(in, "phone"));
                    boolean alias = false;
                    if (client != null) for (JsonObject card : c.store.cardsOf(client)) alias |= b(card, "visaAlias");
                    // A number typed without a contact's name: the bank names the client the alias belongs to.
                    String name = s(in, "name").isEmpty() && alias ? s(client, "firstName") + " " + s(client, "lastName").charAt(0) + "." : s(in, "name");
                    contacts.add(obj("name", name, "phone", Store.phone(s(in, "phone")), "isAlias", alias));
                }
            }
            return ok(obj("contacts", contacts));
        });
        server.get("v1/international-transfers/page/{uuid}", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("transferSystems")) {
                JsonObject t = e.getAsJsonObject();
                list.add(obj("id", n(t, "id"), "partner_name", s(t, "name"), "partner_display_name", s(t, "name"), "icon", "",
                        "category_id", 0, "service_id", n(t, "id"), "service_type", "upt", "partner_status", "active",
                        "partners_order", n(t, "id"), "merchant_id", n(t, "id"), "same_service", 0, "check_fields", "", "pay_fields", "",
                        "comment", "", "createdAt", "", "updatedAt", ""));
            }
            return ok(obj("internationalServicesList", list));
        });
        server.get("v1/international-transfers/upt/{uuid}", c -> {
            JsonObject t = c.store.list("transferSystems").isEmpty() ? null : c.store.list("transferSystems").get(0).getAsJsonObject();
            JsonArray types = t == null || !t.has("payTypes") ? new JsonArray() : t.getAsJsonArray("payTypes").deepCopy();
            return ok(obj("infoText", obj("commission", (t == null ? 0 : t.get("commission").getAsDouble()) + "%",
                    "minAmount", money(t == null ? 0 : n(t, "minAmount"), "USD")), "payType", types));
        });
        server.post("v1/international-transfers/upt/getInfo", c -> {
            JsonObject user = c.user();
            JsonObject usd = c.store.first("rates", "currency", "USD");
            JsonArray list = new JsonArray();
            for (JsonObject card : c.store.cardsOf(user)) {
                if (!s(card, "currency").equals("UZS") || b(card, "blocked")) continue;
                list.add(obj("CLIENT_NO", Math.abs(s(user, "uuid").hashCode()) % 1000000, "CURRENCY_CODE", "USD",
                        "CUST_ACCOUNT_NUMBER", 0, "IBAN", s(card, "uuid"), "FORMATTED_IBAN", Store.mask(s(card, "pan")),
                        "NAME", s(user, "firstName"), "SURNAME", s(user, "lastName"),
                        "RATE", (int) usd.get("sell").getAsDouble(), "FORMATTED_RATE", "1 USD = " + money(Math.round(usd.get("sell").getAsDouble() * 100), "UZS")));
            }
            return ok(obj("request", list));
        });
        server.post("v1/international-transfers/upt/create", c -> {
            JsonObject user = c.user();
            JsonObject t = c.store.list("transferSystems").get(0).getAsJsonObject();
            JsonObject from = CardApiHandler.card(c, "cardFrom", "cardUuid", "IBAN");
            long usd = c.amount("amount", "summa");
            if (usd < n(t, "minAmount")) throw ApiError.bad(ApiError.LIMIT, "The least sum is " + money(n(t, "minAmount"), "USD"));
            String receiver = c.need("receiver", "receiverName", "fio", "name");
            long fee = Math.round(usd * t.get("commission").getAsDouble() / 100);
            // the bank sells the dollars: a sum card pays at the sell rate the form shows (upt/getInfo's RATE)
            long charged = s(from, "currency").equals("UZS") ? Math.round((usd + fee) * c.store.first("rates", "currency", "USD").get("sell").getAsDouble())
                    : c.store.convert(usd + fee, "USD", s(from, "currency"));
            c.store.check(from, charged);
            JsonObject op = c.store.hold(user, "UPT", obj("from", s(from, "uuid"), "charged", charged, "usd", usd, "receiver", receiver,
                    "system", s(t, "name")));
            JsonArray out = new JsonArray();
            out.add(obj("key", "Receiver", "val", receiver));
            out.add(obj("key", "Amount", "val", money(usd, "USD")));
            out.add(obj("key", "Commission", "val", money(fee, "USD")));
            out.add(obj("key", "Charged", "val", money(charged, s(from, "currency"))));
            return ok("confirm", obj("outResult", out, "kassaId", n(op, "kassa_id")));
        });
        server.post("v1/international-transfers/upt/accept", c -> {
            JsonObject op = c.store.release(c.user(), "UPT", c.need("kassa_id", "kassaId"));
            JsonObject from = c.store.card(s(op, "from"));
            c.store.debit(from, n(op, "charged"));
            c.store.record(from, "P2P", s(op, "system") + " transfer", n(op, "charged"), true, s(op, "receiver"));
            String mtcn = String.format("%010d", Math.abs(new java.security.SecureRandom().nextLong()) % 10_000_000_000L);
            return ok(obj("status", "success", "code", mtcn, "amount", money(n(op, "usd"), "USD"), "receiver", s(op, "receiver")));
        });
        server.post("v1/sms/send", c -> {
            JsonObject user = c.user();
            return ok("sms", obj("token", c.store.sendCode(s(user, "phone"), "confirm", c.body)));
        });
        server.post("v1/sms/check", c -> {
            JsonObject user = c.user();
            String token = c.header("x-sms-token");
            if (token == null) token = c.str("token", "smsToken");
            // The transfer's confirmation screen names the operation (kassa_id), not the code's token.
            String kassaId = c.str("kassa_id", "kassaId");
            if (token == null && kassaId != null) token = c.store.tokenFor(s(user, "phone"), "confirm", "kassa_id", kassaId);
            JsonObject entry = c.store.checkCode(token, c.need("code", "smsCode", "sms_code", "otp"));
            if (!s(entry, "phone").equals(s(user, "phone"))) throw ApiError.bad(ApiError.WRONG_CODE, "Wrong SMS code");
            return ok(obj("success", true));
        });
    }

    static double percent(Store store) {
        return store.data.has("p2pCommission") ? store.data.get("p2pCommission").getAsDouble() : 0;
    }

    /** Body {card} (a card number) or {phone}: the receiver's card(s) as the app shows them. */
    private static JsonObject info(Call c) {
        c.user();
        long min = n(c.store.data, "p2pMin"), max = n(c.store.data, "p2pMax");
        String phone = c.str("phone", "phoneNumber", "phone_number");
        if (phone != null && c.str("card", "pan", "cardNumber") == null) {
            JsonObject owner = c.store.userByPhone(phone);
            if (owner == null) throw ApiError.bad(ApiError.UNKNOWN_CARD, "No cards found for this phone number");
            JsonArray cards = new JsonArray();
            for (JsonObject card : c.store.cardsOf(owner)) {
                if (!b(card, "blocked")) cards.add(receiver(card));
            }
            return ok(obj("cardsList", cards, "minAmount", min, "maxAmount", max, "commission", percent(c.store)));
        }
        JsonObject card = c.store.card(c.need("card", "pan", "cardNumber", "cardTo"));
        if (card == null) throw ApiError.bad(ApiError.UNKNOWN_CARD, "Card not found");
        return ok(obj("cardsList", receiver(card), "minAmount", min, "maxAmount", max, "cardType", s(card, "type"),
                "commission", percent(c.store)));
    }

    private static JsonObject receiver(JsonObject card) {
        return obj("card", Store.mask(s(card, "pan")), "currency", s(card, "currency"), "exp", "",
                "name", s(card, "holder"), "status", b(card, "blocked") ? 2 : 1, "type", s(card, "type"),
                "bgColor", "", "isCheck", false);
    }

    /** Body {cardFrom, cardTo, amount}: holds the transfer and answers its kassaId. */
    private static JsonObject create(Call c) {
        JsonObject user = c.user();
        JsonObject from = CardApiHandler.card(c, "cardFrom", "from", "senderCard");
        JsonObject to = c.store.card(c.need("cardTo", "to", "receiverCard", "pan"));
        if (to == null) throw ApiError.bad(ApiError.UNKNOWN_CARD, "The receiver's card was not found");
        if (to == from) throw ApiError.bad(ApiError.BAD_REQUEST, "Choose two different cards");
        if (b(to, "blocked")) throw ApiError.bad(ApiError.CARD_BLOCKED, "The receiver's card is blocked");
        long sum = c.amount("amount", "summa", "sum");
        long min = n(c.store.data, "p2pMin"), max = n(c.store.data, "p2pMax"), uzs = c.store.convert(sum, s(from, "currency"), "UZS");
        if (uzs < min || max > 0 && uzs > max) {
            throw ApiError.bad(ApiError.LIMIT, "The sum must be from " + money(min, "UZS") + " to " + money(max, "UZS"));
        }
        boolean own = s(to, "owner").equals(s(user, "phone"));
        long fee = own ? 0 : Math.round(sum * percent(c.store) / 100);
        c.store.check(from, sum + fee);
        long received = c.store.convert(sum, s(from, "currency"), s(to, "currency"));
        JsonObject op = c.store.hold(user, "P2P", obj("from", s(from, "uuid"), "to", s(to, "uuid"),
                "amount", sum, "fee", fee, "received", received));
        JsonArray lines = new JsonArray();
        lines.add(obj("key", "sender", "text", "Sender", "value", Store.mask(s(from, "pan"))));
        lines.add(obj("key", "receiver", "text", "Receiver", "value", Store.mask(s(to, "pan")) + " " + s(to, "holder")));
        lines.add(obj("key", "amount", "text", "Amount", "value", money(sum, s(from, "currency"))));
        lines.add(obj("key", "commission", "text", "Commission", "value", money(fee, s(from, "currency"))));
        lines.add(obj("key", "received", "text", "Received", "value", money(received, s(to, "currency"))));
        return ok("confirm", obj("kassaId", n(op, "kassa_id"), "result", lines));
    }

    /** Body {kassa_id}: moves the money held by a create call of that type. */
    static JsonObject settle(Call c, String type) {
        JsonObject user = c.user();
        JsonObject op = c.store.release(user, type, c.need("kassa_id", "kassaId", "id"));
        JsonObject from = c.store.card(s(op, "from"));
        JsonObject to = c.store.card(s(op, "to"));
        long sum = n(op, "amount"), fee = n(op, "fee");
        c.store.debit(from, sum + fee);
        c.store.credit(to, n(op, "received"));
        String title = type.equals("P2P") ? "Transfer" : "Conversion";
        JsonObject out = c.store.record(from, type, title, sum + fee, true, Store.mask(s(to, "pan")) + " " + s(to, "holder"));
        out.addProperty("toCard", s(to, "uuid"));
        out.addProperty("sum", sum); // the sum sent, without the fee (repeatTransactionP2P offers it again)
        out.addProperty("kassa_id", n(op, "kassa_id"));
        c.store.record(to, type, title, n(op, "received"), false, Store.mask(s(from, "pan")) + " " + s(from, "holder"));
        if (!s(to, "owner").equals(s(from, "owner"))) {
            c.store.list("notifications").add(obj("id", c.store.nextId(), "owner", s(to, "owner"), "type", "transfer",
                    "title", "Money received", "text", money(n(op, "received"), s(to, "currency")) + " from " + s(from, "holder")
                            + " to " + Store.mask(s(to, "pan")), "date", Store.now(), "read", false));
        }
        return ok(obj("kassa_id", n(op, "kassa_id"), "status", "success", "amount", money(sum, s(from, "currency")),
                "received", money(n(op, "received"), s(to, "currency")),
                "commission", money(fee, s(from, "currency")), "balance", money(n(from, "balance"), s(from, "currency")),
                "date", s(out, "date")));
    }

    /** The other clients' cards the user sent money to, newest first. */
    static JsonObject receivers(Call c) {
        JsonObject user = c.user();
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        JsonArray history = c.store.list("history");
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject t = history.get(i).getAsJsonObject();
            JsonObject to = c.store.card(s(t, "toCard"));
            if (!s(t, "owner").equals(s(user, "phone")) || to == null || seen.containsKey(s(to, "uuid"))) continue;
            if (s(to, "owner").equals(s(user, "phone"))) continue;
            seen.put(s(to, "uuid"), obj("id", n(t, "id"), "masked_pan", Store.mask(s(to, "pan")), "name", s(to, "holder"),
                    "pan", Store.mask(s(to, "pan")), "icon", s(to, "type")));
        }
        return ok(obj("reseiverList", Call.list(List.copyOf(seen.values()))));
    }
}
