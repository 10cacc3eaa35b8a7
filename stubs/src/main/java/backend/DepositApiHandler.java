// Stand-in for the bank's backend: deposits (app/data/deposit/DepositApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * Each money step is two calls: the first (openDeposit, putMoneyDeposit, getMoneyDeposit,
 * closeDeposit) checks the request and holds it under a kassa_id, the ...Accept call carries it
 * out. A deposit is named by "book_id" (or depositId, id), a product by "id" (or code), the card by
 * "cardUuid"; amounts are in hundredths. Withdrawals are allowed only on products that allow them
 * and down to the product's minimum sum; closing pays the balance and the simple interest earned
 * since opening back to the card.
 */
final class DepositApiHandler {
    private DepositApiHandler() {
    }

    static final String[] DEPOSIT = {"book_id", "depositId", "deposit_id", "id"};

    static void register(BackendServer server) {
        server.post("v1/myid/checkUser", c -> {
            JsonObject user = c.user();
            return ok(b(user, "identified") ? "" : "identification", obj("isIdentified", b(user, "identified")));
        });
        server.post("v1/deposit/getDepositListVitrina", c -> ok(obj("info", Call.list(java.util.List.of(
                obj("catInfo", obj("title", "Deposits", "description", "", "background", "", "background_img", "", "text_color", ""),
                        "children", products(c.store)))), "storageUrl", "")));
        server.post("v1/deposit/depositList", c -> ok(obj("info", Call.list(java.util.List.of(
                obj("children", products(c.store)))), "storageUrl", "")));
        server.post("v1/deposit/depositById", DepositApiHandler::byId);
        server.post("v1/deposit/myDepositList", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            for (JsonObject d : c.store.where("deposits", "owner", s(user, "phone"))) {
                if (!b(d, "closed")) list.add(view(c.store, d));
            }
            return ok(obj("fromDate", Store.now(), "response", list));
        });
        server.post("v1/deposit/depositHistory", c -> {
            JsonObject d = deposit(c);
            JsonArray list = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("history")) list.add(e);
            return ok(obj("list", list));
        });
        server.post("v1/deposit/openDeposit", DepositApiHandler::open);
        server.post("v1/deposit/openDepositAccept", DepositApiHandler::acceptOpen);
        server.post("v1/deposit/putMoneyDeposit", c -> {
            JsonObject d = deposit(c);
            if (!b(product(c.store, d), "putMoney")) throw ApiError.bad(ApiError.BAD_REQUEST, "This deposit takes no top-ups");
            JsonObject card = CardApiHandler.card(c);
            long sum = c.amount("amount", "summa");
            long charged = c.store.convert(sum, currency(c.store, d), s(card, "currency"));
            c.store.check(card, charged);
            return held(c.store.hold(c.user(), "DEPOSIT_PUT", obj("deposit", n(d, "id"), "card", s(card, "uuid"),
                    "amount", sum, "charged", charged)), currency(c.store, d));
        });
        server.post("v1/deposit/putMoneyDepositAccept", c -> {
            JsonObject op = c.store.release(c.user(), "DEPOSIT_PUT", c.need("kassa_id", "kassaId"));
            JsonObject d = c.store.first("deposits", "id", s(op, "deposit"));
            JsonObject card = c.store.card(s(op, "card"));
            c.store.debit(card, n(op, "charged"));
            c.store.record(card, "DEPOSIT", "Deposit top-up", n(op, "charged"), true, s(d, "acc"));
            move(c.store, d, n(op, "amount"), "Top-up");
            return ok(view(c.store, d));
        });
        server.post("v1/deposit/getMoneyDeposit", c -> {
            JsonObject d = deposit(c);
            JsonObject product = product(c.store, d);
            if (!b(product, "getMoney")) throw ApiError.bad(ApiError.BAD_REQUEST, "This deposit allows no withdrawals before its end");
            JsonObject card = CardApiHandler.card(c);
            long sum = c.amount("amount", "summa");
            if (n(d, "balance") - sum < n(product, "minSum")) {
                throw ApiError.bad(ApiError.SHORT_BALANCE, "The deposit must keep at least " + money(n(product, "minSum"), currency(c.store, d)));
            }
            return held(c.store.hold(c.user(), "DEPOSIT_GET", obj("deposit", n(d, "id"), "card", s(card, "uuid"),
                    "amount", sum)), currency(c.store, d));
        });
        server.post("v1/deposit/getMoneyDepositAccept", c -> {
            JsonObject op = c.store.release(c.user(), "DEPOSIT_GET", c.need("kassa_id", "kassaId"));
            JsonObject d = c.store.first("deposits", "id", s(op, "deposit"));
            JsonObject card = c.store.card(s(op, "card"));
            long sum = n(op, "amount");
            if (n(d, "balance") < sum) throw ApiError.bad(ApiError.SHORT_BALANCE, "Not enough money on the deposit");
            move(c.store, d, -sum, "Withdrawal");
            long received = c.store.convert(sum, currency(c.store, d), s(card, "currency"));
            c.store.credit(card, received);
            c.store.record(card, "DEPOSIT", "Deposit withdrawal", received, false, s(d, "acc"));
            return ok(view(c.store, d));
        });
        server.post("v1/deposit/closeDeposit", c -> {
            JsonObject d = deposit(c);
            JsonObject card = CardApiHandler.card(c);
            long payout = n(d, "balance") + interest(c.store, d);
            return held(c.store.hold(c.user(), "DEPOSIT_CLOSE", obj("deposit", n(d, "id"), "card", s(card, "uuid"),
                    "amount", payout)), currency(c.store, d));
        });
        server.post("v1/deposit/closeDepositAccept", c -> {
            JsonObject op = c.store.release(c.user(), "DEPOSIT_CLOSE", c.need("kassa_id", "kassaId"));
            JsonObject d = c.store.first("deposits", "id", s(op, "deposit"));
            JsonObject card = c.store.card(s(op, "card"));
            long payout = n(d, "balance") + interest(c.store, d);
            move(c.store, d, -n(d, "balance"), "Closed");
            d.addProperty("closed", true);
            long received = c.store.convert(payout, currency(c.store, d), s(card, "currency"));
            c.store.credit(card, received);
            c.store.record(card, "DEPOSIT", "Deposit closed", received, false, s(d, "acc"));
            return ok(obj("book_id", n(d, "id"), "amount", money(payout, currency(c.store, d)), "closed", true));
        });
    }

    static JsonObject product(Store store, JsonObject deposit) {
        return store.first("depositProducts", "id", s(deposit, "product"));
    }

    static String currency(Store store, JsonObject deposit) {
        return s(product(store, deposit), "currency");
    }

    /** The caller's open deposit named in the body. */
    private static JsonObject deposit(Call c) {
        JsonObject user = c.user();
        for (String f : DEPOSIT) {
            JsonObject d = c.store.first("deposits", "id", c.str(f));
            if (d != null && s(d, "owner").equals(s(user, "phone")) && !b(d, "closed")) return d;
        }
        throw ApiError.bad(ApiError.NOT_FOUND, "Deposit not found");
    }

    /** Simple interest since opening, at the product's yearly rate. */
    static long interest(Store store, JsonObject d) {
        LocalDate opened = CardApiHandler.day(s(d, "opened"));
        long days = opened == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(opened, LocalDate.now()));
        return Math.round(n(d, "balance") * product(store, d).get("rate").getAsDouble() / 100 * days / 365);
    }

    private static void move(Store store, JsonObject d, long delta, String what) {
        d.addProperty("balance", n(d, "balance") + delta);
        String cur = currency(store, d);
        d.getAsJsonArray("history").add(obj("id", String.valueOf(store.nextId()), "book_id", String.valueOf(n(d, "id")),
                "branch", s(d, "branch"), "name", what, "oper_date", Store.now(), "operation_type", delta >= 0 ? "credit" : "debit",
                "circulate", Math.abs(delta) / 100.0, "circulate_formatted", money(Math.abs(delta), cur),
                "saldo", n(d, "balance") / 100.0, "saldo_formatted", money(n(d, "balance"), cur)));
    }

    private static JsonObject held(JsonObject op, String currency) {
        return ok("confirm", obj("kassa_id", n(op, "kassa_id"), "amount", money(n(op, "amount"), currency),
                "commission", money(0, currency)));
    }

    private static JsonArray products(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("depositProducts")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray info = new JsonArray();
            info.add(obj("title", p.get("rate").getAsDouble() + "% a year", "color", ""));
            info.add(obj("title", n(p, "months") + " months", "color", ""));
            info.add(obj("title", "from " + money(n(p, "minSum"), s(p, "currency")), "color", ""));
            out.add(obj("id", n(p, "id"), "title", s(p, "title"), "description", s(p, "description"), "info", info,
                    "bg_color", "", "bg_img", "", "text_color", "", "description_color", "", "post_type", "deposit",
                    "status", "active", "status_message", ""));
        }
        return out;
    }

    /** Body {id}: the product's page. */
    private static JsonObject byId(Call c) {
        JsonObject p = c.store.first("depositProducts", "id", c.need("id", "depositId"));
        if (p == null) throw ApiError.bad(ApiError.NOT_FOUND, "Deposit not found");
        String cur = s(p, "currency");
        JsonObject info = obj("code_currency", cur, "ed_sroc", "month", "is_open", "1", "kod_b", cur,
                "min_sum", String.valueOf(n(p, "minSum")), "max_sum", "", "min_summa_formatted", money(n(p, "minSum"), cur),
                "max_summa_formatted", "", "name", s(p, "title"), "proc", String.valueOf(p.get("rate").getAsDouble()),
                "proc_curr", cur, "sroc", String.valueOf(n(p, "months")), "color", "",
                "formatted_proc", p.get("rate").getAsDouble() + "%");
        JsonObject data = obj("code", s(p, "code"), "title", s(p, "title"), "description", s(p, "description"),
                "get_money", b(p, "getMoney"), "put_money", b(p, "putMoney"), "kod_b", cur, "type", "deposit", "image", "",
                "info", info, "additional", new JsonArray(), "requirements", new JsonArray(),
                "benefits", obj("title", "", "list", new JsonArray()), "oferta", s(c.store.data.getAsJsonObject("oferta"), "text"),
                "description_color", "", "title_color", "");
        return ok(obj("depositData", obj("id", n(p, "id"), "title", s(p, "title"), "description", s(p, "description"),
                "bg_color", "", "bg_img", "", "text_color", "", "data", data), "storageUrl", ""));
    }

    /** Body {id|code, cardUuid, amount}: checks the sum against the product's minimum and the card. */
    private static JsonObject open(Call c) {
        JsonObject user = c.user();
        JsonObject p = c.store.first("depositProducts", "id", c.str("id", "depositId", "productId"));
        if (p == null) p = c.store.first("depositProducts", "code", c.str("code"));
        if (p == null) throw ApiError.bad(ApiError.NOT_FOUND, "Deposit not found");
        JsonObject card = CardApiHandler.card(c);
        long sum = c.amount("amount", "summa");
        if (sum < n(p, "minSum")) throw ApiError.bad(ApiError.LIMIT, "The least sum is " + money(n(p, "minSum"), s(p, "currency")));
        long charged = c.store.convert(sum, s(p, "currency"), s(card, "currency"));
        c.store.check(card, charged);
        return held(c.store.hold(user, "DEPOSIT_OPEN", obj("product", n(p, "id"), "card", s(card, "uuid"),
                "amount", sum, "charged", charged)), s(p, "currency"));
    }

    private static JsonObject acceptOpen(Call c) {
        JsonObject user = c.user();
        JsonObject op = c.store.release(user, "DEPOSIT_OPEN", c.need("kassa_id", "kassaId"));
        JsonObject card = c.store.card(s(op, "card"));
        JsonObject p = c.store.first("depositProducts", "id", s(op, "product"));
        c.store.debit(card, n(op, "charged"));
        int id = c.store.nextId();
        LocalDate today = LocalDate.now();
        JsonObject d = obj("id", id, "owner", s(user, "phone"), "product", n(p, "id"),
                "acc", String.format("20606%03d0900100%06d", s(p, "currency").equals("USD") ? 840 : 0, id),
                "balance", 0, "opened", today.toString(), "closes", today.plusMonths(n(p, "months")).toString(),
                "branch", s(user, "branch"), "closed", false, "history", new JsonArray());
        c.store.list("deposits").add(d);
        move(c.store, d, n(op, "amount"), "Opened");
        c.store.record(card, "DEPOSIT", "Deposit opened", n(op, "charged"), true, s(d, "acc"));
        return ok(view(c.store, d));
    }

    /** A deposit as the app's deposit list reads it. */
    static JsonObject view(Store store, JsonObject d) {
        JsonObject p = product(store, d);
        String cur = s(p, "currency");
        return obj("id", n(d, "id"), "acc", s(d, "acc"), "name", s(p, "title"), "name_dep", s(p, "title"),
                "title", s(p, "title"), "code", s(p, "code"), "dep", s(p, "code"), "currency", cur, "kod_b", cur, "val", cur,
                "proc", String.valueOf(p.get("rate").getAsDouble()), "sroc", String.valueOf(n(p, "months")), "ed_sroc", "month",
                "date_open", s(d, "opened"), "date_close", s(d, "closes"), "s_out", n(d, "balance"),
                "s_out_formatted", money(n(d, "balance"), cur), "s_out_224", interest(store, d) / 100.0,
                "s_out_224_formatted", money(interest(store, d), cur), "min_sum", String.valueOf(n(p, "minSum")),
                "put_money", b(p, "putMoney"), "get_money", b(p, "getMoney"),
                "get_money_description", b(p, "getMoney") ? "" : "Withdrawal only at the end of the term",
                "branch", s(d, "branch"), "bank_name", s(store.data, "bankName"), "clientCode", "", "dep_type", "deposit");
    }
}
