// Stand-in for the bank's backend: the card endpoints (app/network/cards/CardApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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
 * A card is named in a request by "cardUuid" (or card_uuid, cardId, card); "uuid" is most often the
 * user's own id and names a card only when no other field does.
 */
final class CardApiHandler {
    private CardApiHandler() {
    }

    static final String[] CARD = {"cardUuid", "card_uuid", "cardId", "card", "uuid"};

    static void register(BackendServer server) {
        server.post("v1/cards/getuserallcards", CardApiHandler::allCards);
        server.post("v2/cards/info", c -> ok(view(card(c))));
        server.post("v1/cards/block", c -> {
            JsonObject card = card(c);
            String want = c.str("block", "isBlock", "blocked", "status");
            boolean block = want == null ? !b(card, "blocked") : want.equals("true") || want.equals("1") || want.equals("blocked");
            card.addProperty("blocked", block);
            return ok(obj("uuid", s(card, "uuid"), "status", block ? "blocked" : "active"));
        });
        server.post("v1/cards/setPinCode", c -> {
            JsonObject card = card(c);
            String pin = c.need("pin", "pinCode", "pin_code", "newPin");
            if (!pin.matches("\\d{4}")) throw ApiError.bad(ApiError.BAD_REQUEST, "The PIN must have 4 digits");
            checkCardCode(c, card, "smsCode", "code", "otp");
            card.addProperty("pin", pin);
            return ok(obj("uuid", s(card, "uuid"), "success", true));
        });
        server.route("PUT", "v1/cards/update", CardApiHandler::configure);
        server.route("PUT", "v1/cards/configure", CardApiHandler::configure);
        server.post("v1/cards/updatedata", c -> {
            JsonObject card = card(c);
            String title = c.str("title", "name", "alias");
            if (title != null) card.addProperty("alias", title);
            String template = c.str("template_id", "templateId");
            if (template != null) card.addProperty("template_id", Integer.parseInt(template));
            JsonArray templates = new JsonArray();
            for (JsonElement e : c.store.list("cardTemplates")) templates.add(e);
            return ok(obj("templateList", Call.list(java.util.List.of(obj("url", "", "list", templates))),
                    "userCardData", obj("template_id", n(card, "template_id"), "title", s(card, "alias"))));
        });
        server.route("PUT", "v1/cards/favorite", c -> {
            JsonObject card = card(c);
            card.addProperty("isFavorite", !b(card, "isFavorite"));
            return ok(view(card));
        });
        server.route("DELETE", "v1/cards/delete", c -> {
            JsonObject card = card(c);
            card.addProperty("linked", false);
            return ok(obj("uuid", s(card, "uuid"), "deleted", true));
        });
        server.post("v1/cards/addcard", CardApiHandler::addCard);
        // The client asks to see a card's CVV (body: the client's uuid, type cvv): the card is named by the SMS
        // step that follows (sendSms, checksms), whose check answers with the card's CVV.
        server.post("v1/cards/getCVV", c -> {
            c.user().addProperty("cvvAsked", true);
            return ok(obj("type", c.str("type")));
        });
        server.post("v1/cards/cardLimitsPage", c -> ok(obj("mireLixList", limits(card(c)))));
        server.post("v1/cards/cardLimitsSet", CardApiHandler::setLimit);
        server.post("v1/cards/cardLimitsUpdate", CardApiHandler::setLimit);
        server.post("v1/cards/cardLimitsDelete", c -> {
            JsonObject card = card(c);
            String code = c.need("code", "type");
            checkCardCode(c, card, "otp", "smsCode");
            if (card.getAsJsonObject("limits").remove(code) == null) throw ApiError.bad(ApiError.NOT_FOUND, "No such limit");
            return ok(obj("mireLixList", limits(card)));
        });
        server.post("v1/cards/cardLimitsBalance", c -> {
            JsonObject card = card(c);
            long limit = Store.limit(card, "perOperation");
            return ok(obj("limitBalance", obj("balance", money(n(card, "balance"), s(card, "currency")),
                    "isLimit", limit > 0, "value", limit > 0 ? money(limit, s(card, "currency")) : "",
                    "val", limit, "dateFrom", "", "dateTo", "")));
        });
        server.post("v1/cards/recentcards", CardApiHandler::recentCards);
        server.post("v1/cards/aliasPage", c -> {
            JsonObject user = c.user();
            JsonObject card = card(c);
            return ok(obj("cardUuid", s(card, "uuid"), "isGuid", b(card, "visaAlias"), "maskedPan", Store.mask(s(card, "pan")),
                    "name", s(card, "holder"), "phone", s(user, "phone"),
                    "messages", c.store.data.getAsJsonObject("visaAlias").deepCopy()));
        });
        server.post("v1/cards/visaAliasCreate", c -> {
            JsonObject card = card(c);
            for (JsonObject other : c.store.cardsOf(c.user())) other.addProperty("visaAlias", false);
            card.addProperty("visaAlias", true);
            // The alias as bound: the client's phone on this card, valid for a year from today.
            return ok(obj("cardUuid", s(card, "uuid"), "isGuid", true, "name", s(card, "holder"), "cardNumber", Store.mask(s(card, "pan")),
                    "alias", s(c.user(), "phone"), "active", "active", "tarif", "0",
                    "deadline", java.time.LocalDate.now().plusYears(1).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))));
        });
        server.route("DELETE", "v1/cards/visaAliasDelete", c -> {
            JsonObject card = card(c);
            card.addProperty("visaAlias", false);
            return ok(obj("cardUuid", s(card, "uuid"), "isGuid", false));
        });
        server.post("v2/cards/monitoring", CardApiHandler::monitoring);
        server.post("v1/cards/sendSms", c -> {
            JsonObject user = c.user();
            // A card being added is named by number and expiry; one of the client's own cards (the
            // code that opens its CVV) by its uuid.
            String own = c.str("cardUuid");
            JsonObject card = own != null && c.str("pan", "card", "cardNumber", "number") == null ? c.store.ownCard(user, own) : bankCard(c);
            JsonObject payload = obj("card", s(card, "uuid"));
            return ok("sms", obj("token", c.store.sendCode(s(card, "owner"), "card", payload)));
        });
        server.post("v1/cards/checksms", c -> {
            String token = c.header("x-sms-token");
            if (token == null || token.isEmpty()) token = c.need("token", "smsToken");
            JsonObject user = c.user();
            JsonObject entry = c.store.checkCode(token, c.need("code", "smsCode", "sms_code", "otp"));
            c.store.verified.put(token, entry);
            JsonObject answer = obj("token", token, "success", true);
            JsonObject card = c.store.card(s(entry.getAsJsonObject("payload"), "card"));
            // A CVV asked for (getCVV) is shown once the code sent for one of the client's linked cards is checked.
            if (b(user, "cvvAsked") && card != null && s(card, "owner").equals(s(user, "phone"))
                    && !(card.has("linked") && !b(card, "linked"))) {
                user.remove("cvvAsked");
                c.store.verified.remove(token);
                answer.addProperty("cvv", s(card, "cvv"));
            }
            return ok(answer);
        });
        server.post("v1/cards/cardMonitoring", c -> {
            JsonObject card = card(c);
            long debit = 0, credit = 0;
            for (JsonObject t : lines(c, card)) {
                if (b(t, "debit")) debit += n(t, "amount");
                else credit += n(t, "amount");
            }
            String cur = s(card, "currency");
            return ok(obj("cardUuid", s(card, "uuid"), "balance", money(n(card, "balance"), cur),
                    "debit", money(debit, cur), "credit", money(credit, cur)));
        });
        server.post("v2/cards/monitoringcalendar", c -> {
            JsonObject data = new JsonObject();
            String cardRef = c.str("cardId", "cardUuid");
            JsonObject only = cardRef == null || cardRef.isEmpty() || cardRef.equals("all") ? null : card(c, "cardId", "cardUuid");
            for (JsonObject t : lines(c, only)) {
                String day = s(t, "date").substring(0, 10);
                JsonObject d = data.has(day) ? data.getAsJsonObject(day) : obj("debit", 0, "credit", 0);
                d.addProperty(b(t, "debit") ? "debit" : "credit", n(d, b(t, "debit") ? "debit" : "credit") + n(t, "amount"));
                data.add(day, d);
            }
            return ok(data);
        });
        server.post("v1/cards/pdf", c -> {
            JsonObject card = card(c);
            java.util.List<String> text = new ArrayList<>();
            text.add("Statement of card " + Store.mask(s(card, "pan")) + " (" + s(card, "holder") + ")");
            text.add("Made " + Store.now() + ", balance " + money(n(card, "balance"), s(card, "currency")));
            text.add("");
            for (JsonObject t : lines(c, card)) {
                text.add(s(t, "date") + "  " + (b(t, "debit") ? "-" : "+") + money(n(t, "amount"), s(t, "currency"))
                        + "  " + s(t, "title") + "  " + s(t, "details"));
            }
            return c.file(Pdf.page(text), "application/pdf");
        });
    }

    /** Any card of the bank named by number and expiry in the body; an unknown one is refused. */
    static JsonObject bankCard(Call c) {
        JsonObject card = c.store.card(c.need("pan", "card", "cardNumber", "number"));
        String exp = c.need("exp", "expiry", "expire").replace("/", "");
        if (card == null || !s(card, "exp").replace("/", "").equals(exp)) throw ApiError.bad(ApiError.UNKNOWN_CARD, "Card not found");
        return card;
    }

    /** The user's history lines, newest first, of one card (or all when card is null) between the body's from and to. */
    static List<JsonObject> lines(Call c, JsonObject card) {
        JsonObject user = c.user();
        LocalDate from = day(c.str("from", "dateFrom")), to = day(c.str("to", "dateTo"));
        List<JsonObject> lines = new ArrayList<>();
        JsonArray history = c.store.list("history");
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject t = history.get(i).getAsJsonObject();
            if (!s(t, "owner").equals(s(user, "phone"))) continue;
            if (card != null && !s(t, "card").equals(s(card, "uuid"))) continue;
            LocalDate d = day(s(t, "date"));
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            lines.add(t);
        }
        return lines;
    }

    /** The caller's card named in the body by the first of the fields that names a card. */
    static JsonObject card(Call c) {
        return card(c, CARD);
    }

    static JsonObject card(Call c, String... fields) {
        JsonObject user = c.user();
        for (String f : fields) {
            String ref = c.str(f);
            JsonObject card = c.store.card(ref);
            if (card != null) return c.store.ownCard(user, ref);
        }
        throw ApiError.bad(ApiError.UNKNOWN_CARD, "Card not found");
    }

    /** A card as the app's card list reads it (newDataModel/card/dataCard/Card); the app adds the currency to the sums. */
    static JsonObject view(JsonObject card) {
        String currency = s(card, "currency");
        String alias = s(card, "alias");
        boolean active = !b(card, "blocked");
        JsonObject actions = obj("takeCvv", active, "editPin", active, "visaAlias", s(card, "type").equals("VISA"),
                "cardLimit", active, "blockCard", true, "infoCard", true, "deleteCard", true, "changeFonCard", true,
                "layout1", true, "layout2", true, "layout3", true, "favorite", true,
                "solbeFen", s(card, "type").equals("HUMO") && active); // a Humo card can go in the phone's contactless wallet
        // The owner's own card: "card" masked for show, "pan" the number (the Visa form's own-card pick puts it in the field).
        return obj("uuid", s(card, "uuid"), "card", Store.mask(s(card, "pan")), "pan", s(card, "pan"),
                "exp", s(card, "exp"), "name", s(card, "holder"), "balance", n(card, "balance"),
                "formatted_balance", Store.sum(n(card, "balance")), "balanceMain", Store.sum(n(card, "balance")),
                "currency", currency, "status", active ? "active" : "blocked", "title", alias.isEmpty() ? s(card, "type") : alias,
                "template_id", n(card, "template_id"), "cardType", s(card, "type"), "bankName", s(card, "bankName"),
                "icon", "", "bankIcon", "", "template", "", "mainTemp", "",
                "isMain", b(card, "isMain") ? 1 : 0, "isFavorite", b(card, "isFavorite") ? 1 : 0,
                "cardNotification", b(card, "cardNotification") ? 1 : 0, "askPin", s(card, "pin").isEmpty() ? 1 : 0,
                "balanceHide", b(card, "balanceHide"), "options", obj("active", active, "topUpAllowed", active, "transferAllowed", active), "actions", actions,
                "unavailableOption", obj("message", active ? "" : "The card is blocked", "textColor", "", "backgroundColor", "", "iconPath", ""),
                "visaPay", s(card, "type").equals("VISA"), "visaP2p", s(card, "type").equals("VISA"), "enable", active);
    }

    /**
     * Body {cardUuid, type, isActive}: sets the card's switch of that name (isNotification its
     * cardNotification, isMainCard makes it the one main card); without a type, {title} renames it.
     */
    private static JsonObject configure(Call c) {
        JsonObject card = card(c);
        String type = c.str("type");
        if (type == null) {
            card.addProperty("alias", c.need("title", "name", "alias"));
            return ok(view(card));
        }
        String active = c.need("isActive", "active", "value");
        boolean on = active.equals("1") || active.equals("true");
        if (type.equals("isMainCard")) {
            for (JsonObject other : c.store.cardsOf(c.user())) other.addProperty("isMain", on && other == card);
        } else {
            card.addProperty(type.equals("isNotification") ? "cardNotification" : type, on);
        }
        return ok(view(card));
    }

    private static JsonObject allCards(Call c) {
        JsonObject user = c.user();
        JsonArray cards = new JsonArray();
        long uzs = 0, usd = 0;
        for (JsonObject card : c.store.cardsOf(user)) {
            if (card.has("linked") && !b(card, "linked")) continue;
            cards.add(view(card));
            if (s(card, "currency").equals("USD")) usd += n(card, "balance");
            else uzs += n(card, "balance");
        }
        return ok(obj("cards", cards, "uuid", s(user, "uuid"), "totalBalances",
                obj("uzs", uzs, "uzs_formatted", money(uzs, "UZS"), "usd", usd, "usd_formatted", money(usd, "USD"))));
    }

    /**
     * Links one of the user's cards by number and expiry, once the code that sendSms sent to the
     * card's phone was checked (x-sms-token); an unknown number or wrong expiry is refused.
     */
    private static JsonObject addCard(Call c) {
        JsonObject user = c.user();
        JsonObject card = bankCard(c);
        String token = c.header("x-sms-token");
        JsonObject checked = token == null ? null : c.store.verified.get(token);
        if (checked == null || !s(checked.getAsJsonObject("payload"), "card").equals(s(card, "uuid"))) {
            throw ApiError.bad(ApiError.WRONG_CODE, "Confirm the card with the SMS code first");
        }
        if (!s(card, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.UNKNOWN_CARD, "The card belongs to another client");
        c.store.verified.remove(token);
        card.addProperty("linked", true);
        String title = c.str("title", "name");
        if (title != null) card.addProperty("alias", title);
        return ok(view(card));
    }

    private static JsonArray limits(JsonObject card) {
        JsonArray list = new JsonArray();
        JsonObject limits = card.getAsJsonObject("limits");
        for (Map.Entry<String, JsonElement> e : limits.entrySet()) {
            JsonObject l = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : obj("value", e.getValue());
            list.add(obj("code", e.getKey(), "title", e.getKey(), "value", money(n(l, "value"), s(card, "currency")),
                    "dateFrom", s(l, "dateFrom"), "dateTo", s(l, "dateTo")));
        }
        return Call.list(List.of(obj("title", "Limits", "list", list)));
    }

    /**
     * The SMS code typed for a change on one of the client's cards: the code sendSms sent to the card
     * owner's phone for this card (the app's SMS screens ask for it as they open); a wrong one is refused.
     */
    private static void checkCardCode(Call c, JsonObject card, String... fields) {
        c.store.checkCode(c.store.tokenFor(s(card, "owner"), "card", "card", s(card, "uuid")), c.need(fields));
    }

    private static JsonObject setLimit(Call c) {
        JsonObject card = card(c);
        String code = c.str("code", "type");
        long value = c.amount("value", "amount", "limit");
        checkCardCode(c, card, "otp", "smsCode");
        card.getAsJsonObject("limits").add(code == null ? "perOperation" : code,
                obj("value", value, "dateFrom", c.str("dateFrom"), "dateTo", c.str("dateTo")));
        return ok(obj("mireLixList", limits(card)));
    }

    /** Cards of other clients that the user sent money to, newest first. */
    private static JsonObject recentCards(Call c) {
        JsonObject user = c.user();
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        JsonArray history = c.store.list("history");
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject t = history.get(i).getAsJsonObject();
            if (!s(t, "owner").equals(s(user, "phone")) || !s(t, "type").equals("P2P") || !b(t, "debit")) continue;
            JsonObject to = c.store.card(s(t, "toCard"));
            if (to == null || seen.containsKey(s(to, "pan"))) continue;
            seen.put(s(to, "pan"), obj("pan", Store.mask(s(to, "pan")), "masked", Store.mask(s(to, "pan")),
                    "expire", "", "formattedExp", "", "title", s(to, "holder"), "icon", s(to, "type")));
        }
        return ok(obj("recentCardsList", Call.list(seen.values())));
    }

    static LocalDate day(String text) {
        if (text == null || text.isEmpty()) return null;
        for (String f : new String[]{"yyyy-MM-dd", "dd.MM.yyyy", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DateTimeFormatter.ofPattern(f));
            } catch (RuntimeException ignore) {
            }
        }
        return null;
    }

    /** Body {cardId, page, size, from, to}: one page of the user's history, newest first, with totals. */
    private static JsonObject monitoring(Call c) {
        JsonObject user = c.user();
        String cardRef = c.str("cardId", "cardUuid");
        JsonObject only = cardRef == null || cardRef.isEmpty() || cardRef.equals("all") ? null : c.store.ownCard(user, cardRef);
        List<JsonObject> lines = lines(c, only);
        int page = (int) Math.max(0, num(c.str("page"), 0));
        int size = (int) Math.max(1, num(c.str("size", "pageSize"), 20));
        int pages = (lines.size() + size - 1) / size;
        long debit = 0, credit = 0;
        Map<String, Long> byCat = new LinkedHashMap<>();
        for (JsonObject t : lines) {
            if (b(t, "debit")) {
                debit += n(t, "amount");
                byCat.merge(s(t, "type").toLowerCase(), n(t, "amount"), Long::sum);
            } else {
                credit += n(t, "amount");
            }
        }
        JsonObject cats = new JsonObject();
        for (Map.Entry<String, Long> e : byCat.entrySet()) {
            cats.add(e.getKey(), obj("name", e.getKey(), "displayName", e.getKey().toUpperCase(), "color", "", "icon", "",
                    "percent", Math.round(e.getValue() * 1000.0 / debit) / 10.0, "formattedAmount", money(e.getValue(), "UZS")));
        }
        JsonArray items = new JsonArray();
        for (JsonObject t : lines.subList(Math.min(lines.size(), page * size), Math.min(lines.size(), (page + 1) * size))) {
            items.add(transaction(c.store, t));
        }
        return ok(obj("totalElements", lines.size(), "totalPages", pages, "element", items.size(), "page", page,
                "pageSize", size, "nextPage", page + 1 < pages ? page + 1 : -1, "prevPage", page > 0 ? page - 1 : -1,
                "formattedBalance", obj("debit", money(debit, "UZS"), "credit", money(credit, "UZS")),
                "cats", cats, "transactions", items));
    }

    static long num(String v, long fallback) {
        try {
            return v == null ? fallback : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** One history line as the app's TransactionResponse reads it. */
    static JsonObject transaction(Store store, JsonObject t) {
        JsonObject card = store.card(s(t, "card"));
        long sum = n(t, "amount");
        boolean debit = b(t, "debit");
        JsonObject title = obj("ru", s(t, "title"), "en", s(t, "title"), "uz", s(t, "title"));
        return obj("uniqueId", String.valueOf(n(t, "id")), "card", card == null ? "" : Store.mask(s(card, "pan")),
                "cardUuid", s(t, "card"), "tranType", debit ? "D" : "C", "tranCat", s(t, "type").toLowerCase(),
                "tranTypeTitle", title, "tranTypeCode", s(t, "type"), "merchantId", "", "terminalId", "",
                "merchantName", s(t, "details"), "currency", s(t, "currency"), "date", s(t, "date"),
                "formattedDate", s(t, "date"), "amount", (double) (debit ? -sum : sum),
                "formattedAmount", money(sum, s(t, "currency")), "place", "", "qrUrl", "",
                "receiver", debit ? s(t, "details") : "", "sender", debit ? "" : s(t, "details"), "icon", "",
                "status_text", "success", "status", obj("ru", "Успешно", "en", "Success", "uz", "Muvaffaqiyatli"),
                "status_color", "#2E7D32");
    }
}
