// Stand-in for the bank's backend: the showcase of the bank's products and its banners (app/valvoro/ValvoroApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.n;
import static backend.Store.s;

/** The showcase lists the seeded product groups with their counts; the banners are the news. */
final class ValvoroApiHandler {
    private ValvoroApiHandler() {
    }

    /** The showcase's groups, at the ids of the main menu's categories for them (MAIN_MENU), which a group's row opens. */
    static final String[][] GROUPS = {{"6", "Deposits", "depositProducts"}, {"5", "Loans", "loanProducts"},
            {"10", "Insurance", "insurance"}, {"9", "Payments", "partners"}};

    /**
     * The main menu's service categories, at the ids the main screen's category click opens (MainScreen.ServicesWidget:
     * 4 cards, 5 loans, 6 deposits, 8 loan repayment, 9 payments, 10 insurance, 11 my car, 12 online conversion, 13 transfers),
     * each with the seeded list it counts.
     */
    static final String[][] MAIN_MENU = {{"4", "card", "Cards", "cardTemplates"}, {"5", "credit", "Loans", "loanProducts"},
            {"6", "deposit", "Deposits", "depositProducts"}, {"8", "loan_repayment", "Loan repayment", "loans"},
            {"9", "payment", "Payments", "partners"}, {"10", "insurance", "Insurance", "insurance"}, {"11", "auto", "My car", "cars"},
            {"12", "conversion", "Online conversion", "rates"}, {"13", "p2p", "Transfers", "p2pServices"}};

    static void register(BackendServer server) {
        server.get("v1/valvoro/services", c -> ok(obj("catInfo", obj("title", "Services", "description", "", "background", "",
                "background_img", "", "text_color", ""), "children", children(c.store, false), "storageUrl", "")));
        server.get("v1/vitrina/serviceList", c -> ok(obj("children", children(c.store, true))));
        server.post("v1/valvoro/categorylist", c -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < MAIN_MENU.length; i++) {
                list.add(obj("id", Integer.parseInt(MAIN_MENU[i][0]), "type", MAIN_MENU[i][1], "title", MAIN_MENU[i][2], "action", MAIN_MENU[i][1],
                        "info", c.store.list(MAIN_MENU[i][3]).size() + " offers", "order", String.valueOf(i + 1), "status", "active",
                        "status_message", "", "bg_color", "", "image", "", "comment", "", "createdAt", "", "updatedAt", ""));
            }
            return ok(obj("valvoroCategories", list));
        });
        server.post("v1/valvoro/getreklama", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("news")) {
                JsonObject x = e.getAsJsonObject();
                list.add(obj("id", n(x, "id"), "title", s(x, "title"), "short_text", s(x, "text"), "image", s(x, "image"),
                        "type", "news", "action", "", "bg_color", "", "can_close", true, "comment", "", "info", new JsonArray(),
                        "order", String.valueOf(n(x, "id")), "status", "active", "createdAt", s(x, "date"), "updatedAt", s(x, "date")));
            }
            return ok(obj("reklamaList", list));
        });
    }

    private static JsonArray children(Store store, boolean all) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < GROUPS.length; i++) {
            int count = store.list(GROUPS[i][2]).size();
            JsonObject ch = obj("id", Integer.parseInt(GROUPS[i][0]), "title", GROUPS[i][1], "description", count + " offers", "bg_color", "", "bg_img", "",
                    "status", count > 0 ? "active" : "inactive", "status_message", count > 0 ? "" : "No offers yet");
            if (all) {
                ch.addProperty("order", i + 1);
                ch.addProperty("text_color", "");
                ch.addProperty("description_color", "");
            } else {
                ch.addProperty("title_color", "");
            }
            out.add(ch);
        }
        return out;
    }
}
