// Stand-in for the app's backend (REST + socket.io), for tests and the README's start.
// StubRest: the REST side (paths, methods, headers, fields as in network/DriverApi.java) on the JDK HttpServer.
package com.midero.stub;

import static com.midero.stub.StubState.*;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.io.*;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Year;
import java.util.*;

final class StubRest {
    interface Route { JsonElement run(Req r) throws Exception; }

    /** One request: query, form and top-level JSON fields all land in {@code p}; driver is set from x-access-token. */
    static final class Req {
        String path, driverId, token;
        JsonObject driver, json = new JsonObject();
        final Map<String, String> p = new HashMap<>();
        com.sun.net.httpserver.Headers headers;
        String p(String k) { return p.get(k); }
        String h(String k) { return headers.getFirst(k); }
        int n(String k) { try { return Integer.parseInt(p.get(k).trim()); } catch (RuntimeException e) { return 0; } }
    }

    private final StubServer srv;
    private final StubState st;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    StubRest(StubServer srv, StubState st) { this.srv = srv; this.st = st; routes(); }

    private void open(String key, Route r) { routes.put(key, r); open.add(key); }
    private void auth(String key, Route r) { routes.put(key, r); }

    void handle(HttpExchange x) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            Req r = new Req();
            r.path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            r.headers = x.getRequestHeaders();
            form(x.getRequestURI().getRawQuery(), r.p);
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.trim().startsWith("{")) {
                r.json = JsonParser.parseString(body).getAsJsonObject();
                for (String k : r.json.keySet()) r.p.put(k, s(r.json, k));
            } else form(body, r.p);
            String key = x.getRequestMethod().toUpperCase() + " " + r.path;
            Route route = routes.get(key);
            if (route == null) { code = 404; out = err(404, "Không có " + key); }
            else synchronized (st) {
                r.token = r.h("x-access-token");
                r.driverId = r.token == null ? null : st.tokens.get(r.token);
                r.driver = st.driver(r.driverId);
                out = !open.contains(key) && r.driver == null ? err(201, "Phiên đăng nhập đã hết hạn") : route.run(r);
            }
        } catch (Exception e) { code = 500; out = err(999, String.valueOf(e)); }
        byte[] b = out.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    private static void form(String s, Map<String, String> into) {
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) into.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
    }
    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private void routes() {
        // ---- start chain, no token ----
        open("GET api/driver/redirect-server", r -> {
            String key = s(st.data, "secret_key");
            if (blank(r.h("x-secret-key")) || key != null && !key.equals(r.h("x-secret-key")) || blank(r.p("app-code")))
                return err(1001, "Ứng dụng không hợp lệ");
            return ok(obj("main_api_url", srv.restBaseUrl(), "main_socket_url", srv.socketUrl(),
                    "redirect_type", r.n("develop") == 1 ? "dev" : s(st.data, "redirect_type"), "server_time", System.currentTimeMillis()));
        });
        open("POST api/driver/login", r -> {
            String pw = r.p("password");
            JsonObject d = st.driverByPhone(r.p("phone_number"));
            if (blank(r.p("phone_number")) || blank(pw)) return err(100, "Nhập số điện thoại và mật khẩu");
            if (d == null) return err(102, "Số điện thoại chưa đăng ký");
            if (!pw.equals(s(d, "password"))) return err(101, "Sai mật khẩu");
            if (!"true".equals(s(d, "active"))) return err(147, "Tài khoản chưa kích hoạt");
            return ok(obj("driver_id", s(d, "driver_id"), "master_token", st.newToken(s(d, "driver_id")), "status", i(d, "status"),
                    "driver_type", i(d, "driver_type"), "enable_link_vnpay", "true".equals(s(d, "enable_link_vnpay")),
                    "user", obj("full_name", s(d, "full_name"), "phone_number", s(d, "phone_number"), "avatar", s(d, "avatar"),
                            "email", s(d, "email"), "cccd", s(d, "cccd")), "company", d.get("company")));
        });
        Route sendOtp = r -> {   // sign-in OTP (SMS stand-in): kept in state.otps
            String phone = normPhone(r.p("phone_number"));
            if (phone.length() < 9 || phone.length() > 11) return err(100, "Số điện thoại không hợp lệ");
            st.issueOtp(phone);
            return ok(obj("phone_number", phone, "registered", st.driverByPhone(phone) != null));
        };
        open("POST api/driver/register/check-phone", sendOtp);
        open("POST api/driver/register/resend-verify", sendOtp);
        open("POST api/driver/register/verify", r -> {
            String phone = normPhone(r.p("phone_number")), otp = st.otps.get(phone);
            if (otp == null || !otp.equals(r.p("verify_code"))) return err(110, "Mã xác thực không đúng");
            st.otps.remove(phone);
            st.verifiedPhones.add(phone);
            return ok(new JsonObject());
        });

        // ---- session, config, status (token) ----
        auth("POST api/driver/logout", r -> {
            if (!r.driverId.equals(r.p("driver_id"))) return err(100, "Sai mã tài xế");
            st.tokens.remove(r.token);
            srv.socket().dropDriver(r.driverId);
            return ok(null);
        });
        auth("POST api/driver/update-device-token", r -> { r.driver.addProperty("device_token", r.p("device_token")); return ok(null); });
        auth("POST api/driver/update-state", r -> { r.driver.addProperty("app_state", r.p("state")); return ok(null); });
        auth("POST api/driver/config", r -> {
            JsonObject dev = new JsonObject();
            for (String k : List.of("region_name", "app_os", "app_version", "phone_name", "phone_os")) dev.addProperty(k, r.p(k));
            r.driver.add("device", dev);
            JsonObject c = st.data.getAsJsonObject("config").deepCopy();
            JsonArray owned = new JsonArray();
            for (JsonObject v : st.vehiclesOf(r.driverId))
                owned.add(obj("id", i(v, "id"), "available", i(v, "available"), "license_plate", s(v, "license_plate"), "color", s(v, "color"),
                        "service_id", i(v, "service_id"), "model", s(v, "model"), "brand", s(v, "brand")));
            c.add("owner_vehicles", owned);
            c.addProperty("status", st.journeyStatus(r.driverId));
            c.addProperty("status_booking", "");
            c.add("journey_info", journeyInfo(r.driverId));
            return ok(c);
        });
        auth("GET api/driver/config/status", r -> {
            JsonObject t = st.activeTrip(r.driverId);
            int js = st.journeyStatus(r.driverId);
            return ok(obj("booking_id", t == null ? null : s(t, "booking_id"), "status", js, "journey_status", js, "status_booking", "",
                    "journey_info", journeyInfo(r.driverId)));
        });
        auth("GET api/driver/static-config", r -> {   // not wrapped: the app reads the raw body
            JsonElement e = st.objAt("static_config").get(String.valueOf(r.p("configName")));
            return e != null ? e : err(100, "Không có cấu hình");
        });
        auth("GET api/driver/terms", r -> ok(obj("content", s(st.data, "terms"))));
        auth("GET api/driver/news", r -> ok(obj("news", st.arr("news"))));
        auth("GET api/driver/customer-demand", r -> ok(obj("list", st.arr("heat_map"))));
        auth("GET api/driver/update-stat", r -> ok(stat(r.driverId, r.driver)));
        auth("GET api/driver/favorite-point/get", r -> ok(obj("point_id", 0, "home", null, "work", null, "recent", new JsonArray())));
        auth("GET api/driver/resume-trip", r -> {
            JsonObject t = st.activeTrip(r.driverId);
            return t == null ? err(100, "Không có chuyến đang chạy") : ok(srv.socket().resumeData(t));
        });

        // ---- vehicles and services ----
        auth("GET api/driver/files/vehicle", r -> ok(obj("vehicles", list(st.vehiclesOf(r.driverId)))));
        auth("GET api/driver/files/vehicle/brand", r -> ok(obj("list", pick("brands", "type", r.p("type")))));
        auth("GET api/driver/files/vehicle/model", r -> ok(obj("list", pick("models", "brand_id", r.p("brand_id")))));
        auth("GET api/driver/files/vehicle/color", r -> ok(obj("list", pick("colors", "id", null))));
        auth("POST api/driver/files/vehicle/add", this::addVehicle);
        auth("GET api/driver/services/list", r -> {
            JsonObject v = st.vehicle(r.n("vehicle_id"));
            if (v == null || !r.driverId.equals(s(v, "driver_id"))) return err(100, "Xe không thuộc tài xế");
            Map<String, JsonObject> groups = new LinkedHashMap<>();   // one group per group_name, every service on
            for (JsonElement e : v.getAsJsonArray("services")) {
                JsonObject svc = st.service(e.getAsInt());
                groups.computeIfAbsent(s(svc, "group_name"), k -> obj("key", k, "label", k, "isOn", true, "allowChange", true, "services", new JsonArray()))
                        .getAsJsonArray("services").add(obj("serviceId", s(svc, "id"), "isOn", true, "serviceName", s(svc, "name"), "allowChange", true));
            }
            return ok(list(groups.values()));
        });
        auth("GET api/driver/third_party_tracking/validate_paired", r -> {
            for (JsonObject v : st.vehiclesOf(r.driverId))   // the app sends the vehicle id under license_plate
                if (String.valueOf(r.p("license_plate")).matches(s(v, "id") + "|\\Q" + s(v, "license_plate") + "\\E"))
                    return ok(obj("driver_id", r.driverId, "paired", !"true".equals(s(v, "third_party_required_login")), "skybox_vehicle_id", null));
            return err(100, "Xe không thuộc tài xế");
        });

        // ---- wallet, history, notifications, queue, payment ----
        auth("GET api/driver/real-wallet", r -> ok(obj("real_wallet", wallet(r.driver, "real"))));
        auth("GET api/driver/virtual-wallet", r -> ok(obj("virtual_wallet", wallet(r.driver, "virtual"))));
        auth("POST api/driver/history", r -> {   // type 1 = done, 2 = cancelled; pages of 10 from 0
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : st.arr("trips"))
                if (r.driverId.equals(s(e.getAsJsonObject(), "driver_id")) && (i(e.getAsJsonObject(), "cancel") == 1) == (r.n("type") == 2)) mine.add(e);
            int from = Math.min(mine.size(), Math.max(0, r.n("page")) * 10);
            return ok(obj("histories", list(mine.subList(from, Math.min(mine.size(), from + 10))), "reports", st.arr("reports")));
        });
        auth("POST api/driver/notify-history", r -> ok(obj("notify_history", pick("notifications", "driver_id", r.driverId))));
        auth("GET api/driver/queue", r -> ok(obj("list_queue", pick("queues", "service_ids", r.p("service_id")), "timeout_leave", i(st.data, "queue_timeout_leave"))));
        auth("GET api/driver/payment/check-status", r -> {   // billing answers unpaid unless a test called state().setPaid
            boolean paid = st.paidBookings.contains(r.p("booking_id"));
            return ok(obj("booking_id", r.p("booking_id"), "paid", paid ? 1 : 0, "payment_id", 1, "popup_message", paid ? "Khách đã thanh toán" : "Khách chưa thanh toán"));
        });

        // ---- admin calls (tests, README), no token ----
        open("POST admin/booking", r -> ok(srv.createBooking(r.json.size() > 0 ? r.json : tree(r.p).getAsJsonObject())));
        open("POST admin/message", r -> srv.customerMessage(r.p("driver_id"), r.p("content")) ? ok(null) : err(1002, "Không có chuyến"));
        open("POST admin/cancel", r -> srv.customerCancel(r.p("driver_id")) ? ok(null) : err(1002, "Không có chuyến"));
        open("GET admin/state", r -> obj("data", st.data, "tokens", st.tokens, "otps", st.otps, "trips", st.trips, "queues", st.queues));

        // ---- main screen, going online, home ----
        // Favorite points per driver (type 1 = home, 2 = work, else "recent"); point_id = the active one, 0 = none.
        auth("GET api/driver/favorite-point/get", r -> ok(favorites(r.driver)));
        auth("POST api/driver/favorite-point/add", r -> {
            if (blank(r.p("text")) || blank(r.p("location"))) return err(100, "Thiếu địa điểm");
            JsonObject f = favorites(r.driver), pt = obj("id", st.nextId(), "text", r.p("text"), "geocode", r.p("geocode"),
                    "location", r.p("location"), "place_id", r.p("place_id"));
            if (r.n("type") == 1) f.add("home", pt); else if (r.n("type") == 2) f.add("work", pt); else f.getAsJsonArray("recent").add(pt);
            return ok(obj("point_id", i(pt, "id")));
        });
        auth("POST api/driver/favorite-point/activate", r -> {
            if (favoritePoint(r.driver, r.p("point_id")) == null) return err(100, "Không có điểm yêu thích");
            favorites(r.driver).addProperty("point_id", r.n("point_id"));
            return ok(null);
        });
        auth("POST api/driver/favorite-point/inactivate", r -> { favorites(r.driver).addProperty("point_id", 0); return ok(null); });
        auth("POST api/driver/favorite-point/remove", r -> {
            JsonObject f = favorites(r.driver), pt = favoritePoint(r.driver, r.p("point_id"));
            if (pt == null) return err(100, "Không có điểm yêu thích");
            for (String k : List.of("home", "work")) if (pt.equals(f.get(k))) f.add(k, JsonNull.INSTANCE);
            f.getAsJsonArray("recent").remove(pt);
            if (i(f, "point_id") == i(pt, "id")) f.addProperty("point_id", 0);
            return ok(null);
        });
        // Maps stand-in (the app's maps_api_url): autocomplete and geocoding over the seed's "places", Google's reply shape.
        open("GET maps/api/place/autocomplete/json", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : places(r.p("input"), null))
                out.add(obj("description", s(p, "name") + ", " + s(p, "address"), "place_id", s(p, "place_id"), "reference", s(p, "place_id"),
                        "structured_formatting", obj("main_text", s(p, "name"), "secondary_text", s(p, "address")), "types", List.of("establishment")));
            return obj("predictions", out, "status", out.size() > 0 ? "OK" : "ZERO_RESULTS");
        });
        Route geocode = r -> {
            String latlng = r.p("latlng");
            List<JsonObject> found = latlng != null ? nearest(latlng) : places(r.p("address"), r.p("place_id"));
            JsonArray out = new JsonArray();
            for (JsonObject p : found)
                out.add(obj("formatted_address", s(p, "name") + ", " + s(p, "address"), "place_id", s(p, "place_id"), "types", List.of("establishment"),
                        "geometry", obj("location", obj("lat", d(p, "lat"), "lng", d(p, "lng")), "location_type", "ROOFTOP"),
                        "address_components", List.of(obj("long_name", s(p, "province"), "short_name", s(p, "province"),
                                "types", List.of("administrative_area_level_1", "political")))));
            return obj("results", out, "status", out.size() > 0 ? "OK" : "ZERO_RESULTS");
        };
        open("GET maps/api/geocode/json", geocode);
    }

    private JsonObject favorites(JsonObject driver) {
        if (!driver.has("favorites"))
            driver.add("favorites", obj("point_id", 0, "home", null, "work", null, "recent", new JsonArray(), "change_point", 0, "change_message", null));
        return driver.getAsJsonObject("favorites");
    }

    private JsonObject favoritePoint(JsonObject driver, String id) {
        JsonObject f = favorites(driver);
        for (String k : List.of("home", "work"))
            if (f.get(k).isJsonObject() && s(f.getAsJsonObject(k), "id").equals(id)) return f.getAsJsonObject(k);
        return find(f.getAsJsonArray("recent"), "id", id, false);
    }

    /** Seed places whose id is placeId, or whose name/address holds the text (accents and case ignored). */
    private List<JsonObject> places(String text, String placeId) {
        List<JsonObject> out = new ArrayList<>();
        String q = plain(text);
        for (JsonElement e : st.arr("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!blank(placeId) ? placeId.equals(s(p, "place_id")) : !q.isEmpty() && (plain(s(p, "name")) + " " + plain(s(p, "address"))).contains(q)) out.add(p);
        }
        return out;
    }

    /** The seed place nearest to "lat,lng". */
    private List<JsonObject> nearest(String latlng) {
        String[] ll = latlng.split(",");
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        try {
            double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim());
            for (JsonElement e : st.arr("places")) {
                JsonObject p = e.getAsJsonObject();
                double dd = Math.pow(d(p, "lat") - lat, 2) + Math.pow(d(p, "lng") - lng, 2);
                if (dd < bestD) { bestD = dd; best = p; }
            }
        } catch (RuntimeException ignored) { }
        return best == null ? List.of() : List.of(best);
    }

    private static String plain(String s) {
        return s == null ? "" : java.text.Normalizer.normalize(s.replace('Đ', 'D').replace('đ', 'd'), java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    /** Items of a seed list whose field equals (or, a list, holds) the value; null value or field matches. */
    private JsonArray pick(String list, String field, String value) {
        JsonArray out = new JsonArray(), all = st.data.has(list) ? st.arr(list) : st.objAt("catalog").getAsJsonArray(list);
        for (JsonElement e : all) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (value == null || f == null || (f.isJsonArray() ? f.toString().matches(".*\\b" + value + "\\b.*") : f.getAsString().equals(value))) out.add(e);
        }
        return out;
    }

    private JsonObject wallet(JsonObject d, String kind) {
        JsonObject w = d.getAsJsonObject("wallet"), o = w.getAsJsonObject(kind).deepCopy();
        o.addProperty("currency", s(w, "currency"));
        return o;
    }

    private JsonObject journeyInfo(String driverId) {
        JsonObject t = st.activeTrip(driverId), v = t == null ? null : st.vehicle(i(t, "vehicle_id"));
        return t == null ? null : obj("id", s(t, "journey_info_id"), "booking_id", s(t, "booking_id"), "service_id", i(t, "service_id"),
                "vehicle_id", i(t, "vehicle_id"), "license_plate", s(v, "license_plate"), "vehicle_code", s(v, "vehicle_code"));
    }

    private JsonElement addVehicle(Req r) {
        JsonObject cat = st.objAt("catalog"), model = find(cat.getAsJsonArray("models"), "id", r.p("model_id"), false),
                color = find(cat.getAsJsonArray("colors"), "id", r.p("color_id"), false);
        String plate = String.valueOf(r.p("license_plate")).trim().toUpperCase(), key = plate.replaceAll("[^A-Z0-9]", "");
        int year = r.n("manufacturing_year");
        if (model == null || color == null) return err(100, "Dòng xe hoặc màu xe không hợp lệ");
        if (key.length() < 5) return err(100, "Biển số không hợp lệ");
        if (year < 1980 || year > Year.now().getValue() + 1) return err(100, "Năm sản xuất không hợp lệ");
        for (JsonElement e : st.arr("vehicles"))
            if (key.equals(s(e.getAsJsonObject(), "license_plate").toUpperCase().replaceAll("[^A-Z0-9]", ""))) return err(100, "Biển số đã đăng ký");
        JsonObject brand = find(cat.getAsJsonArray("brands"), "id", s(model, "brand_id"), false);
        JsonArray services = model.getAsJsonArray("services");
        int id = st.nextId();
        JsonObject v = obj("id", id, "driver_id", r.driverId, "type", i(brand, "type"), "brand", s(brand, "name"), "model", s(model, "name"),
                "color", s(color, "name"), "color_hexa", s(color, "code"), "license_plate", plate, "manufacturing_year", year, "status", 0,
                "available", 0, "service_id", services.get(0).getAsInt(), "services", services, "vehicle_code", "V" + id, "code", "V" + id);
        st.arr("vehicles").add(v);
        JsonObject shown = v.deepCopy();   // network/dto/VehicleResponse
        for (String k : List.of("driver_id", "color_hexa", "available", "services", "vehicle_code")) shown.remove(k);
        return ok(obj("vehicle", shown));
    }

    /** update-stat: today's and the week's trips, rates from the offer counters, wallets. */
    private JsonObject stat(String driverId, JsonObject d) {
        String today = LocalDate.now().toString(), weekAgo = LocalDate.now().minusDays(7).toString();
        long[] q = new long[4];   // day count, day amount, week count, week amount
        for (JsonElement e : st.arr("trips")) {
            JsonObject t = e.getAsJsonObject();
            String day = s(t, "book_time").substring(0, 10);
            if (!driverId.equals(s(t, "driver_id")) || i(t, "cancel") == 1 || day.compareTo(weekAgo) <= 0) continue;
            if (day.equals(today)) { q[0]++; q[1] += (long) d(t, "total_price"); }
            q[2]++;
            q[3] += (long) d(t, "total_price");
        }
        JsonObject n = d.getAsJsonObject("stats"), w = d.getAsJsonObject("wallet");
        String cur = s(w, "currency");
        return obj("rate", s(d, "rate"), "accept_percent", "" + 100 * i(n, "accepted") / Math.max(1, i(n, "offered")),
                "cancel_percent", "" + 100 * i(n, "cancelled") / Math.max(1, i(n, "accepted")),
                "date", obj("quantity", q[0], "amount", "" + q[1], "currency", cur), "week", obj("quantity", q[2], "amount", "" + q[3], "currency", cur),
                "virtual_wallet", s(w.getAsJsonObject("virtual"), "amount"), "real_wallet", s(w.getAsJsonObject("real"), "amount"), "currency", cur);
    }
}
