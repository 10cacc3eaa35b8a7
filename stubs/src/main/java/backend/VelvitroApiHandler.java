// Stand-in for the bank's backend: loans and loan applications (velvitro/VelvitroApi) and loan
// repayment (v1/credit/payment and payinfo of app/network2/PaymentApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.money;
import static backend.Store.n;
import static backend.Store.s;

/**
 * An application (v1/velvitro/check: amount, months, income, product id) is scored by a plain
 * rule: the monthly annuity payment of the approved sum, together with the payments of the user's
 * open loans, may take at most half of the monthly income; the income must reach the product's
 * minimum; the sum is capped by the product's maximum. The approved sum (rounded down to the
 * loan step) is then paid out to a card (chargingMoneyToCard), which opens a loan with its
 * schedule; the loan is repaid from a card by v1/credit/payment and v1/credit/acceptpayment.
 * Applications are named by bpr_id, loans by their anketa number (the loan id).
 */
final class VelvitroApiHandler {
    private VelvitroApiHandler() {
    }

    static final long STEP = 100000000; // 1 000 000.00

    static void register(BackendServer server) {
        server.post("v1/microloan/microloanList", VelvitroApiHandler::products);
        server.post("v1/microloan/microloanListVitrina", VelvitroApiHandler::products);
        server.post("v1/velvitro/online-calculator", c -> {
            if (c.str("id", "productId", "product_id") == null) throw ApiError.bad(ApiError.BAD_REQUEST, "Choose the loan product");
            JsonObject p = product(c);
            long sum = c.amount("amount", "summa");
            int months = months(c, p);
            return ok(calculator(sum, p.get("rate").getAsDouble(), months));
        });
        server.post("v1/velvitro/check", VelvitroApiHandler::apply);
        server.post("v1/velvitro/getScoring/{bpr_id}", VelvitroApiHandler::scoring);
        server.post("v1/velvitro/mScoring/{bpr_id}", VelvitroApiHandler::scoring);
        server.post("v1/velvitro/getVelvitro/{bpr_id}", c -> {
            JsonObject a = application(c);
            return ok(obj("velvitroData", applicationView(c.store, a), "message", obj("title", s(a, "status"), "description", ""),
                    "stepInfo", obj("title", obj("title", s(a, "status"), "description", ""), "description", "")));
        });
        server.post("v1/velvitro/chargingMoneyToCard/{bpr_id}", VelvitroApiHandler::payOut);
        server.post("v1/velvitro/closeVelvitro/{bpr_id}", c -> {
            JsonObject a = application(c);
            if (n(a, "taken") > 0) throw ApiError.bad(ApiError.BAD_REQUEST, "The loan has been paid out already");
            a.addProperty("status", "closed");
            return ok(obj("bpr_id", s(a, "bpr_id"), "status", "closed"));
        });
        server.post("v1/credit/getusercredits", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            for (JsonObject a : c.store.where("loanApplications", "owner", s(user, "phone"))) {
                if (s(a, "status").equals("approved")) list.add(applicationView(c.store, a));
            }
            for (JsonObject l : c.store.where("loans", "owner", s(user, "phone"))) {
                long left = n(l, "amount") - n(l, "paid");
                if (left <= 0) continue;
                list.add(obj("anketa", String.valueOf(n(l, "id")), "bpr_id", "", "name", s(loanProduct(c.store, l), "title"),
                        "percent", String.valueOf(l.get("rate").getAsDouble()), "approvedAmount", n(l, "amount"),
                        "approvedAmountFormatted", money(n(l, "amount"), "UZS"), "takenAmount", n(l, "amount"),
                        "taken", money(n(l, "amount"), "UZS"), "canTakeAmount", 0, "canTakeAmountFormatted", money(0, "UZS"),
                        "cardUuid", "", "branch", s(l, "branch"), "exp", LocalDate.parse(s(l, "opened")).plusMonths(n(l, "months")).toString(),
                        "loanAmountStep", STEP, "loanAmountStepFormatted", money(STEP, "UZS"), "onlineCredit", false));
            }
            return ok(obj("creditList", list));
        });
        server.post("v1/microloan/getMicroloanGrafik", c -> ok(obj("response", schedule(loan(c)))));
        server.post("v1/credit/payinfo", c -> {
            JsonObject user = c.user();
            JsonArray anketas = new JsonArray();
            for (JsonObject l : c.store.where("loans", "owner", s(user, "phone"))) {
                if (n(l, "amount") > n(l, "paid")) anketas.add(obj("anketa", String.valueOf(n(l, "id")), "selected", false));
            }
            long min = n(c.store.data, "loanRepayMin");
            return ok(obj("minAmount", min / 100.0, "maxAmount", n(c.store.data, "p2pMax") / 100.0,
                    "amountError", obj("minAmountError", "The least sum is " + money(min, "UZS"),
                            "maxAmountError", "The sum is over the limit"),
                    "recentMfo", new JsonArray(), "recentAnketa", anketas, "recentAmount", new JsonArray()));
        });
        server.post("v1/microloan/getAgroCardList", c -> {
            JsonObject user = c.user();
            JsonArray cards = new JsonArray();
            for (JsonObject card : c.store.cardsOf(user)) {
                if (card.has("linked") && !b(card, "linked") || !s(card, "currency").equals("UZS")) continue;
                cards.add(CardApiHandler.view(card));
            }
            return ok(obj("cardsList", cards));
        });
        server.post("v1/microloan/getMicroloanById", c -> {
            JsonObject p = product(c);
            return ok(obj("velvitroData", obj("bg_color", "", "bg_img", "", "data", obj("bpr_id", n(p, "id"), "category", "loan",
                    "description", "Up to " + money(n(p, "maxAmount"), "UZS") + " for up to " + n(p, "maxMonths") + " months",
                    "description_color", "", "toolbar_color", "", "guarantorContract", "",
                    "benefits", obj("title", "", "list", new JsonArray(), "backgroud", "", "childBackground", "", "child_title_color", "", "title_color", ""),
                    "info", obj("percent", p.get("rate").getAsDouble() + "%", "summa", money(n(p, "maxAmount"), "UZS"),
                            "expire", n(p, "maxMonths") + " months", "pay_date", "monthly", "image", "", "oferta_url", "")))));
        });
        server.post("v1/credit/creditPayments", c -> {
            JsonObject l = loan(c);
            java.util.Map<String, JsonArray> byMonth = new java.util.LinkedHashMap<>();
            for (JsonElement e : c.store.list("history")) {
                JsonObject t = e.getAsJsonObject();
                if (!s(t, "type").equals("CREDIT") || !b(t, "debit") || !s(t, "details").equals(String.valueOf(n(l, "id")))) continue;
                JsonObject card = c.store.card(s(t, "card"));
                byMonth.computeIfAbsent(s(t, "date").substring(0, 7), k -> new JsonArray()).add(obj("id", n(t, "id"),
                        "amount", n(t, "amount"), "amountFormatted", money(n(t, "amount"), "UZS"), "feeFormatted", money(0, "UZS"),
                        "card_number", card == null ? "" : Store.mask(s(card, "pan")), "createdAt", s(t, "date"), "updatedAt", s(t, "date")));
            }
            JsonArray list = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> m : byMonth.entrySet()) list.add(obj("key", m.getKey(), "val", m.getValue()));
            return ok(obj("transactionsList", list));
        });
        server.post("v1/velvitro/setGuarantor/{bpr_id}", c -> {
            JsonObject a = application(c);
            String pan = c.str("guarantorPan", "pan");
            String named = c.str("guarantorPhone", "phone");
            // A guarantor named by a card alone is the card's holder.
            JsonObject namedCard = named == null && pan != null ? c.store.card(pan) : null;
            if (namedCard != null) named = s(namedCard, "owner");
            if (named == null) throw ApiError.bad(ApiError.BAD_REQUEST, "Name the guarantor by phone or card");
            String phone = Store.phone(named);
            JsonObject guarantor = c.store.userByPhone(phone);
            if (guarantor == null || phone.equals(s(a, "owner"))) throw ApiError.bad(ApiError.UNKNOWN_USER, "The guarantor must be another client of the bank");
            if (pan != null) {
                JsonObject card = c.store.card(pan);
                if (card == null || !s(card, "owner").equals(phone)) throw ApiError.bad(ApiError.UNKNOWN_CARD, "The card is not the guarantor's");
            }
            String token = c.store.sendCode(phone, "guarantor", obj("bpr_id", s(a, "bpr_id")));
            a.addProperty("guarantorToken", token);
            return ok("sms", obj("bpr_id", s(a, "bpr_id"), "token", token, "timeout", 120));
        });
        server.post("v1/microloan/checkGuarantSmsCode", c -> {
            JsonObject a = application(c, c.need("bpr_id", "bprId"));
            JsonObject entry = c.store.checkCode(s(a, "guarantorToken"), c.need("code", "smsCode", "inputCode"));
            a.addProperty("guarantor", s(entry, "phone"));
            return ok(obj("bpr_id", s(a, "bpr_id"), "guarantorConfirmed", true, "timeout", 0,
                    "message", obj("title", "The guarantor confirmed", "description", "")));
        });
        server.post("v1/microloan/resendSms", c -> {
            JsonObject a = application(c, c.need("bpr_id", "bprId"));
            a.addProperty("guarantorToken", c.store.resend(s(a, "guarantorToken")));
            return ok(obj("bpr_id", s(a, "bpr_id"), "timeout", 120));
        });
        server.post("v1/credit/creditInfo", c -> {
            JsonObject l = loan(c);
            JsonArray info = new JsonArray();
            long left = n(l, "amount") - n(l, "paid");
            info.add(obj("title", "Loan", "val", s(loanProduct(c.store, l), "title")));
            info.add(obj("title", "Amount", "val", money(n(l, "amount"), "UZS")));
            info.add(obj("title", "Rate", "val", l.get("rate").getAsDouble() + "%"));
            info.add(obj("title", "Opened", "val", s(l, "opened")));
            info.add(obj("title", "Left to repay", "val", money(left, "UZS")));
            info.add(obj("title", "Monthly payment", "val", money(payment(n(l, "amount"), l.get("rate").getAsDouble(), (int) n(l, "months")), "UZS")));
            return ok(obj("creditInfoList", info));
        });
        server.post("v1/credit/get-info", c -> {
            JsonObject l = loan(c);
            long left = n(l, "amount") - n(l, "paid");
            long due = 0;
            for (JsonElement e : schedule(l)) {
                JsonObject m = e.getAsJsonObject();
                if (!b(m, "paid")) {
                    due = n(m, "totalAmount");
                    break;
                }
            }
            JsonArray info = new JsonArray();
            info.add(obj("key", "anketa", "title", "Loan", "val", String.valueOf(n(l, "id")), "main", false));
            info.add(obj("key", "left", "title", "Left to repay", "val", money(left, "UZS"), "main", false));
            info.add(obj("key", "due", "title", "Next payment", "val", money(due, "UZS"), "main", true));
            return ok(obj("cardInfoFormat", info, "recommendedAmount", Math.min(due, left), "formattedRecommendedAmount", money(Math.min(due, left), "UZS")));
        });
        server.post("v1/velvitro/getInsuranceList/{bpr_id}", c -> {
            JsonObject a = application(c);
            JsonArray list = new JsonArray();
            for (JsonObject p : c.store.where("insurance", "category", "Loan")) {
                list.add(obj("id", s(p, "id"), "name", s(p, "name"), "rate", p.get("rate").getAsDouble() + "%",
                        "bpr_id", s(a, "bpr_id"), "oferta", s(c.store.data.getAsJsonObject("oferta"), "text")));
            }
            return ok(obj("response", list));
        });
        server.post("v1/velvitro/insuranceInfo/{bpr_id}", c -> {
            JsonObject a = application(c);
            String id = c.str("insuranceId", "insurance_id", "id");
            JsonObject p = id == null ? null : c.store.first("insurance", "id", id);
            if (p != null) a.addProperty("insurance", s(p, "id"));
            long premium = p == null ? 0 : Math.round(n(a, "approved") * p.get("rate").getAsDouble() / 100);
            JsonArray info = new JsonArray();
            info.add(obj("title", "Loan", "value", money(n(a, "approved"), "UZS")));
            info.add(obj("title", "Term", "value", n(a, "months") + " months"));
            info.add(obj("title", "Monthly payment", "value", money(payment(n(a, "approved"), a.get("rate").getAsDouble(), (int) n(a, "months")), "UZS")));
            if (p != null) info.add(obj("title", s(p, "name"), "value", money(premium, "UZS")));
            String oferta = s(c.store.data.getAsJsonObject("oferta"), "text");
            return ok("loan_confirm", obj("message", "", "stepData", obj("title", "Check the loan", "description", ""),
                    "confirmData", obj("oferta", oferta, "ofertaInsurance", p == null ? "" : oferta, "ofertaGuaranter",
                            s(a, "guarantor").isEmpty() ? "" : oferta, "info", info)));
        });
        server.post("v1/credit/payment", VelvitroApiHandler::repay);
        server.post("v1/credit/acceptpayment", VelvitroApiHandler::acceptRepay);
    }

    private static JsonObject products(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("loanProducts")) {
            JsonObject p = e.getAsJsonObject();
            list.add(obj("id", n(p, "id"), "title", s(p, "title"), "percent", p.get("rate").getAsDouble() + "%",
                    "description", "Up to " + money(n(p, "maxAmount"), "UZS") + " for up to " + n(p, "maxMonths") + " months",
                    "maxAmount", n(p, "maxAmount"), "maxMonths", n(p, "maxMonths")));
        }
        return ok(obj("list", list, "velvitroList", list, "response", list, "storageUrl", ""));
    }

    private static JsonObject product(Call c) {
        String id = c.str("id", "productId", "product_id");
        JsonObject p = c.store.first("loanProducts", "id", id == null ? "1" : id);
        if (p == null) throw ApiError.bad(ApiError.NOT_FOUND, "Loan product not found");
        return p;
    }

    static JsonObject loanProduct(Store store, JsonObject loan) {
        return store.first("loanProducts", "id", s(loan, "product"));
    }

    private static int months(Call c, JsonObject p) {
        int months = (int) CardApiHandler.num(c.str("months", "term", "period", "month"), n(p, "maxMonths"));
        if (months < 1 || months > n(p, "maxMonths")) {
            throw ApiError.bad(ApiError.BAD_REQUEST, "The term must be from 1 to " + n(p, "maxMonths") + " months");
        }
        return months;
    }

    /** The monthly annuity payment, in hundredths. */
    static long payment(long sum, double rate, int months) {
        double r = rate / 12 / 100;
        return Math.round(r == 0 ? (double) sum / months : sum * r / (1 - Math.pow(1 + r, -months)));
    }

    /** The largest sum whose annuity payment fits the monthly budget. */
    static long affordable(long budget, double rate, int months) {
        double r = rate / 12 / 100;
        return budget <= 0 ? 0 : Math.round(r == 0 ? (double) budget * months : budget * (1 - Math.pow(1 + r, -months)) / r);
    }

    /** Month by month: principal part, interest, payment, starting a month after the start day. */
    static JsonArray schedule(long sum, double rate, int months, LocalDate start, long alreadyPaid) {
        JsonArray out = new JsonArray();
        long pay = payment(sum, rate, months), left = sum, paidLeft = alreadyPaid;
        for (int i = 1; i <= months; i++) {
            long fee = Math.round(left * rate / 12 / 100);
            long principal = i == months ? left : pay - fee;
            left -= principal;
            long principalDue = principal;
            if (paidLeft > 0) {
                long cover = Math.min(paidLeft, principalDue);
                paidLeft -= cover;
                principalDue -= cover;
            }
            out.add(obj("month", String.valueOf(i), "date", start.plusMonths(i).toString(), "amount", principal, "fee", fee,
                    "formattedAmount", money(principal, "UZS"), "formattedFee", money(fee, "UZS"), "totalAmount", principal + fee,
                    "totalAmountFormatted", money(principal + fee, "UZS"), "paid", principalDue == 0));
        }
        return out;
    }

    private static JsonArray schedule(JsonObject loan) {
        return schedule(n(loan, "amount"), loan.get("rate").getAsDouble(), (int) n(loan, "months"),
                LocalDate.parse(s(loan, "opened")), n(loan, "paid"));
    }

    private static JsonObject calculator(long sum, double rate, int months) {
        JsonArray graph = new JsonArray();
        long total = 0, fees = 0;
        for (JsonElement e : schedule(sum, rate, months, LocalDate.now(), 0)) {
            JsonObject m = e.getAsJsonObject();
            total += n(m, "totalAmount");
            fees += n(m, "fee");
            graph.add(obj("key", s(m, "month"), "val", s(m, "date"), "summa1", s(m, "formattedAmount"), "summa2", s(m, "formattedFee")));
        }
        JsonArray result = new JsonArray();
        result.add(obj("key", "payment", "title", "Monthly payment", "val", money(payment(sum, rate, months), "UZS")));
        result.add(obj("key", "rate", "title", "Rate", "val", rate + "%"));
        result.add(obj("key", "months", "title", "Term", "val", months + " months"));
        return obj("creditBody", obj("key", "Loan", "val", money(sum, "UZS")), "graphList", graph, "resultLists", result,
                "totalAmount", obj("key", "Total", "val", money(total, "UZS")), "totalFee", obj("key", "Interest", "val", money(fees, "UZS")));
    }

    /** The monthly payments of the user's open loans. */
    private static long burden(Store store, JsonObject user) {
        long sum = 0;
        for (JsonObject l : store.where("loans", "owner", s(user, "phone"))) {
            if (n(l, "amount") > n(l, "paid")) sum += payment(n(l, "amount"), l.get("rate").getAsDouble(), (int) n(l, "months"));
        }
        return sum;
    }

    /** Body {id, amount, months, income (monthly, hundredths)}: scores and records the application. */
    private static JsonObject apply(Call c) {
        JsonObject user = c.user();
        JsonObject p = product(c);
        long asked = c.amount("amount", "summa");
        int months = months(c, p);
        String incomeText = c.str("income", "salary", "monthlyIncome");
        long income = incomeText == null ? n(user, "income") : c.amount("income", "salary", "monthlyIncome");
        double rate = p.get("rate").getAsDouble();
        long budget = income / 2 - burden(c.store, user);
        long approved = income < n(p, "minIncome") ? 0
                : Math.min(Math.min(asked, n(p, "maxAmount")), affordable(budget, rate, months)) / STEP * STEP;
        String bpr = String.valueOf(c.store.nextId());
        JsonObject a = obj("bpr_id", bpr, "owner", s(user, "phone"), "product", n(p, "id"), "asked", asked, "months", months,
                "rate", rate, "income", income, "approved", approved, "taken", 0, "date", Store.now(), "branch", s(user, "branch"),
                "status", approved > 0 ? "approved" : "rejected",
                "reason", income < n(p, "minIncome") ? "The income is below " + money(n(p, "minIncome"), "UZS")
                        : approved == 0 ? "The payments would exceed half of the income" : "");
        c.store.list("loanApplications").add(a);
        return ok(approved > 0 ? "scoring" : "error_scoring", obj("creditBody", bpr));
    }

    private static JsonObject application(Call c) {
        return application(c, c.path("bpr_id"));
    }

    /**
     * The user's application by its bpr_id, or by its product's id (the loan's second step and its
     * guarantor code check name the application by NewMainVelviTroScreen.loanId, the product): the latest one.
     */
    private static JsonObject application(Call c, String ref) {
        JsonObject user = c.user();
        JsonObject a = c.store.first("loanApplications", "bpr_id", ref);
        if (a == null) {
            for (JsonObject o : c.store.where("loanApplications", "product", ref)) {
                if (s(o, "owner").equals(s(user, "phone"))) a = o;
            }
        }
        if (a == null || !s(a, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.NOT_FOUND, "Application not found");
        return a;
    }

    private static JsonObject applicationView(Store store, JsonObject a) {
        long can = n(a, "approved") - n(a, "taken");
        return obj("bpr_id", s(a, "bpr_id"), "anketa", s(a, "loan"), "branch", s(a, "branch"), "name", s(loanProduct(store, a), "title"),
                "percent", String.valueOf(a.get("rate").getAsDouble()), "approvedAmount", n(a, "approved"),
                "approvedAmountFormatted", money(n(a, "approved"), "UZS"), "approved", money(n(a, "approved"), "UZS"),
                "approvedFormatted", money(n(a, "approved"), "UZS"), "takenAmount", n(a, "taken"), "taken", money(n(a, "taken"), "UZS"),
                "canTakeAmount", can, "canTakeAmountFormatted", money(can, "UZS"), "possibleToGet", money(can, "UZS"),
                "cardUuid", s(a, "cardUuid"), "exp", "", "loanAmountStep", STEP, "loanAmountStepFormatted", money(STEP, "UZS"),
                "onlineCredit", true, "message", s(a, "reason"), "title", s(a, "status"));
    }

    private static JsonObject scoring(Call c) {
        JsonObject a = application(c);
        boolean ok = s(a, "status").equals("approved");
        // The first commit's steps: a loan form to fill (step 2) or a scoring error.
        return ok(ok ? "loan_form" : "error_scoring", obj(
                "stepData", obj("title", ok ? "Approved" : "Refused", "description", ok ? "Up to " + money(n(a, "approved"), "UZS") : s(a, "reason")),
                "loanData", obj("summa", n(a, "approved"), "maxSumma", money(n(a, "approved"), "UZS"),
                        "scoringSumma", money(n(a, "approved"), "UZS"), "bpr_id", s(a, "bpr_id"), "branch", s(a, "branch"),
                        "cardUuid", s(a, "cardUuid"), "loanAmountStep", STEP, "message", s(a, "reason"),
                        "publicOferta", s(c.store.data.getAsJsonObject("oferta"), "text"), "ofertaGuaranter", "")));
    }

    /** Body {cardUuid, amount}: pays the approved sum (or part of it) out to the card and opens the loan. */
    private static JsonObject payOut(Call c) {
        JsonObject a = application(c);
        if (!s(a, "status").equals("approved")) throw ApiError.bad(ApiError.BAD_REQUEST, "The application is not approved");
        JsonObject card = CardApiHandler.card(c);
        if (!s(card, "currency").equals("UZS")) throw ApiError.bad(ApiError.BAD_REQUEST, "Choose a card in sums");
        long sum = c.amount("amount", "summa");
        if (sum > n(a, "approved") - n(a, "taken")) throw ApiError.bad(ApiError.LIMIT, "The sum is over the approved one");
        c.store.credit(card, sum);
        c.store.record(card, "CREDIT", "Loan paid out", sum, false, s(a, "bpr_id"));
        a.addProperty("taken", n(a, "taken") + sum);
        a.addProperty("cardUuid", s(card, "uuid"));
        int id = c.store.nextId();
        c.store.list("loans").add(obj("id", id, "owner", s(a, "owner"), "product", n(a, "product"), "amount", sum,
                "rate", a.get("rate").getAsDouble(), "months", n(a, "months"), "opened", LocalDate.now().toString(), "paid", 0,
                "branch", s(a, "branch")));
        a.addProperty("loan", String.valueOf(id));
        return ok(obj("anketa", String.valueOf(id), "amount", money(sum, "UZS"), "balance", money(n(card, "balance"), "UZS")));
    }

    /** The user's loan named by anketa (or id, bpr_id). */
    private static JsonObject loan(Call c) {
        JsonObject user = c.user();
        String ref = c.need("anketa", "id", "loanId", "bpr_id");
        JsonObject l = c.store.first("loans", "id", ref);
        if (l == null) {
            JsonObject a = c.store.first("loanApplications", "bpr_id", ref);
            if (a != null) l = c.store.first("loans", "id", s(a, "loan"));
        }
        if (l == null || !s(l, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.NOT_FOUND, "Loan not found");
        return l;
    }

    private static JsonObject repay(Call c) {
        JsonObject user = c.user();
        JsonObject l = loan(c);
        JsonObject card = CardApiHandler.card(c);
        long left = n(l, "amount") - n(l, "paid");
        long sum = Math.min(c.amount("amount", "summa"), left);
        if (left <= 0) throw ApiError.bad(ApiError.BAD_REQUEST, "The loan is repaid");
        long min = n(c.store.data, "loanRepayMin");
        if (sum < Math.min(min, left)) throw ApiError.bad(ApiError.LIMIT, "The least sum is " + money(min, "UZS"));
        long charged = c.store.convert(sum, "UZS", s(card, "currency"));
        c.store.check(card, charged);
        JsonObject op = c.store.hold(user, "CREDIT", obj("loan", n(l, "id"), "card", s(card, "uuid"), "amount", sum, "charged", charged));
        JsonArray info = new JsonArray();
        info.add(obj("key", "anketa", "title", "Loan", "val", String.valueOf(n(l, "id")), "main", false));
        info.add(obj("key", "left", "title", "Left to repay", "val", money(left, "UZS"), "main", false));
        info.add(obj("key", "amount", "title", "Amount", "val", money(sum, "UZS"), "main", true));
        return ok("confirm", obj("kassa_id", n(op, "kassa_id"), "amount", sum, "creditInfo", info));
    }

    private static JsonObject acceptRepay(Call c) {
        JsonObject op = c.store.release(c.user(), "CREDIT", c.need("kassa_id", "kassaId"));
        JsonObject l = c.store.first("loans", "id", s(op, "loan"));
        JsonObject card = c.store.card(s(op, "card"));
        c.store.debit(card, n(op, "charged"));
        c.store.record(card, "CREDIT", "Loan repayment", n(op, "charged"), true, String.valueOf(n(l, "id")));
        l.addProperty("paid", n(l, "paid") + n(op, "amount"));
        return ok(obj("anketa", String.valueOf(n(l, "id")), "left", money(n(l, "amount") - n(l, "paid"), "UZS"),
                "repaid", n(l, "amount") <= n(l, "paid")));
    }
}
