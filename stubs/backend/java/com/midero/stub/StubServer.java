// Stand-in for the app's backend (REST + socket.io), for tests and the README's start.
// StubServer: starts the REST side (JDK HttpServer) and the socket.io side (netty-socketio) on 127.0.0.1,
// holds the in-memory state, and offers the admin calls tests use (push a booking, customer message/cancel, ...).
package com.midero.stub;

import static com.midero.stub.StubState.*;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    private final StubState state;
    private final StubSocket socket;
    private HttpServer http;
    private int restPort, socketPort;

    /** A server seeded from the class path resource /stub-seed.json. */
    public StubServer() { this(StubState.fromResource()); }
    public StubServer(StubState state) { this.state = state; this.socket = new StubSocket(state); }

    /** Starts both sides; 0 picks a free port. */
    public synchronized StubServer start(int restPort, int socketPort) throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(lo, restPort), 0);
        StubRest rest = new StubRest(this, state);
        http.createContext("/", rest::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-rest"); t.setDaemon(true); return t; }));
        http.start();
        this.restPort = http.getAddress().getPort();
        if (socketPort == 0) try (ServerSocket s = new ServerSocket(0, 0, lo)) { socketPort = s.getLocalPort(); }
        this.socketPort = socketPort;
        socket.start(socketPort);
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        socket.stop();
    }

    public int restPort() { return restPort; }
    public int socketPort() { return socketPort; }
    /** Base URL for Retrofit (ends with '/'); what redirect-server answers as main_api_url. */
    public String restBaseUrl() { return "http://127.0.0.1:" + restPort + "/"; }
    /** URL for socket.io-client; what redirect-server answers as main_socket_url. */
    public String socketUrl() { return "http://127.0.0.1:" + socketPort; }
    /** The in-memory state (lock on it while reading or changing it from a test). */
    public StubState state() { return state; }
    StubSocket socket() { return socket; }

    /**
     * Creates a booking from the seed's booking_template overridden by {@code fields} (e.g. booking_id, full_name,
     * total_price, service_id, auto_trip_be, driver_id to target one driver) and pushes it as "booking" to every
     * ready driver without a trip. Also reachable as REST POST /admin/booking. Returns the booking with "pushed_to".
     */
    public JsonObject createBooking(Map<String, ?> fields) { return createBooking(tree(fields).getAsJsonObject()); }
    public JsonObject createBooking(JsonObject fields) { synchronized (state) { return socket.push(fields); } }
    public JsonObject createBooking() { return createBooking(Map.of()); }

    /** The customer writes in the chat: "receive-message". POST /admin/message. */
    public boolean customerMessage(String driverId, String content) {
        synchronized (state) {
            String id = driverId == null ? socket.defaultDriver() : driverId;
            JsonObject t = state.activeTrip(id);
            if (t == null) return false;
            long now = System.currentTimeMillis();
            socket.chat(s(t, "booking_id")).add(obj("sent_date", now, "type", 1, "content", content));
            socket.toDriver(id, "receive-message", ok(obj("content", content, "sent_date", now, "booking_id", s(t, "booking_id"))));
            return true;
        }
    }

    /** The customer cancels: history entry, then "cancel-trip" with data.code 1001. POST /admin/cancel. */
    public boolean customerCancel(String driverId) {
        synchronized (state) {
            String id = driverId == null ? socket.defaultDriver() : driverId;
            JsonObject t = state.trips.get(id);
            if (t == null) return false;
            t.addProperty("cancel_reason", "Khách hàng hủy chuyến");
            socket.endTrip(id, t, true, d(t, "total_price"));
            JsonObject m = ok(obj("code", 1001, "booking_id", s(t, "booking_id")));
            m.addProperty("message", "Khách hàng đã hủy chuyến");
            socket.toDriver(id, "cancel-trip", m);
            return true;
        }
    }

    /** The customer changes waypoints / total_price / distance / ...: "change-destination". */
    public boolean changeDestination(String driverId, Map<String, ?> changes) {
        synchronized (state) {
            String id = driverId == null ? socket.defaultDriver() : driverId;
            JsonObject t = state.activeTrip(id);
            if (t == null) return false;
            JsonObject old = t.deepCopy();
            changes.forEach((k, v) -> t.add(k, tree(v)));
            JsonObject data = obj("booking_id", s(t, "booking_id"), "discount", s(t, "discount") == null ? "0" : s(t, "discount"), "distance", d(t, "distance"),
                    "old_discount", i(old, "discount"), "old_distance", d(old, "distance"), "old_total_price", i(old, "total_price"),
                    "total_price", i(t, "total_price"), "updated_at", java.time.LocalDateTime.now().toString(), "estimated_time", s(t, "estimated_time"),
                    "updated_fee", i(t, "total_price") - i(old, "total_price"), "waypoints", t.has("waypoints") ? t.get("waypoints") : new JsonArray());
            return socket.toDriver(id, "change-destination", ok(data));
        }
    }

    /** A driver leaves every queue (e.g. another driver ahead): "update-queue" to those behind. */
    public boolean leaveQueue(String driverId) { synchronized (state) { return socket.leaveQueues(driverId); } }

    /**
     * The server reports a code on the driver's socket as socket.io "error" (145 info changed, 146 account locked,
     * 147 session void, 201 session over, 261 server fault, 501 call support). False when the driver is not connected.
     */
    public boolean socketError(String driverId, int code) {
        synchronized (state) { return socket.toDriver(driverId == null ? socket.defaultDriver() : driverId, "error", new JsonPrimitive(String.valueOf(code))); }
    }

    /** Standalone: -Dstub.rest.port / -Dstub.socket.port or STUB_REST_PORT / STUB_SOCKET_PORT (8085 / 8086). */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer().start(port("stub.rest.port", 8085), port("stub.socket.port", 8086));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        JsonObject d = s.state().arr("drivers").get(0).getAsJsonObject();
        System.out.println("Stub backend\n  REST:      " + s.restBaseUrl() + "\n  socket.io: " + s.socketUrl() + "\n  driver:    "
                + s(d, "phone_number") + " / " + s(d, "password") + "\n  booking:   curl -X POST " + s.restBaseUrl() + "admin/booking");
        Thread.currentThread().join();
    }

    private static int port(String prop, int def) {
        String v = System.getProperty(prop, System.getenv(prop.toUpperCase().replace('.', '_')));
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }
}
