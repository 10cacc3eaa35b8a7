// Stand-in for the bank's backend: support tickets and their messages (chat/ChatApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.n;
import static backend.Store.s;

/** A ticket is opened with its category and first message, and closed by its id. */
final class ChatApiHandler {
    private ChatApiHandler() {
    }

    /** The request topics, as the seed's ticketCategories lists them (ids count from 1). */
    static String[] categories(Store store) {
        return new com.google.gson.Gson().fromJson(store.data.get("ticketCategories"), String[].class);
    }

    static void register(BackendServer server) {
        server.get("newchat/client/ticketlist", c -> {
            String[] CATEGORIES = categories(c.store);
            JsonArray list = new JsonArray();
            for (int i = 0; i < CATEGORIES.length; i++) list.add(obj("id", i + 1, "name", CATEGORIES[i]));
            return list;
        });
        server.get("newchat/client/tickets", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            boolean open = false;
            for (JsonObject t : c.store.where("tickets", "owner", s(user, "phone"))) {
                boolean closed = b(t, "closed");
                open |= !closed;
                JsonArray msgs = messages(c.store, t);
                list.add(obj("id", n(t, "id"), "categoty_name", s(t, "category"), "formatted_date", s(t, "date"),
                        "last_message", msgs.isEmpty() ? "" : msgs.get(msgs.size() - 1).getAsJsonObject().getAsJsonObject("message").get("content").getAsString(),
                        "status", closed ? "closed" : "open", "color", closed ? "#9E9E9E" : "#2E7D32", "request_close", false));
            }
            return obj("isDisabled", open, "tickets", list);
        });
        server.get("newchat/client/ticket/{ticketId}/chats", c -> messages(c.store, ticket(c, c.path("ticketId"))));
        server.post("newchat/client/ticket", c -> {
            JsonObject user = c.user();
            String[] CATEGORIES = categories(c.store);
            int category = (int) CardApiHandler.num(c.str("category_id", "categoryId", "ticketListId", "id"), CATEGORIES.length);
            if (category < 1 || category > CATEGORIES.length) throw ApiError.bad(ApiError.BAD_REQUEST, "Choose a topic");
            for (JsonObject t : c.store.where("tickets", "owner", s(user, "phone"))) {
                if (!b(t, "closed")) throw ApiError.bad(ApiError.EXISTS, "Close your open request first");
            }
            JsonObject t = obj("id", c.store.nextId(), "owner", s(user, "phone"), "category", CATEGORIES[category - 1],
                    "date", Store.now(), "closed", false);
            c.store.list("tickets").add(t);
            String text = c.str("message", "text", "content");
            if (text != null && !text.isEmpty()) {
                c.store.list("chat").add(obj("id", c.store.nextId(), "ticket", n(t, "id"), "owner", s(user, "phone"),
                        "author", "client", "message", text, "date", Store.now(), "isAnswer", false));
            }
            return ok(obj("ticketId", n(t, "id")));
        });
        server.post("newchat/client/upload", c -> {
            JsonObject user = c.user();
            String raw = c.str("raw");
            if (raw == null || raw.isEmpty()) throw ApiError.bad(ApiError.BAD_REQUEST, "No file sent");
            JsonObject open = null;
            for (JsonObject t : c.store.where("tickets", "owner", s(user, "phone"))) if (!b(t, "closed")) open = t;
            if (open == null) throw ApiError.bad(ApiError.NOT_FOUND, "Open a request first");
            String text = c.str("message");
            if (text != null && !text.isBlank()) { // a typed text: the form's "message" field, no file part
                c.store.list("chat").add(obj("id", c.store.nextId(), "ticket", n(open, "id"), "owner", s(user, "phone"),
                        "author", "client", "message", text.trim(), "date", Store.now(), "isAnswer", false));
                return ok(obj("ticketId", n(open, "id")));
            }
            String name = "file-" + c.store.nextId();
            c.store.list("chat").add(obj("id", c.store.nextId(), "ticket", n(open, "id"), "owner", s(user, "phone"),
                    "author", "client", "message", name, "type", "file", "size", raw.length(), "date", Store.now(), "isAnswer", false));
            return ok(obj("file", name, "ticketId", n(open, "id")));
        });
        server.post("newchat/client/ticket/close", c -> {
            JsonObject t = ticket(c, c.need("ticket_id", "ticketId", "id"));
            t.addProperty("closed", true);
            return ok(obj("ticketId", n(t, "id"), "closed", true));
        });
        server.get("v1/settings/hints", c -> {
            String[] CATEGORIES = categories(c.store);
            JsonArray hints = new JsonArray();
            for (int i = 0; i < CATEGORIES.length; i++) {
                hints.add(obj("id", i + 1, "name", CATEGORIES[i], "title", CATEGORIES[i], "description", "", "icon", "", "items", new JsonArray()));
            }
            return ok(obj("hints", hints));
        });
    }

    private static JsonObject ticket(Call c, String id) {
        JsonObject user = c.user();
        JsonObject t = c.store.first("tickets", "id", id);
        if (t == null || !s(t, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.NOT_FOUND, "Request not found");
        return t;
    }

    private static JsonArray messages(Store store, JsonObject ticket) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("chat")) {
            JsonObject m = e.getAsJsonObject();
            if (n(m, "ticket") != n(ticket, "id")) continue;
            out.add(obj("id", n(m, "id"), "author", s(m, "author"), "content_type", s(m, "type").isEmpty() ? "text" : s(m, "type"), "base_url", "",
                    "date", s(m, "date"), "formatted_time", s(m, "date").length() >= 16 ? s(m, "date").substring(11, 16) : "",
                    "is_answer", b(m, "isAnswer") ? 1 : 0, "is_ready", true,
                    "message", obj("content", s(m, "message"), "reply_message_id", 0, "reply_bot_message_id", 0, "reply_content", null)));
        }
        return out;
    }
}
