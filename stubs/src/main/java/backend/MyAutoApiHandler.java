// Stand-in for the bank's backend: the user's cars (app/myauto/network/MyAutoApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.b;
import static backend.Store.n;
import static backend.Store.s;

/**
 * The seed's cars are the vehicle register. A car joins the user's list when its plate and
 * technical passport match (getInfoCarByNumber) or when it is registered to the user; carDelete
 * takes it off the list. carInfoByType answers the car's data of the asked type.
 */
final class MyAutoApiHandler {
    private MyAutoApiHandler() {
    }

    static void register(BackendServer server) {
        server.post("v1/my-avto/vehicleByPinfl", c -> ok(list(c.store, c.user())));
        server.post("v1/my-avto/getInfoCarByNumber", c -> {
            JsonObject user = c.user();
            String plate = c.need("govNumber", "number", "plateNumber", "carNumber").replace(" ", "").toUpperCase();
            String tech = c.need("techPassport", "texPassport", "texpassport", "passport").replace(" ", "").toUpperCase();
            JsonObject car = c.store.first("cars", "plate", plate);
            if (car == null || !s(car, "techPassport").equals(tech)) throw ApiError.bad(ApiError.NOT_FOUND, "No car with this number and technical passport");
            car.addProperty("watcher", s(user, "phone"));
            return ok(obj("result", lines(car)));
        });
        server.post("v1/my-avto/carInfoByType", c -> ok(obj("result", byType(c.store, car(c), c.need("type")))));
        server.post("v1/my-avto/carDelete", c -> {
            JsonObject user = c.user();
            JsonObject car = car(c);
            car.addProperty("watcher", "");
            car.addProperty("hidden", s(car, "owner").equals(s(user, "phone")));
            return ok(list(c.store, user));
        });
        server.post("v1/my-avto/carAddService", c -> {
            JsonObject car = car(c);
            String service = c.need("service_id", "serviceId", "type");
            car.addProperty("service_" + service, true);
            return ok(obj("pVehicleId", n(car, "id"), "service_id", service, "added", true));
        });
    }

    private static boolean mine(JsonObject car, JsonObject user) {
        return (s(car, "owner").equals(s(user, "phone")) && !b(car, "hidden")) || s(car, "watcher").equals(s(user, "phone"));
    }

    private static JsonObject car(Call c) {
        JsonObject user = c.user();
        JsonObject car = c.store.first("cars", "id", c.need("pVehicleId", "vehicleId", "id", "carId"));
        if (car == null || !mine(car, user)) throw ApiError.bad(ApiError.NOT_FOUND, "Car not found");
        return car;
    }

    /** The car's data of one kind: "info" its register lines, "fines" its fines (seed carFines), "insurance" its policies. */
    private static JsonArray byType(Store store, JsonObject car, String type) {
        JsonArray out = new JsonArray();
        switch (type) {
            case "info":
                return lines(car);
            case "fines":
                for (JsonObject f : store.where("carFines", "car", String.valueOf(n(car, "id")))) {
                    out.add(obj("key", "fine", "title", s(f, "date") + " " + s(f, "article"),
                            "value", Store.money(n(f, "amount"), "UZS") + (b(f, "paid") ? ", paid" : ", unpaid")));
                }
                return out;
            case "insurance":
                for (com.google.gson.JsonElement e : store.list("policies")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject params = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                    if (!s(params, "govNumber").replace(" ", "").equalsIgnoreCase(s(car, "plate"))) continue;
                    out.add(obj("key", "policy", "title", "Policy " + n(p, "id"), "value", s(p, "from") + " - " + s(p, "to")));
                }
                return out;
            default:
                throw ApiError.bad(ApiError.BAD_REQUEST, "Unknown car data type " + type);
        }
    }

    private static JsonArray lines(JsonObject car) {
        JsonArray out = new JsonArray();
        out.add(obj("key", "plate", "title", "Number", "value", s(car, "plate")));
        out.add(obj("key", "model", "title", "Model", "value", s(car, "model")));
        out.add(obj("key", "year", "title", "Year", "value", String.valueOf(n(car, "year"))));
        out.add(obj("key", "techPassport", "title", "Technical passport", "value", s(car, "techPassport")));
        return out;
    }

    private static JsonObject list(Store store, JsonObject user) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : store.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (!mine(car, user)) continue;
            String tech = s(car, "techPassport");
            out.add(obj("pVehicleId", n(car, "id"), "pPlateNumber", s(car, "plate"), "pModel", s(car, "model"), "pYear", n(car, "year"),
                    "pTexpassportSery", tech.length() > 3 ? tech.substring(0, 3) : tech,
                    "pTexpassportNumber", tech.length() > 3 ? tech.substring(3) : "", "pVehicleColor", s(car, "color"),
                    "image", "", "viewNewType", "car", "carInfo", new JsonArray(), "insurance", null,
                    "NextInspectionDate", null, "State", null));
        }
        return obj("result", out);
    }
}
