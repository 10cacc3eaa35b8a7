// Stand-in for the bank's backend: booking a visit to a branch (syvaza/SyvaZaApi, v1/online-queue).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.n;
import static backend.Store.s;

/**
 * A booking is built up under one queueId: getService {branchPublicId} opens it, getDates
 * {servicePublicId} names the service, getTimes {date} the day (the next working days, Sundays
 * off), confirm {time} takes a free time and gives the visit's input code. A taken time is not
 * offered again at that branch; deleteApp frees it, reschedule moves it.
 */
final class SyvaZaApiHandler {
    private SyvaZaApiHandler() {
    }

    static void register(BackendServer server) {
        server.get("v1/online-queue/regions", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("regions")) list.add(e);
            return ok(obj("result", list));
        });
        server.get("v1/online-queue/branches/{id}", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : c.store.where("branches", "region", c.path("id"))) {
                list.add(obj("publicId", s(b, "code"), "name", s(b, "name"), "address", s(b, "address"),
                        "latitude", b.get("lat").getAsDouble(), "longitude", b.get("lng").getAsDouble()));
            }
            return ok(obj("result", list));
        });
        server.post("v1/online-queue/getService", c -> {
            JsonObject user = c.user();
            JsonObject branch = c.store.first("branches", "code", c.need("branchPublicId", "branchId"));
            if (branch == null) throw ApiError.bad(ApiError.NOT_FOUND, "Branch not found");
            JsonObject q = obj("queueId", String.valueOf(c.store.nextId()), "owner", s(user, "phone"), "branchId", s(branch, "code"),
                    "status", "draft");
            c.store.list("queue").add(q);
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("queueServices")) list.add(e);
            return ok(obj("result", list, "queueId", s(q, "queueId")));
        });
        server.post("v1/online-queue/getDates", c -> {
            JsonObject q = queue(c);
            JsonObject service = c.store.first("queueServices", "servicePublicId", c.need("servicePublicId"));
            if (service == null) throw ApiError.bad(ApiError.NOT_FOUND, "Service not found");
            q.addProperty("serviceId", s(service, "servicePublicId"));
            q.addProperty("serviceName", s(service, "name"));
            JsonArray days = new JsonArray();
            for (LocalDate d : days(c.store)) days.add(d.toString());
            return ok(obj("result", days, "queueId", s(q, "queueId")));
        });
        server.post("v1/online-queue/getTimes", c -> {
            JsonObject q = queue(c);
            String date = day(c, c.need("date"));
            q.addProperty("date", date);
            return ok(obj("result", freeTimes(c.store, s(q, "branchId"), date), "queueId", s(q, "queueId")));
        });
        server.post("v1/online-queue/confirm", c -> {
            JsonObject q = queue(c);
            book(c, q, s(q, "date").isEmpty() ? day(c, c.need("date")) : s(q, "date"));
            return ok(obj("result", obj("inputCode", n(q, "inputCode"), "visitTime", s(q, "visitTime"),
                    "service", s(q, "serviceName"), "branch", branchView(c.store, q, false))));
        });
        server.post("v1/online-queue/reschedule", c -> {
            JsonObject q = queue(c);
            if (!s(q, "status").equals("booked")) throw ApiError.bad(ApiError.NOT_FOUND, "Booking not found");
            q.addProperty("status", "moving");
            try {
                book(c, q, day(c, c.need("date")));
            } catch (ApiError e) {
                q.addProperty("status", "booked");
                throw e;
            }
            return ok(history(c.store, q));
        });
        server.post("v1/online-queue/deleteApp", c -> {
            JsonObject q = queue(c);
            q.addProperty("status", "cancelled");
            return ok(obj("queueId", s(q, "queueId"), "status", "cancelled"));
        });
        server.post("v1/online-queue/singleQueue", c -> ok(obj("result", history(c.store, queue(c)))));
        server.post("v1/online-queue/history", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            for (JsonObject q : c.store.where("queue", "owner", s(user, "phone"))) {
                if (!s(q, "status").equals("draft")) list.add(history(c.store, q));
            }
            return ok(obj("result", list));
        });
    }

    private static JsonObject queue(Call c) {
        JsonObject user = c.user();
        JsonObject q = c.store.first("queue", "queueId", c.need("queueId"));
        if (q == null || !s(q, "owner").equals(s(user, "phone"))) throw ApiError.bad(ApiError.NOT_FOUND, "Booking not found");
        return q;
    }

    private static java.util.List<LocalDate> days(Store store) {
        java.util.List<LocalDate> out = new java.util.ArrayList<>();
        int count = (int) n(store.data.getAsJsonObject("bookingSlots"), "days");
        for (LocalDate d = LocalDate.now().plusDays(1); out.size() < count; d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SUNDAY) out.add(d);
        }
        return out;
    }

    private static String day(Call c, String text) {
        LocalDate d = CardApiHandler.day(text);
        if (d == null || !days(c.store).contains(d)) throw ApiError.bad(ApiError.BAD_REQUEST, "Choose one of the offered days");
        return d.toString();
    }

    private static JsonArray freeTimes(Store store, String branch, String date) {
        JsonArray out = new JsonArray();
        for (JsonElement t : store.data.getAsJsonObject("bookingSlots").getAsJsonArray("times")) {
            if (taken(store, branch, date + " " + t.getAsString()) == null) out.add(t.getAsString());
        }
        return out;
    }

    private static JsonObject taken(Store store, String branch, String visit) {
        for (JsonObject q : store.where("queue", "branchId", branch)) {
            if (s(q, "status").equals("booked") && s(q, "visitTime").equals(visit)) return q;
        }
        return null;
    }

    private static void book(Call c, JsonObject q, String date) {
        if (s(q, "serviceId").isEmpty()) throw ApiError.bad(ApiError.BAD_REQUEST, "Choose a service");
        String time = c.need("time", "visitTime");
        if (time.length() > 5) time = time.substring(time.length() - 5);
        boolean offered = false;
        for (JsonElement t : freeTimes(c.store, s(q, "branchId"), date)) offered |= t.getAsString().equals(time);
        if (!offered) throw ApiError.bad(ApiError.EXISTS, "This time is taken, choose another");
        q.addProperty("date", date);
        q.addProperty("visitTime", date + " " + time);
        q.addProperty("status", "booked");
        if (n(q, "inputCode") == 0) q.addProperty("inputCode", 100 + c.store.nextId() % 900);
    }

    private static JsonObject branchView(Store store, JsonObject q, boolean asText) {
        JsonObject b = store.first("branches", "code", s(q, "branchId"));
        return obj("branchName", s(b, "name"), "address", s(b, "address"),
                "latitude", asText ? (Object) s(b, "lat") : b.get("lat").getAsDouble(),
                "longitude", asText ? (Object) s(b, "lng") : b.get("lng").getAsDouble());
    }

    private static JsonObject history(Store store, JsonObject q) {
        JsonObject b = store.first("branches", "code", s(q, "branchId"));
        JsonObject region = store.first("regions", "id", s(b, "region"));
        return obj("inputCode", n(q, "inputCode"), "visitTime", s(q, "visitTime"), "queueId", s(q, "queueId"),
                "branchId", s(q, "branchId"), "serviceId", s(q, "serviceId"), "serviceName", s(q, "serviceName"),
                "region", region == null ? "" : s(region, "region_name"), "status", s(q, "status"),
                "branch", branchView(store, q, true));
    }
}
