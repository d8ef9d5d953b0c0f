// Stand-in for the app's backend (REST + socket.io), for tests and the README's start.
// StubSocket: the socket.io side (events as utils/DriverSocketClient.java emits and parses them) on netty-socketio.
package com.midero.stub;

import static com.midero.stub.StubState.*;

import com.corundumstudio.socketio.*;
import com.google.gson.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

final class StubSocket {
    static final String[] EVENTS = {"ready", "accept-booking", "refuse-booking", "arrived-journey", "vehicle-confirmation", "start-journey",
            "finish-point", "stop-journey", "cancel-trip", "start-free-trip", "send-message", "send-customer-location", "driver-resume",
            "join-queue", "leave-queue", "coming-coordinate", "coordinate-at-journey", "current-location"};

    /** One connected app: its driver and whether it said "ready". */
    static final class Conn {
        final SocketIOClient client;
        final String driverId;
        boolean ready;
        Conn(SocketIOClient c, String d) { client = c; driverId = d; }
        String q(String k) { return client.getHandshakeData().getSingleUrlParam(k); }
    }

    private final StubState st;
    private final Map<UUID, Conn> conns = new ConcurrentHashMap<>();
    /** Sessions connect() has seen: netty-socketio sends "connect" before it runs the connect listener, so a first event can come first. */
    private final Set<UUID> seen = ConcurrentHashMap.newKeySet();
    private SocketIOServer io;

    StubSocket(StubState st) { this.st = st; }

    void start(int port) {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(c);
        io.addConnectListener(cl -> { synchronized (st) { if (seen.add(cl.getSessionId())) connect(cl); } });
        io.addDisconnectListener(cl -> { synchronized (st) { Conn x = conns.remove(cl.getSessionId()); if (x != null) online(x.driverId); } });
        for (String ev : EVENTS)
            io.addEventListener(ev, Object.class, (cl, d, ack) -> { synchronized (st) { on(ev, cl, d == null ? null : GSON.toJsonTree(d), ack); } });
        io.start();
    }

    void stop() { if (io != null) io.stop(); io = null; conns.clear(); seen.clear(); }

    /** Token from the handshake query; a bad one gets "auth-client" 201, an older socket of the driver 140. */
    private void connect(SocketIOClient cl) {
        String id = st.tokens.get(cl.getHandshakeData().getSingleUrlParam("token"));
        if (id == null) { kick(cl, 201, "Phiên đăng nhập đã hết hạn"); return; }
        for (Conn old : new ArrayList<>(conns.values()))
            if (old.driverId.equals(id)) { conns.remove(old.client.getSessionId()); kick(old.client, 140, "Tài khoản đăng nhập trên thiết bị khác"); }
        Conn c = new Conn(cl, id);
        conns.put(cl.getSessionId(), c);
        JsonObject q = new JsonObject();
        for (String k : List.of("service_id", "vehicle_id", "license_plate", "state", "cur_location", "app_code", "language")) q.addProperty(k, c.q(k));
        st.driver(id).add("socket", q);
        online(id);
    }

    private void kick(SocketIOClient cl, int code, String message) { emit(cl, "auth-client", err(code, message)); cl.disconnect(); }

    /** Closes the driver's sockets (logout). */
    void dropDriver(String id) {
        for (Conn c : new ArrayList<>(conns.values())) if (c.driverId.equals(id)) { conns.remove(c.client.getSessionId()); c.client.disconnect(); }
        online(id);
    }

    private void online(String id) {
        boolean ready = false;
        for (Conn c : conns.values()) ready |= c.driverId.equals(id) && c.ready;
        if (st.driver(id) != null) st.driver(id).addProperty("online", ready);
    }

    private static void emit(SocketIOClient cl, String ev, JsonElement data) { cl.sendEvent(ev, plain(data)); }

    /** With an ack request (the app acks "booking" and "accept-booking"). */
    private static void emitAck(SocketIOClient cl, String ev, JsonElement data, Runnable onAck) {
        cl.sendEvent(ev, new AckCallback<Object>(Object.class, 120) {
            @Override public void onSuccess(Object result) { if (onAck != null) onAck.run(); }
        }, plain(data));
    }

    private static void ack(AckRequest a, Object... args) { if (a.isAckRequested()) a.sendAckData(args); }

    /** null when the trip is in one of the states, else error 1002 (no trip) / 1003 (wrong step). */
    private static JsonObject need(JsonObject t, String... states) {
        if (t == null) return err(1002, "Không tìm thấy chuyến");
        return Arrays.asList(states).contains(s(t, "state")) ? null : err(1003, "Sai bước của chuyến");
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private void count(String id, String key) {
        JsonObject d = st.driver(id);
        if (!d.has("stats")) d.add("stats", new JsonObject());
        d.getAsJsonObject("stats").addProperty(key, i(d.getAsJsonObject("stats"), key) + 1);
    }

    private void on(String ev, SocketIOClient cl, JsonElement d, AckRequest a) {
        if (seen.add(cl.getSessionId())) connect(cl);
        Conn c = conns.get(cl.getSessionId());
        if (c == null) { ack(a, "unauthorized"); return; }
        String id = c.driverId;
        JsonObject in = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject(), t = st.trips.get(id), bad = null, reply = null;
        String bid = t == null ? null : s(t, "booking_id");
        switch (ev) {
            case "ready":
                c.ready = true;
                online(id);
                ack(a, "driver ready ok");
                return;
            case "accept-booking":
                ack(a, "accept received");
                if (need(t, "offered") != null) { emitAck(cl, ev, err(1002, "Chuyến không còn khả dụng"), null); return; }
                st.trips.values().removeIf(o -> o != t && bid.equals(s(o, "booking_id")));   // first accept wins
                t.addProperty("state", "accepted");
                t.addProperty("vehicle_id", c.q("vehicle_id"));
                count(id, "accepted");
                emitAck(cl, ev, ok(obj("booking_id", bid, "price_id", i(t, "price_id"), "rate_price", d(t, "rate_price"), "promotion", t.get("promotion"),
                        "service", obj("id", i(t, "service_id"), "meter_switch", i(t, "meter_switch"), "type_charged", i(t, "type_charged")))), null);
                return;
            case "refuse-booking":
                ack(a, "refuse received");
                if (need(t, "offered") == null) { st.trips.remove(id); count(id, "refused"); }
                return;
            case "arrived-journey":
            case "vehicle-confirmation":
                if ((bad = need(t, "accepted", "arrived")) == null) {
                    if (ev.equals("arrived-journey")) t.addProperty("state", "arrived"); else t.add("vehicle_confirmation", in);
                    reply = obj("booking_id", bid);
                }
                break;
            case "start-journey":
                if ((bad = need(t, "accepted", "arrived")) == null) {
                    t.addProperty("state", "started");
                    t.addProperty("journey_info_id", "J" + st.nextId());
                    t.addProperty("start_time", now());
                    reply = obj("journey_info_id", s(t, "journey_info_id"), "booking_id", bid);
                }
                break;
            case "finish-point":
                if ((bad = need(t, "started")) == null) {
                    t.addProperty("sequence_point", Math.min(i(t, "sequence_point") + 1, Math.max(1, t.getAsJsonArray("waypoints").size() - 1)));
                    reply = obj("sequence_point", i(t, "sequence_point"), "booking_id", bid);
                }
                break;
            case "stop-journey":
                if ((bad = need(t, "started")) == null) reply = stopJourney(id, t, in);
                break;
            case "cancel-trip":   // the app only waits for the ack
                if (need(t, "offered", "accepted", "arrived", "started") == null) {
                    JsonObject r = find(st.data.getAsJsonObject("config").getAsJsonArray("cancel_reasons"), "id", s(in, "reason_id"), false);
                    t.addProperty("cancel_reason", r != null ? s(r, "content") : s(in, "other_reason"));
                    endTrip(id, t, true, 0);
                    count(id, "cancelled");
                }
                ack(a, ok(obj("booking_id", bid)).toString());
                return;
            case "start-free-trip":
                if ((bad = st.activeTrip(id) == null ? null : err(1003, "Tài xế đang có chuyến")) == null) {
                    JsonObject f = st.data.getAsJsonObject("booking_template").deepCopy();
                    try { f.add("waypoints", JsonParser.parseString(s(in, "waypoints")).getAsJsonArray()); } catch (RuntimeException ignored) { }
                    JsonObject set = obj("booking_id", "BK" + st.nextId(), "journey_info_id", "J" + st.nextId(), "state", "started", "free_trip", true,
                            "full_name", "Khách vẫy", "phone_number", s(in, "customer_phone"), "note", s(in, "note"), "driver_id", id,
                            "vehicle_id", c.q("vehicle_id"), "start_time", now(), "total_price", "0");
                    set.entrySet().forEach(e -> f.add(e.getKey(), e.getValue()));
                    st.trips.put(id, f);
                    reply = obj("booking_id", s(f, "booking_id"), "journey_info_id", s(f, "journey_info_id"), "customer_name", s(f, "full_name"), "avatar", "",
                            "phone_number", s(f, "phone_number"), "price_id", i(f, "price_id"), "rate_price", d(f, "rate_price"),
                            "meter_switch", i(f, "meter_switch"), "type_charged", i(f, "type_charged"));
                }
                break;
            case "send-message":
                if ((bad = need(t, "accepted", "arrived", "started")) == null) {
                    long sent = System.currentTimeMillis();
                    JsonArray chat = chat(bid);
                    JsonObject tpl = s(in, "content") != null ? null : find(st.data.getAsJsonObject("config").getAsJsonArray("message_temp"), "id", s(in, "temp_id"), false);
                    if (tpl != null) in.addProperty("content", s(tpl, "content"));   // a template is sent by its id
                    chat.add(obj("sent_date", sent, "type", 0, "content", s(in, "content")));
                    reply = obj("sent_date", sent, "sequence_number", i(in, "sequence_number"), "temp_id", s(in, "temp_id"), "content", s(in, "content"));
                }
                break;
            case "send-customer-location":
                reply = obj("list", st.arr("customers_nearby"));
                break;
            case "driver-resume":
                bad = !id.equals(s(in, "driver_id")) ? err(301, "Tài xế không hợp lệ") : st.activeTrip(id) == null ? err(300, "Không có chuyến") : null;
                if (bad == null) reply = resumeData(t);
                break;
            case "join-queue":
                String qid = s(in, "queue_id");
                if ((bad = find(st.arr("queues"), "id", qid, false) == null ? err(100, "Không có điểm xếp hàng") : null) == null) {
                    leaveQueues(id);
                    List<String> q = st.queues.computeIfAbsent(qid, k -> new ArrayList<>());
                    q.add(id);
                    reply = obj("position", q.size(), "queue_id", Integer.valueOf(qid), "total", q.size());
                }
                break;
            case "leave-queue":
                bad = leaveQueues(id) ? null : err(100, "Không ở trong hàng chờ");
                reply = new JsonObject();
                break;
            default:   // coordinates: last location and the trip's track
                st.driver(id).add("last_location", in);
                if (t != null) { if (!t.has("tracking")) t.add("tracking", new JsonArray()); t.getAsJsonArray("tracking").add(in); }
                ack(a);
                return;
        }
        ack(a);   // then the reply event (join/leave-queue subscribe in their ack)
        emit(cl, ev, bad != null ? bad : ok(reply));
    }

    JsonArray chat(String bookingId) {
        JsonObject chats = st.objAt("chats");
        if (!chats.has(bookingId)) chats.add(bookingId, new JsonArray());
        return chats.getAsJsonArray(bookingId);
    }

    /** Leaves every queue; "update-queue" to those behind. */
    boolean leaveQueues(String id) {
        boolean was = false;
        for (Map.Entry<String, List<String>> e : st.queues.entrySet()) {
            if (!e.getValue().remove(id)) continue;
            was = true;
            for (Conn c : conns.values()) {
                int pos = e.getValue().indexOf(c.driverId);
                if (pos >= 0) emit(c.client, "update-queue", ok(obj("position", pos + 1, "queue_id", Integer.valueOf(e.getKey()), "total", e.getValue().size())));
            }
        }
        return was;
    }

    /** Fare: the booked price, else the config price for the distance sent (km; metres above 300). fee_type, fees and scan_customer_qr: the booking's, if given. */
    private JsonObject stopJourney(String id, JsonObject t, JsonObject in) {
        JsonObject info = in.has("journey_info") ? in.getAsJsonObject("journey_info") : in, p = find(st.data.getAsJsonObject("config").getAsJsonArray("prices"), "id", s(t, "price_id"), false);
        double km = d(info, "distance"), total = d(t, "total_price");
        km = km > 300 ? km / 1000 : km > 0 ? km : d(t, "distance");
        if (total <= 0 && p != null) total = Math.round((d(p, "opening_price") + Math.max(0, km - d(p, "opening_distance")) * d(p, "price")) / 1000) * 1000;
        t.addProperty("distance", km);
        endTrip(id, t, false, total);
        return obj("booking_id", s(t, "booking_id"), "booking_code", s(t, "booking_id"), "status", 0, "message", "", "fee_type", i(t, "fee_type"), "change_cash", 1,
                "total_price", (long) total, "discount", (long) d(t, "discount"), "distance", km, "currency", "VND", "fees", t.has("fees") ? t.get("fees") : new JsonArray(),
                "payment", obj("payment_id", i(t, "payment_id"), "payment_method", s(t, "payment_method"), "multi_time_price_fixing", 0, "scan_customer_qr", i(t, "scan_customer_qr")));
    }

    /** Closes the driver's trip and puts it first in the history ("trips"). */
    void endTrip(String id, JsonObject t, boolean cancel, double total) {
        t.addProperty("state", cancel ? "cancelled" : "finished");
        st.trips.remove(id);
        JsonArray all = new JsonArray();
        all.add(obj("driver_id", id, "booking_id", s(t, "booking_id"), "service_id", i(t, "service_id"), "book_time", now(), "time", now(),
                "currency", "VND", "total_price", "" + (long) total, "distance", d(t, "distance"), "discount", s(t, "discount"),
                "name_customer", s(t, "full_name"), "phone_customer", s(t, "phone_number"), "avatar_customer", s(t, "avatar"), "cancel", cancel ? 1 : 0,
                "cancel_reason", s(t, "cancel_reason"), "type_charged", i(t, "type_charged"), "surcharge", 0, "paid", 0, "tip", 0, "insurance_fee", "0",
                "payment_id", i(t, "payment_id"), "driver_rate", 0, "driver_comment", "", "fees", new JsonArray(), "waypoints", t.get("waypoints")));
        all.addAll(st.arr("trips"));
        st.data.add("trips", all);
    }

    /** "driver-resume" and REST resume-trip (ObjDriverResume and BookingInfo share these names). */
    JsonObject resumeData(JsonObject t) {
        JsonArray wp = t.getAsJsonArray("waypoints");
        JsonObject a = wp.size() > 0 ? wp.get(0).getAsJsonObject() : new JsonObject(), b = wp.size() > 0 ? wp.get(wp.size() - 1).getAsJsonObject() : a;
        int js = s(t, "state").equals("started") ? 3 : 2;
        JsonObject req = obj("start_point", s(a, "x") + "," + s(a, "y"), "end_point", s(b, "x") + "," + s(b, "y"), "start_address", s(a, "geocode"),
                "end_address", s(b, "geocode"), "customer_name", s(t, "full_name"), "vehicle_type", i(t, "service_id"), "status", js, "currency", "VND");
        for (String k : List.of("start_time", "estimated_time", "customer_id", "note", "priority_id", "payment_id", "service_id", "phone_number", "avatar",
                "distance", "total_price", "payment_method", "meter_switch", "discount", "type_charged", "price_id", "rate_price", "promotion",
                "waypoints")) req.add(k, t.get(k));
        return obj("booking_id", s(t, "booking_id"), "journey_info_id", s(t, "journey_info_id"), "start_time", s(t, "start_time"), "current_time", now(),
                "status", js, "journey_status", js, "distance", d(t, "distance"), "sequence_point", i(t, "sequence_point"), "trip_request", req,
                "tracking_route", new JsonArray(), "service_type", s(t, "service_type"), "type_name", s(t, "type_name"));
    }

    /** Offers a booking to each ready driver without a trip (or fields.driver_id), with an ack request. */
    JsonObject push(JsonObject fields) {
        JsonObject b = st.data.getAsJsonObject("booking_template").deepCopy();
        fields.entrySet().forEach(e -> b.add(e.getKey(), e.getValue()));
        if (!b.has("booking_id")) b.addProperty("booking_id", "BK" + st.nextId());
        JsonArray pushed = new JsonArray();
        for (Conn c : conns.values()) {
            if (!c.ready || st.activeTrip(c.driverId) != null || fields.has("driver_id") && !c.driverId.equals(s(fields, "driver_id"))) continue;
            JsonObject offer = b.deepCopy();
            offer.addProperty("driver_id", c.driverId);
            offer.addProperty("state", "offered");
            st.trips.put(c.driverId, offer);
            count(c.driverId, "offered");
            emitAck(c.client, "booking", offer, () -> { synchronized (st) { offer.addProperty("seen", true); } });
            pushed.add(c.driverId);
        }
        b.add("pushed_to", pushed);
        return b;
    }

    /** Sends an event to the driver's sockets; false when none is connected. */
    boolean toDriver(String id, String ev, JsonElement data) {
        boolean sent = false;
        for (Conn c : conns.values()) if (c.driverId.equals(id)) { emit(c.client, ev, data); sent = true; }
        return sent;
    }

    /** The first ready driver, else the first seeded one. */
    String defaultDriver() {
        for (Conn c : conns.values()) if (c.ready) return c.driverId;
        return s(st.arr("drivers").get(0).getAsJsonObject(), "driver_id");
    }
}
