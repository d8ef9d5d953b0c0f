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
        String path, driverId, token, body;
        byte[] raw;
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
            r.raw = x.getRequestBody().readAllBytes();
            String body = new String(r.raw, StandardCharsets.UTF_8);
            r.body = body;
            if (body.trim().startsWith("{")) {
                r.json = JsonParser.parseString(body).getAsJsonObject();
                for (String k : r.json.keySet()) r.p.put(k, s(r.json, k));
            } else if (String.valueOf(r.h("Content-Type")).startsWith("multipart/")) multipart(body, r.h("Content-Type"), r.p);
            else if (!"PUT".equals(x.getRequestMethod())) form(body, r.p);   // a PUT carries a file, not a form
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
    /** Multipart parts into {@code into}: a text part gives its value, a file part its file name. */
    private static void multipart(String body, String type, Map<String, String> into) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(sep < 0 ? "" : part.substring(0, sep));
            if (n.find()) into.put(n.group(1), n.group(3) != null ? n.group(3) : part.substring(sep + 4).replaceAll("\r\n$", ""));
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
        open("POST api/driver/register", r -> {   // only a phone verified by OTP; the account waits for an admin
            String phone = normPhone(r.p("phone_number")), invite = r.p("invite_by");
            if (!st.verifiedPhones.contains(phone)) return err(110, "Số điện thoại chưa được xác thực");
            if (st.driverByPhone(phone) != null) return err(101, "Số điện thoại đã được đăng ký");
            if (blank(r.p("password")) || r.p("password").length() < 6 || blank(r.p("full_name"))) return err(100, "Thiếu thông tin");
            if (!blank(invite) && st.driverByPhone(invite) == null && st.driver(invite) == null) return err(127, "Mã giới thiệu không hợp lệ");
            JsonObject d = obj("driver_id", "DRV" + st.nextId(), "active", false, "status", 0, "driver_type", 1);
            for (String k : List.of("phone_number", "password", "full_name", "region_name", "address", "birthday", "gender", "country_code", "email", "invite_by"))
                d.addProperty(k, k.equals("phone_number") ? phone : r.p(k));
            st.arr("drivers").add(d);
            st.verifiedPhones.remove(phone);
            return ok(new JsonObject());
        });
        open("POST api/driver/forget-password/change-password", r -> {   // after the OTP step
            String phone = normPhone(r.p("phone_number")), pw = r.p("new_password");
            JsonObject d = st.driverByPhone(phone);
            if (d == null) return err(121, "Tài khoản không tồn tại");
            if (blank(pw) || pw.length() < 6) return err(102, "Mật khẩu không hợp lệ");
            if (!st.verifiedPhones.remove(phone)) return err(110, "Số điện thoại chưa được xác thực");
            d.addProperty("password", pw);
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
        open("GET api/driver/terms", r -> ok(obj("content", s(st.data, "terms"))));
        auth("GET api/driver/news", r -> ok(obj("news", st.arr("news"))));
        auth("GET api/driver/customer-demand", r -> ok(obj("list", st.arr("heat_map"))));
        auth("GET api/driver/update-stat", r -> ok(stat(r.driverId, r.driver)));
        auth("GET api/driver/resume-trip", r -> {
            JsonObject t = st.activeTrip(r.driverId);
            return t == null ? err(100, "Không có chuyến đang chạy") : ok(srv.socket().resumeData(t));
        });

        auth("GET api/driver/chat", r -> {   // the trip's chat, newest first, pages of 10 from 0
            JsonArray all = srv.socket().chat(String.valueOf(r.p("booking_id"))), page = new JsonArray();
            for (int n = all.size() - 1 - 10 * r.n("page"), k = 0; n >= 0 && k < 10; n--, k++) page.add(all.get(n));
            return ok(obj("list", page));
        });
        auth("GET api/driver/rental-driver/rental-info", r -> {   // the customer's car of a rental-driver booking (its field rental_info)
            JsonObject t = st.trips.get(r.driverId);
            if (t == null || !s(t, "booking_id").equals(r.p("bookingId"))) return err(1002, "Không tìm thấy chuyến");
            return ok(t.has("rental_info") ? t.get("rental_info") : obj("license_plate", "", "vehicle_color", "", "vehicle_type", ""));
        });

        auth("GET api/driver/get-upload-url", r -> {   // a pre-signed PUT URL on this stand-in for one photo of the driver
            String name = r.driverId + "_" + st.nextId() + ".jpg", sig = UUID.randomUUID().toString();
            st.objAt("uploads").add(name, obj("driver_id", r.driverId, "signature", sig, "bytes", 0));
            return ok(obj("clientUrl", srv.restBaseUrl() + "upload?file=" + name + "&signature=" + sig, "fileName", name, "imageUrl", srv.restBaseUrl() + "files/" + name));
        });
        open("PUT upload", r -> {   // the pre-signed PUT: a signature not issued for the file, or not a JPEG, is refused (HTTP 500)
            JsonObject up = st.objAt("uploads").getAsJsonObject(String.valueOf(r.p("file")));
            if (up == null || !s(up, "signature").equals(r.p("signature"))) throw new IllegalArgumentException("Chữ ký không hợp lệ");
            if (r.raw.length < 3 || (r.raw[0] & 0xff) != 0xff || (r.raw[1] & 0xff) != 0xd8) throw new IllegalArgumentException("Không phải ảnh JPEG");
            up.addProperty("bytes", r.raw.length);
            return ok(null);
        });
        auth("POST api/driver/rental-driver", r -> {   // before/after photos of the driver's rental booking: each must be an uploaded file of this driver
            JsonObject t = st.trips.get(r.driverId);
            if (t == null || !s(t, "booking_id").equals(r.p("bookingId"))) return err(1002, "Không tìm thấy chuyến");
            if (!List.of("before", "after").contains(String.valueOf(r.p("type")))) return err(100, "Sai loại ảnh");
            JsonArray files = r.json.has("urlImage") ? r.json.getAsJsonArray("urlImage") : new JsonArray();
            if (files.isEmpty()) return err(100, "Chưa có ảnh");
            for (JsonElement f : files) {
                JsonObject up = st.objAt("uploads").getAsJsonObject(f.getAsString());
                if (up == null || !r.driverId.equals(s(up, "driver_id")) || i(up, "bytes") == 0) return err(100, "Ảnh chưa được tải lên: " + f.getAsString());
            }
            JsonObject photos = st.objAt("rental_photos");   // booking id -> {before, after}, kept after the trip ends
            if (!photos.has(r.p("bookingId"))) photos.add(r.p("bookingId"), new JsonObject());
            photos.getAsJsonObject(r.p("bookingId")).add(r.p("type"), obj("files", files, "urls", r.json.get("urlPublic"), "note", r.p("note")));
            return ok(obj("urlImage", r.json.get("urlPublic"), "type", r.p("type")));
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
                groups.computeIfAbsent(s(svc, "group_name"), k -> obj("key", k, "label", k, "isOn", !offs(v, "groups_off").contains(new JsonPrimitive(k)), "allowChange", true, "services", new JsonArray()))
                        .getAsJsonArray("services").add(obj("serviceId", s(svc, "id"), "isOn", !offs(v, "services_off").contains(new JsonPrimitive(s(svc, "id"))), "serviceName", s(svc, "name"), "allowChange", true));
            }
            JsonObject auto = r.driver.getAsJsonObject("auto_accept");   // the auto-accept config: a row without services
            groups.put("", obj("key", "AUTO_ACCEPT", "label", "Tự động nhận chuyến", "isOn", auto != null && auto.has("AUTO_ACCEPT") && auto.get("AUTO_ACCEPT").getAsBoolean(), "allowChange", true));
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

        // ---- vehicle by code, vehicle files, services on/off, auto-accept ----
        auth("GET api/driver/check-vehicle", r -> {
            for (JsonElement e : st.arr("vehicles"))
                if (String.valueOf(r.p("vehicle_code")).trim().equalsIgnoreCase(s(e.getAsJsonObject(), "vehicle_code"))) return ok(e);
            return err(100, "Không tìm thấy xe có mã này");
        });
        auth("GET api/driver/files/vehicle/detail", r -> {
            JsonObject v = st.vehicle(r.n("vehicle_id"));
            return v == null || !r.driverId.equals(s(v, "driver_id")) ? err(100, "Xe không thuộc tài xế") : ok(obj("files", files(v)));
        });
        auth("POST api/driver/files/vehicle/update", r -> {   // form fields, or multipart: type, vehicle_id and one image part
            Map<String, String> parts = new HashMap<>(r.p);
            String image = multipart(r, parts);
            JsonObject v = st.vehicle(n(parts.get("vehicle_id")));
            if (v == null || !r.driverId.equals(s(v, "driver_id"))) return err(100, "Xe không thuộc tài xế");
            JsonObject file = find(files(v), "type", parts.get("type"), false);
            if (file == null) return err(100, "Hồ sơ không hợp lệ");
            String link = null;
            for (JsonElement e : file.getAsJsonArray("form")) {
                JsonObject f = e.getAsJsonObject();
                if (image != null && s(f, "key").equals(image)) f.addProperty("value", link = "/files/vehicle/" + s(v, "id") + "/" + image + "_" + st.nextId() + ".jpg");
                else if (image == null && parts.containsKey(s(f, "key"))) f.addProperty("value", parts.get(s(f, "key")));
            }
            if (image != null) return link == null ? err(100, "Hồ sơ không có ảnh " + image) : ok(obj("link_img", link));
            file.addProperty("status", 0);
            file.addProperty("message", "Hồ sơ đang chờ duyệt");
            return ok(null);
        });
        auth("POST api/driver/services/on-off", r -> {   // {vehicle_id, key, service_id?, status}: a service, or the whole group
            JsonObject v = st.vehicle(r.n("vehicle_id"));
            if (v == null || !r.driverId.equals(s(v, "driver_id"))) return err(100, "Xe không thuộc tài xế");
            boolean one = r.p("service_id") != null;
            if (one && !v.getAsJsonArray("services").toString().matches(".*\\b" + r.p("service_id") + "\\b.*")) return err(100, "Dịch vụ không thuộc xe");
            JsonArray off = offs(v, one ? "services_off" : "groups_off");
            JsonPrimitive item = new JsonPrimitive(one ? r.p("service_id") : r.p("key"));
            off.remove(item);
            if (r.n("status") == 0) off.add(item);
            return obj("success", 1, "message", r.n("status") == 1 ? "Đã bật dịch vụ" : "Đã tắt dịch vụ", "error_code", 0, "data", null);
        });
        auth("POST api/driver/on-off-auto-accept-trip", r -> {   // {"config": {key, value}}
            JsonObject c = r.json.has("config") && r.json.get("config").isJsonObject() ? r.json.getAsJsonObject("config") : null;
            if (c == null || s(c, "key") == null) return err(100, "Thiếu cấu hình");
            if (!r.driver.has("auto_accept")) r.driver.add("auto_accept", new JsonObject());
            r.driver.getAsJsonObject("auto_accept").add(s(c, "key"), c.get("value"));
            return ok(null);
        });

        // ---- wallet ----
        // Histories newest first, pages of 10 from 0; amounts move between the driver's wallets in state.
        auth("GET api/driver/real-wallet/history", r -> ok(obj("histories", page(arrOf(r.driver.getAsJsonObject("wallet"), "real_history"), r.n("page")))));
        auth("GET api/driver/virtual-wallet/history", r -> ok(obj("histories", page(arrOf(r.driver.getAsJsonObject("wallet"), "virtual_history"), r.n("page")))));
        auth("POST api/driver/real-wallet/withdrawal", r -> {   // type 1: lower (real) wallet -> upper (virtual) wallet
            int amount = r.n("amount");
            if (r.n("type") != 1) return err(100, "Loại giao dịch không hợp lệ");
            if (amount <= 0 || amount % 1000 != 0) return err(100, "Số tiền phải là bội của 1.000đ");
            if (amount > d(r.driver.getAsJsonObject("wallet").getAsJsonObject("real"), "amount")) return err(100, "Số dư ví không đủ");
            move(r.driver, "real", -amount, 1, "Chuyển tiền lên ví trên");
            move(r.driver, "virtual", amount, 0, "Nhận tiền từ ví dưới");
            return ok(null);
        });
        auth("GET api/driver/card/get", r -> {
            JsonObject lim = st.objAt("card_withdrawal");
            return ok(obj("cards", pick("cards", "driver_id", r.driverId), "amount_min", i(lim, "amount_min"), "amount_max", i(lim, "amount_max"), "real_wallet_min", i(lim, "real_wallet_min")));
        });
        auth("POST api/driver/card/withdrawal", r -> {   // a withdrawal order to the driver's card, pending (status 0) for the accountants
            JsonObject card = find(pick("cards", "driver_id", r.driverId), "id", r.p("card_id"), false), lim = st.objAt("card_withdrawal");
            int amount = r.n("amount");
            if (card == null || i(card, "activated") != 1) return err(100, "Thẻ không hợp lệ");
            if (amount % 1000 != 0 || amount < i(lim, "amount_min") || amount > i(lim, "amount_max")) return err(100, "Số tiền rút không hợp lệ");
            if (d(r.driver.getAsJsonObject("wallet").getAsJsonObject("real"), "amount") - amount < i(lim, "real_wallet_min")) return err(100, "Số dư ví không đủ");
            move(r.driver, "real", -amount, 1, "Rút tiền về thẻ " + s(card, "code"));
            arrOf(r.driver, "card_history").add(obj("id", "W" + st.nextId(), "account_holder", s(card, "account_holder"), "account_number", s(card, "account_number"),
                    "amount", amount, "bank_code", s(card, "code"), "bank_name", s(card, "name"), "content", "Rút tiền về thẻ", "currency", "đ", "status", 0, "time", now()));
            return ok(null);
        });
        auth("GET api/driver/card/history", r -> ok(obj("transactions", page(arrOf(r.driver, "card_history"), -1))));
        // e-wallet linking stand-in: the link request sends an OTP (kept in state.otps under the phone given)
        auth("GET api/driver/vnpay/ew/link-wallet", r -> {
            JsonObject ew = r.driver.getAsJsonObject("ewallet");
            return ok(obj("ew_acc_no", s(ew, "ew_acc_no"), "phone", s(r.driver, "phone_number"), "name", s(r.driver, "full_name"), "d_id", s(r.driver, "cccd")));
        });
        auth("POST api/driver/vnpay/ew/link-wallet", r -> {
            if (r.driver.has("ewallet")) return ok(obj("code", "02", "msg", "Tài khoản đã được liên kết"));
            if (blank(r.p("name")) || blank(r.p("d_id")) || normPhone(r.p("phone")).length() < 9) return ok(obj("code", "01", "msg", "Thông tin không hợp lệ"));
            st.issueOtp(r.p("phone"));
            r.driver.add("ewallet_pending", obj("phone", normPhone(r.p("phone")), "name", r.p("name"), "d_id", r.p("d_id")));
            return ok(obj("code", "00", "msg", "Mã OTP đã được gửi"));
        });
        auth("POST api/driver/vnpay/ew/link-wallet-otp", r -> {
            JsonObject p = r.driver.getAsJsonObject("ewallet_pending");
            String otp = p == null ? null : st.otps.get(s(p, "phone"));
            if (otp == null || !otp.equals(r.p("otp"))) return ok(obj("code", "12", "msg", "Mã OTP không đúng"));
            st.otps.remove(s(p, "phone"));
            r.driver.remove("ewallet_pending");
            p.addProperty("ew_acc_no", "EW" + st.nextId());
            r.driver.add("ewallet", p);
            return ok(obj("code", "00", "msg", "Tài khoản đã được liên kết với VNPAY", "ew_acc_no", s(p, "ew_acc_no")));
        });
        // top-up gateway stand-in (billing): the config's create URLs point here; a charge stays unpaid
        Route config = routes.get("POST api/driver/config");
        auth("POST api/driver/config", r -> {
            JsonObject out = config.run(r).getAsJsonObject(), pay = out.getAsJsonObject("data").getAsJsonObject("midero_pay");
            List<JsonElement> all = new ArrayList<>(List.of(pay));
            pay.getAsJsonArray("payment_gateway").forEach(all::add);
            for (JsonElement e : all)
                if (blank(s(e.getAsJsonObject(), "url_create"))) e.getAsJsonObject().addProperty("url_create", srv.restBaseUrl() + "api/driver/pay/create/");
            return out;
        });
        open("POST api/driver/pay/create", r -> {   // chargeToken: the token field is the driver's access token
            JsonObject d = st.driver(st.tokens.get(String.valueOf(r.p("token"))));
            if (d == null) return err(201, "Phiên đăng nhập đã hết hạn");
            if (r.n("amount") <= 0) return err(100, "Số tiền không hợp lệ");
            String id = "C" + st.nextId();
            arrOf(d, "charges").add(obj("id", id, "amount", r.n("amount"), "status", "unpaid", "time", now()));
            return ok(obj("deeplink", srv.restBaseUrl() + "api/driver/pay/checkout?id=" + id));
        });
        open("GET api/driver/pay/checkout", r -> {
            for (JsonElement d : st.arr("drivers")) {
                JsonObject c = find(arrOf(d.getAsJsonObject(), "charges"), "id", r.p("id"), false);
                if (c != null) return ok(c);
            }
            return err(100, "Không có giao dịch");
        });
        // ---- history and profile ----
        auth("POST api/driver/history/detail", r -> {
            JsonObject t = myTrip(r);
            return t == null ? err(100, "Không có chuyến") : ok(obj("payment_id", i(t, "payment_id"), "payment_method", i(t, "payment_id") == 1 ? "Tiền mặt" : "Ví Midero",
                    "reason_cancel", s(t, "cancel_reason"), "fee_type", i(t, "type_charged"), "driver_report", t.get("driver_report"), "tracks", list(t.has("waypoints") ? t.getAsJsonArray("waypoints") : new JsonArray())));
        });
        auth("POST api/driver/history/feedback", r -> {
            JsonObject t = myTrip(r);
            if (t == null) return err(100, "Không có chuyến");
            if (r.n("report_id") != 0 && find(st.arr("reports"), "report_id", r.p("report_id"), false) == null) return err(100, "Lý do không hợp lệ");
            t.add("driver_report", obj("report_id", r.n("report_id"), "content", r.p("orther_report"), "deleted", 0));
            return ok(null);
        });
        auth("POST api/driver/update-account/update-avatar", r -> {
            if (blank(r.p("avatar"))) return err(100, "Thiếu ảnh");
            r.driver.addProperty("avatar", srv.restBaseUrl() + "files/" + r.driverId + "/" + st.nextId() + "_" + r.p("avatar"));
            return ok(obj("avatar", s(r.driver, "avatar")));
        });
        auth("POST api/driver/check-password", r -> !r.driverId.equals(r.p("driver_id")) ? err(100, "Sai mã tài xế")
                : String.valueOf(r.p("password")).equals(s(r.driver, "password")) ? ok(null) : err(101, "Mật khẩu không đúng"));
        auth("POST api/driver/reset-password", r -> {
            if (!r.driverId.equals(r.p("driver_id"))) return err(100, "Sai mã tài xế");
            if (!String.valueOf(r.p("password")).equals(s(r.driver, "password"))) return err(101, "Mật khẩu cũ không đúng");
            if (blank(r.p("new_password")) || r.p("new_password").length() < 6) return err(102, "Mật khẩu mới không hợp lệ");
            r.driver.addProperty("password", r.p("new_password"));
            return ok(null);
        });
        auth("GET api/driver/files/personal", r -> {   // one category, the driver's identity: name, ID number, ID photo
            JsonObject d = r.driver;
            boolean full = !blank(s(d, "full_name")) && !blank(s(d, "cccd")) && !blank(s(d, "cccd_image"));
            return ok(obj("files", list(List.of(obj("type", 1, "name", "Thông tin cá nhân", "status", full ? 0 : -2, "message", full ? "Chờ duyệt" : "Chưa cập nhật",   // 0 waits for approval, -2 not updated
                    "form", list(List.of(obj("key", "full_name", "type", 1, "title", "Họ và tên", "value", s(d, "full_name")),
                            obj("key", "cccd", "type", 0, "title", "Số CCCD", "value", s(d, "cccd")),
                            obj("key", "cccd_image", "type", 3, "title", "Ảnh CCCD", "value", s(d, "cccd_image")))))))));
        });
        auth("POST api/driver/files/personal/update", r -> {   // form fields, or one image part (multipart) named by its form key
            if (r.n("type") != 1) return err(100, "Loại hồ sơ không hợp lệ");
            String link = null;
            for (String k : List.of("full_name", "cccd", "cccd_image")) {
                if (blank(r.p(k))) continue;
                boolean image = String.valueOf(r.h("Content-Type")).startsWith("multipart/");
                if (image) link = srv.restBaseUrl() + "files/" + r.driverId + "/" + st.nextId() + "_" + r.p(k);
                r.driver.addProperty(k, image ? link : r.p(k).trim());
            }
            return ok(obj("link_img", link));
        });
        // ---- trips ----
        auth("POST api/driver/check-trip-status", r -> {   // status = journey status of the driver's trip with that id (2 accepted/arrived, 3 started, 0 none)
            JsonObject t = st.activeTrip(r.driverId);
            if (t == null || !s(t, "booking_id").equals(r.p("booking_id"))) return err(1002, "Không tìm thấy chuyến");
            return ok(obj("journey_info_id", s(t, "journey_info_id"), "payment_id", i(t, "payment_id"), "status", st.journeyStatus(r.driverId),
                    "virtual_wallet", 0, "total_price", d(t, "total_price"), "discount", d(t, "discount"), "currency", "VND"));
        });
        auth("GET api/driver/econtract", r -> {
            JsonObject t = st.trips.get(r.driverId);
            if (t == null || !s(t, "booking_id").equals(r.p("booking_id"))) return err(1002, "Không tìm thấy chuyến");
            JsonObject company = r.driver.has("company") ? r.driver.getAsJsonObject("company") : new JsonObject();
            JsonObject v = st.vehicle(i(t, "vehicle_id"));
            return ok(obj("booking_id", s(t, "booking_id"), "start_time", s(t, "start_time"), "distance", d(t, "distance"), "time", 0,
                    "total_price", d(t, "total_price"), "waypoints", t.get("waypoints"),
                    "customer", obj("full_name", s(t, "full_name"), "phone_number", s(t, "phone_number")),
                    "driver", obj("full_name", s(r.driver, "full_name"), "phone_number", s(r.driver, "phone_number")),
                    "vehicle", obj("license_plate", v == null ? null : s(v, "license_plate"), "seat_number", v == null ? 0 : i(v, "seat_number")),
                    "office", obj("name", s(company, "name"), "company_name", s(company, "name"), "telephone", s(company, "hotline"),
                            "address", "", "tax_number", "", "econtract_name", "Hợp đồng vận chuyển điện tử")));
        });
        // ---- checkout and payment ----
        // Billing stand-ins (QR/enterprise/member-card payment) answer unpaid: only a test's state().setPaid turns a booking paid.
        auth("POST api/driver/send-fee", r -> {
            JsonObject t = finishedTrip(r);
            if (t == null) return err(100, "Không có chuyến");
            String amount = r.p("amount");
            boolean noPrice = blank(amount) || "null".equals(amount);
            if (!noPrice && !amount.matches("\\d{1,9}") || r.n("surcharge") < 0) return err(100, "Giá cước không hợp lệ");
            if (r.n("surcharge") > 0 && blank(r.p("type_surcharge"))) return err(100, "Chọn loại phụ phí");
            double price = noPrice ? d(t, "total_price") : Double.parseDouble(amount);
            t.addProperty("total_price", "" + (long) price);
            t.addProperty("surcharge", r.n("surcharge"));
            t.addProperty("type_surcharge", r.n("surcharge") > 0 ? r.p("type_surcharge") : null);
            if ("CASH".equals(r.p("payment_method"))) toCash(t);
            return ok(obj("price", price, "total_price", price + r.n("surcharge"), "discount", d(t, "discount"), "surcharge", r.n("surcharge"),
                    "type_surcharge", s(t, "type_surcharge"), "currency", s(t, "currency"), "paid", paid(t) ? 1 : 0));
        });
        auth("GET api/driver/trip", r -> {   // network/dto/LastTripDataSendFee
            JsonObject t = finishedTrip(r);
            return t == null ? err(100, "Không có chuyến") : ok(obj("booking", obj("waypoints", t.get("waypoints"), "create_time", s(t, "book_time"),
                    "type_charged", i(t, "type_charged")), "fee_type", 0, "surcharge", i(t, "surcharge"), "total_price", d(t, "total_price")));
        });
        auth("GET api/driver/payment/check", r -> {   // the QR options shown to the customer while the trip is unpaid and not cash
            JsonObject t = finishedTrip(r);
            if (t == null) return err(100, "Không có chuyến");
            JsonArray qr = new JsonArray();
            if (!paid(t) && i(t, "payment_id") != 1)
                qr.add(obj("id", "VNPAYQR", "name", "VNPAY-QR", "description", "Quét mã để thanh toán", "logo", "",
                        "qr_content", "VNPAYQR|" + s(t, "booking_id") + "|" + ((long) d(t, "total_price") + i(t, "surcharge") - (long) d(t, "discount"))));
            return ok(obj("qrpay_list", qr));
        });
        auth("POST api/driver/payment/change-cash", r -> {
            JsonObject t = finishedTrip(r);
            if (t == null) return err(100, "Không có chuyến");
            if (paid(t)) return err(100, "Chuyến đã được thanh toán");
            toCash(t);
            return ok(null);
        });
        auth("POST api/driver/confirm-paid", r -> {   // the driver closes the checkout; this does not mark the booking paid
            JsonObject t = finishedTrip(r);
            if (t == null) return err(100, "Không có chuyến");
            t.addProperty("driver_confirmed", true);
            return ok(null);
        });
        auth("POST api/driver/rating", r -> {   // the driver rates the customer
            JsonObject t = finishedTrip(r);
            if (t == null) return err(100, "Không có chuyến");
            if (r.n("rate") < 1 || r.n("rate") > 5) return err(100, "Điểm đánh giá không hợp lệ");
            t.addProperty("customer_rate", r.n("rate"));
            t.addProperty("driver_rate", r.n("rate"));   // the history shows it as the driver's rating
            t.addProperty("customer_comment", r.p("comment"));
            return ok(null);
        });
        auth("POST api/driver/payment-khdn/check-qrcode", r -> {
            JsonObject t = finishedTrip(r), card = find(st.arr("business_cards"), "qr", r.p("card_info"), false);
            if (t == null) return err(100, "Không có chuyến");
            return card == null ? err(100, "Mã QR không hợp lệ") : ok(obj("title", "Thẻ doanh nghiệp", "content", s(card, "name")));
        });
        auth("POST api/driver/payment-khdn/check-pin", r -> {
            JsonObject card = find(st.arr("business_cards"), "qr", r.p("card_info"), false);
            if (card == null) return err(100, "Mã QR không hợp lệ");
            if (!s(card, "pin").equals(r.p("pin"))) return err(103, "Mã PIN không đúng");
            String checksum = UUID.randomUUID().toString().replace("-", "");
            card.addProperty("checksum", checksum);
            return ok(obj("expired_block", "", "count_block", "0", "checksum", checksum));
        });
        auth("POST api/driver/payment-khdn", r -> {
            JsonObject t = finishedTrip(r), card = find(st.arr("business_cards"), "qr", r.p("card_info"), false);
            if (t == null || card == null || !String.valueOf(s(card, "checksum")).equals(r.p("checksum")))
                return obj("success", 0, "message", "Xác thực thanh toán thất bại", "error_code", 100,
                        "data", obj("title", "Thông báo", "content", "Xác thực thanh toán thất bại", "can_view_bill", false));
            card.remove("checksum");
            return paid(t) ? ok(obj("title", "Thanh toán thành công", "content", "Chuyến " + s(t, "booking_id") + " đã được thanh toán", "can_view_bill", true))
                    : obj("success", 0, "message", "Chưa thanh toán", "error_code", 402,
                        "data", obj("title", "Thông báo", "content", "Chuyến chưa được thanh toán", "can_view_bill", false));
        });
        auth("GET api/driver/bill-trip", r -> {   // network/dto/BillResponse, not wrapped
            JsonObject t = finishedTrip(r);
            if (t == null || !paid(t)) return obj("code", "01", "data", null, "message", "Chuyến chưa thanh toán");
            return obj("code", "00", "message", "", "data", obj("html", "<html><body><h3>Hóa đơn " + s(t, "booking_id") + "</h3><p>"
                    + ((long) d(t, "total_price") + i(t, "surcharge")) + " " + s(t, "currency") + "</p></body></html>"));
        });
        auth("GET api/driver/business/cardqr", r -> {
            JsonObject card = find(st.arr("business_cards"), "qr", r.p("content"), false);
            return card == null ? err(100, "Mã QR không hợp lệ")
                    : ok(obj("card", obj("number", s(card, "card_number"), "name", s(card, "name"), "token", s(card, "token"))));
        });
        auth("POST api/driver/business/charge", r -> {
            JsonObject card = find(st.arr("business_cards"), "token", r.p("token"), false), t = finishedTrip(r);
            if (card == null || t == null) return err(100, "Thẻ hoặc chuyến không hợp lệ");
            if (!s(card, "pin").equals(r.p("pin"))) return err(103, "Mã PIN không đúng");
            if (!paid(t)) return err(402, "Chưa trừ được tiền thẻ thành viên");
            return ok(obj("popup_msg", "Đã thanh toán chuyến " + s(t, "booking_id") + " bằng thẻ " + s(card, "name") + ", tiền boa " + r.n("tip")));
        });
        open("POST QRCreateAPIRestV2/rest/CreateQrcodeApi/createQrcode", r ->   // VNPAY-QR create (qr_payment_url); not wrapped
                blank(r.p("txnId")) ? obj("code", "01", "message", "Thiếu mã giao dịch", "data", null)
                        : obj("code", "00", "message", "", "data", "VNPAYQR|" + r.p("txnId") + "|" + r.p("amount"), "url", null,
                                "checksum", null, "isDelete", false, "idQrcode", r.p("txnId")));
        // ---- notifications, push, settings (notify detail/delete, fraud, customer messages, taxi meter, SHB) ----
        auth("POST api/driver/notify-detail", r -> {
            JsonObject n = mine(st.arr("notifications"), "notify_id", r.p("notify_id"), r.driverId);
            if (n == null) return err(100, "Không có thông báo");
            n.addProperty("seen", 1);
            return ok(obj("contents", obj("html", "<h3>" + s(n, "title") + "</h3><p>" + s(n, "body") + "</p>")));
        });
        auth("POST api/driver/notify-delete", r -> {
            JsonObject n = mine(st.arr("notifications"), "notify_id", r.p("notify_id"), r.driverId);
            if (n == null) return err(100, "Không có thông báo");
            st.arr("notifications").remove(n);
            return ok(null);
        });
        auth("POST api/driver/detect-fraud/verify", r -> {
            JsonObject f = mine(st.arr("frauds"), "fraud_id", r.p("fraudId"), r.driverId);
            return f == null ? err(100, "Không có cảnh báo") : ok(obj("title", s(f, "title"), "body", s(f, "body"), "is_get_off", f.get("is_get_off")));
        });
        auth("POST api/driver/detect-fraud/submitReason", r -> {
            JsonObject f = mine(st.arr("frauds"), "fraud_id", r.p("fraudId"), r.driverId);
            JsonArray reasons = st.objAt("static_config").getAsJsonObject("FRAUD_REASON").getAsJsonArray("data");
            if (f == null) return err(100, "Không có cảnh báo");
            if (find(reasons, "id", r.p("reason"), false) == null) return err(100, "Lý do không hợp lệ");
            f.addProperty("reason", r.p("reason"));
            return ok(null);
        });
        auth("GET api/driver/message-sb", r -> ok(obj("messages", pick("customer_messages", "driver_id", r.driverId))));
        auth("POST api/driver/skybox/login_taxi_meter", r -> {
            for (JsonObject v : st.vehiclesOf(r.driverId))
                if (String.valueOf(r.p("license_plate")).equals(s(v, "license_plate"))) {
                    if (!s(st.data, "skybox_otp").equals(r.p("otp"))) return err(100, "Mã OTP không đúng");
                    v.addProperty("third_party_required_login", "false");
                    return ok(obj("driver_id", r.driverId, "skybox_vehicle_id", "SKY" + s(v, "id")));
                }
            return err(100, "Xe không thuộc tài xế");
        });
        JsonObject shb = st.objAt("shb");
        auth("GET api/driver/shb/config", r -> ok(shb.get("config")));
        auth("POST api/driver/shb/checklead", r -> {   // SHB100: a lead for this phone or ID is already open
            if (blank(r.p("phoneNumber")) || blank(r.p("nationalId"))) return err(100, "Nhập số điện thoại và CCCD");
            for (JsonElement e : shb.getAsJsonArray("leads"))
                if (r.p("phoneNumber").equals(s(e.getAsJsonObject(), "phoneNumber")) || r.p("nationalId").equals(s(e.getAsJsonObject(), "nationalId")))
                    return obj("success", 0, "message", "Khách hàng đã có hồ sơ", "error_code", 100, "data", obj("errorCode", "SHB100"));
            return ok(obj("errorCode", "SHB000"));
        });
        auth("POST api/driver/shb/submit", r -> {
            for (String k : List.of("phoneNumber", "fullName", "nationalId", "loanProposeAmt"))
                if (blank(r.p(k))) return err(100, "Thiếu " + k);
            JsonObject lead = r.json.deepCopy();
            lead.addProperty("driver_id", r.driverId);
            lead.addProperty("leadStatus", "NEW");
            shb.getAsJsonArray("leads").add(lead);
            return ok(obj("leadStatus", "NEW"));
        });
        auth("GET api/driver/shb/tracklead", r -> {
            for (JsonElement e : shb.getAsJsonArray("leads"))
                if (String.valueOf(r.p("phoneNumber")).equals(s(e.getAsJsonObject(), "phoneNumber")))
                    return ok(obj("leadStatus", s(e.getAsJsonObject(), "leadStatus")));
            return err(100, "Không có hồ sơ");
        });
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
            // Unlike Google's Place Autocomplete, this ignores the key parameter and any location
            // bias, and answers only seed places whose accent-stripped name and address contain
            // the whole input. Google answers REQUEST_DENIED when the key is missing or invalid.
            JsonArray out = new JsonArray();
            for (JsonObject p : places(r.p("input"), null))
                out.add(obj("description", s(p, "name") + ", " + s(p, "address"), "place_id", s(p, "place_id"), "reference", s(p, "place_id"),
                        "structured_formatting", obj("main_text", s(p, "name"), "secondary_text", s(p, "address")), "types", List.of("establishment")));
            // A missing or blank input gives ZERO_RESULTS here, while Google answers
            // INVALID_REQUEST when input is missing.
            return obj("predictions", out, "status", out.size() > 0 ? "OK" : "ZERO_RESULTS");
        });
        Route geocode = r -> {
            String latlng = r.p("latlng");
            // For a latlng, Google's reverse geocoding returns several results at different
            // precisions. This returns only the single seed place with the smallest squared
            // difference in degrees, however far away it is.
            List<JsonObject> found = latlng != null ? nearest(latlng) : places(r.p("address"), r.p("place_id"));
            JsonArray out = new JsonArray();
            for (JsonObject p : found)
                out.add(obj("formatted_address", s(p, "name") + ", " + s(p, "address"), "place_id", s(p, "place_id"), "types", List.of("establishment"),
                        "geometry", obj("location", obj("lat", d(p, "lat"), "lng", d(p, "lng")), "location_type", "ROOFTOP"),
                        "address_components", List.of(obj("long_name", s(p, "province"), "short_name", s(p, "province"),
                                "types", List.of("administrative_area_level_1", "political")))));
            // An unparsable latlng, or a request with none of latlng, address and place_id, ends
            // here as ZERO_RESULTS, while Google answers INVALID_REQUEST.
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

    /** The item of a seed list with this field value that is the driver's own or everyone's (no driver_id). */
    private static JsonObject mine(JsonArray a, String field, String value, String driverId) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(value).equals(s(o, field)) && (!o.has("driver_id") || driverId.equals(s(o, "driver_id")))) return o;
        }
        return null;
    }

    /** The driver's own history trip named by booking_id, or null. */
    private JsonObject myTrip(Req r) {
        JsonObject t = find(st.arr("trips"), "booking_id", r.p("booking_id"), false);
        return t != null && r.driverId.equals(s(t, "driver_id")) ? t : null;
    }

    /** A trip of this driver (history, else the running one) named by booking_id. */
    private JsonObject finishedTrip(Req r) {
        String id = r.p("booking_id");
        for (JsonElement e : st.arr("trips"))
            if (id != null && id.equals(s(e.getAsJsonObject(), "booking_id")) && r.driverId.equals(s(e.getAsJsonObject(), "driver_id"))) return e.getAsJsonObject();
        JsonObject t = st.trips.get(r.driverId);
        return t != null && id != null && id.equals(s(t, "booking_id")) ? t : null;
    }
    private boolean paid(JsonObject t) { return st.paidBookings.contains(s(t, "booking_id")); }
    private static void toCash(JsonObject t) { t.addProperty("payment_id", 1); t.addProperty("payment_method", "CASH"); }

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

    // ---- vehicle files and service switches ----
    /** The vehicle's files, first copied from the catalog's template. */
    private JsonArray files(JsonObject v) {
        if (!v.has("files")) v.add("files", st.objAt("catalog").getAsJsonArray("vehicle_files").deepCopy());
        return v.getAsJsonArray("files");
    }
    /** The vehicle's list of switched-off service ids or group keys (strings). */
    private static JsonArray offs(JsonObject v, String k) {
        if (!v.has(k)) v.add(k, new JsonArray());
        return v.getAsJsonArray(k);
    }
    private static int n(String s) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; } }
    /** Reads a multipart/form-data body: text parts into {@code into}; returns the name of the file part (null: none, or not multipart). */
    private static String multipart(Req r, Map<String, String> into) {
        String ct = r.h("Content-Type");
        if (ct == null || !ct.startsWith("multipart/") || !ct.contains("boundary=")) return null;
        String file = null;
        for (String part : r.body.split(java.util.regex.Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")))) {
            int sep = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=)?").matcher(sep < 0 ? "" : part.substring(0, sep));
            if (!m.find()) continue;
            if (m.group(2) != null) file = m.group(1);
            else into.put(m.group(1), part.substring(sep + 4).replaceAll("\r\n$", ""));
        }
        return file;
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
    // ---- wallet ----
    private static JsonArray arrOf(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }
    /** Newest first; page -1 is all of it. */
    private static JsonArray page(JsonArray a, int page) {
        JsonArray out = new JsonArray();
        for (int n = a.size() - 1 - (page < 0 ? 0 : page * 10), end = page < 0 ? -1 : Math.max(-1, n - 10); n > end; n--) out.add(a.get(n));
        return out;
    }
    private static String now() {
        return java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
    /** Changes a wallet's amount and writes the history row (real: 0 in, 1 out; virtual: 0 in, 2 out). */
    private static void move(JsonObject driver, String kind, int delta, int type, String content) {
        JsonObject w = driver.getAsJsonObject("wallet"), o = w.getAsJsonObject(kind);
        o.addProperty("amount", (long) d(o, "amount") + delta);
        arrOf(w, kind + "_history").add(obj("amount", Math.abs(delta), "type", type, "content", content, "time", now(), "currency", s(w, "currency")));
    }
}
