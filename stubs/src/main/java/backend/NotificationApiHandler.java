// Stand-in for the bank's backend: news and the user's notifications (app/notification/api/NotificationApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.n;
import static backend.Store.s;

/** News are everyone's; notifications belong to one user and count as unread until viewed. */
final class NotificationApiHandler {
    private NotificationApiHandler() {
    }

    static void register(BackendServer server) {
        server.route("PUT", "v1/notifications/token", c -> {
            c.user().addProperty("pushToken", c.need("token", "firebaseToken"));
            return ok(obj("saved", true));
        });
        server.get("v1/notifications/all-read", c -> {
            JsonObject user = c.user();
            String type = c.query("type");
            int marked = 0;
            for (JsonObject x : c.store.where("notifications", "owner", s(user, "phone"))) {
                if ((type == null || type.isEmpty() || type.equals(s(x, "type"))) && !b(x, "read")) {
                    x.addProperty("read", true);
                    marked++;
                }
            }
            return ok(obj("marked", marked));
        });
        server.get("v1/notifications/unreadCount/{uuid}", c -> ok(obj("unreadCount", unread(c.store, c.user()))));
        server.route("PUT", "v1/notifications/view", c -> {
            JsonObject user = c.user();
            String id = c.need("id", "notificationId");
            for (JsonObject x : c.store.where("notifications", "owner", s(user, "phone"))) {
                if (String.valueOf(n(x, "id")).equals(id)) {
                    x.addProperty("read", true);
                    return ok(obj("unreadCount", unread(c.store, user)));
                }
            }
            throw ApiError.bad(ApiError.NOT_FOUND, "Not found");
        });
        server.route("PUT", "v1/notifications/news", c -> {
            JsonObject news = c.store.first("news", "id", c.need("id", "newsId"));
            if (news == null) throw ApiError.bad(ApiError.NOT_FOUND, "Not found");
            news.addProperty("views", n(news, "views") + 1);
            return ok(obj("views", n(news, "views")));
        });
        server.get("v2/notifications/allNews", c -> {
            JsonObject user = c.user();
            int page = (int) CardApiHandler.num(c.query("page"), 0), size = (int) Math.max(1, CardApiHandler.num(c.query("size"), 20));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : c.store.list("news")) all.add(news(c.store, e.getAsJsonObject(), "news", false));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject x : c.store.where("notifications", "owner", s(user, "phone"))) mine.add(news(c.store, x, "user", b(x, "read")));
            return ok(obj("newsList", Call.list(all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size))),
                    "userNewsList", Call.list(mine), "unreadCount", unread(c.store, user),
                    "totalPage", (all.size() + size - 1) / size));
        });
        server.get("v2/notifications/news-list", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            for (JsonObject x : c.store.where("notifications", "owner", s(user, "phone"))) list.add(news(c.store, x, "user", b(x, "read")));
            return ok(obj("newsList", list));
        });
    }

    private static int unread(Store store, JsonObject user) {
        int count = 0;
        for (JsonObject x : store.where("notifications", "owner", s(user, "phone"))) if (!b(x, "read")) count++;
        return count;
    }

    private static JsonObject news(Store store, JsonObject x, String type, boolean viewed) {
        String text = s(x, "text");
        return obj("id", n(x, "id"), "title", s(x, "title"), "short", text.length() > 60 ? text.substring(0, 60) + "…" : text,
                "full_text", text, "date", s(x, "date"), "createdAt", s(x, "date"), "image", s(x, "image"), "type", type,
                "like", n(x, "like"), "liked", 0, "views", n(x, "views"), "viewed", viewed ? 1 : 0, "status", "active",
                "bg_color", "", "link", "", "os", "android", "sender", s(store.data, "bankName"), "action_step", "", "end_time", "",
                "file_link", "", "user_id", s(x, "owner"), "device", "");
    }
}
