// Stand-in for the bank's backend: currency conversion between the user's cards (conversion/api/ConversionApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * Conversion moves money between two of the user's cards in different currencies at the seeded
 * rates (the bank buys at "buy", sells at "sell"): create {cardFrom, cardTo, amount in the source
 * card's currency} holds it under a kassaId, accept {kassa_id} carries it out.
 */
final class ConversionApiHandler {
    private ConversionApiHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/conversion/getCardListNew", c -> {
            JsonObject user = c.user();
            JsonObject usd = c.store.first("rates", "currency", "USD");
            JsonArray cards = new JsonArray();
            for (JsonObject card : c.store.cardsOf(user)) {
                JsonObject v = CardApiHandler.view(card);
                cards.add(obj("uuid", s(card, "uuid"), "card", v.get("card"), "pan", v.get("pan"), "exp", s(card, "exp"),
                        "name", s(card, "holder"), "title", v.get("title"), "balance", n(card, "balance"),
                        "formatted_balance", v.get("formatted_balance"), "currency", s(card, "currency"),
                        "bankName", s(card, "bankName"), "icon", "", "isMain", v.get("isMain"), "status", v.get("status"),
                        "template", "", "template_id", n(card, "template_id"), "enable", !b(card, "blocked"),
                        "unavailableOption", obj("title", b(card, "blocked") ? "The card is blocked" : "", "icon", "", "bgColor", "", "textColor", "")));
            }
            return ok(obj("USD2UZS", String.valueOf(usd.get("buy").getAsDouble()), "UZS2USD", String.valueOf(usd.get("sell").getAsDouble()),
                    "cardsList", cards, "minAmount", n(c.store.data, "conversionMin"), "maxAmount", n(c.store.data, "p2pMax")));
        });
        server.post("v1/conversion/getVisaCardsNew", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            for (JsonObject card : c.store.cardsOf(user)) {
                if (s(card, "currency").equals("UZS")) continue;
                list.add(obj("cardUuid", s(card, "uuid"), "card", Store.mask(s(card, "pan")), "cardMasked", Store.mask(s(card, "pan")),
                        "fio", s(card, "holder"), "exp", s(card, "exp"), "balance", n(card, "balance"),
                        "formattedBalance", money(n(card, "balance"), s(card, "currency")), "template", "", "icon", "",
                        "enable", !b(card, "blocked"), "status", b(card, "blocked") ? "blocked" : "active",
                        "unavailableOption", obj("title", "", "icon", "", "bgColor", "", "textColor", "")));
            }
            return ok(obj("accountList", list));
        });
        server.post("v2/conversion/create", ConversionApiHandler::create);
        server.post("v1/conversion/accept", c -> P2pApiHandler.settle(c, "CONV"));
    }

    private static JsonObject create(Call c) {
        JsonObject user = c.user();
        JsonObject from = CardApiHandler.card(c, "cardFrom", "from", "senderCard");
        JsonObject to = CardApiHandler.card(c, "cardTo", "to", "receiverCard");
        if (s(from, "currency").equals(s(to, "currency"))) {
            throw ApiError.bad(ApiError.BAD_REQUEST, "Choose cards in different currencies");
        }
        if (b(to, "blocked")) throw ApiError.bad(ApiError.CARD_BLOCKED, "The receiver's card is blocked");
        long sum = c.amount("amount", "summa", "sum");
        c.store.check(from, sum);
        long received = c.store.convert(sum, s(from, "currency"), s(to, "currency"));
        if (received <= 0) throw ApiError.bad(ApiError.LIMIT, "The sum is too small to convert");
        JsonObject op = c.store.hold(user, "CONV", obj("from", s(from, "uuid"), "to", s(to, "uuid"),
                "amount", sum, "fee", 0, "received", received));
        JsonArray lines = new JsonArray();
        lines.add(obj("key", "sender", "text", "From", "value", Store.mask(s(from, "pan"))));
        lines.add(obj("key", "receiver", "text", "To", "value", Store.mask(s(to, "pan"))));
        lines.add(obj("key", "amount", "text", "Amount", "value", money(sum, s(from, "currency"))));
        lines.add(obj("key", "received", "text", "Received", "value", money(received, s(to, "currency"))));
        for (JsonElement e : c.store.list("rates")) {
            JsonObject r = e.getAsJsonObject();
            if (s(r, "currency").equals(s(from, "currency")) || s(r, "currency").equals(s(to, "currency"))) {
                lines.add(obj("key", "rate", "text", "Rate", "value", "1 " + s(r, "currency") + " = "
                        + (s(from, "currency").equals("UZS") ? r.get("sell") : r.get("buy")).getAsDouble() + " UZS"));
            }
        }
        return ok("confirm", obj("kassaId", n(op, "kassa_id"), "result", lines));
    }
}
