// Stand-in for the app's backend (REST + socket.io), for tests and the README's start.
// StubState: the server's in-memory state, seeded from the plain data file /stub-seed.json.
package com.midero.stub;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** Everything the stub knows. Callers lock on the instance while reading or changing it. */
public final class StubState {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The seed tree, changed in place. */
    public final JsonObject data;
    public final Map<String, String> tokens = new HashMap<>();      // access token -> driver_id
    public final Map<String, String> otps = new HashMap<>();        // normalised phone -> last OTP issued
    public final Set<String> verifiedPhones = new HashSet<>();      // phones whose OTP was checked
    public final Set<String> paidBookings = new HashSet<>();        // only test code adds to this: billing answers unpaid
    public final Map<String, JsonObject> trips = new HashMap<>();   // driver_id -> current booking/trip
    public final Map<String, List<String>> queues = new HashMap<>(); // queue id -> driver ids in order
    private final Random random = new Random();
    private int seq = 5000;

    public StubState(JsonObject seed) { data = seed; }

    /** Loads the seed from the class path resource /stub-seed.json. */
    public static StubState fromResource() {
        try (InputStream in = StubState.class.getResourceAsStream("/stub-seed.json")) {
            if (in == null) throw new IllegalStateException("class path resource /stub-seed.json not found");
            return new StubState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public synchronized int nextId() { return ++seq; }
    public synchronized String newToken(String driverId) { String t = UUID.randomUUID().toString().replace("-", ""); tokens.put(t, driverId); return t; }

    /** Issues a 6-digit OTP for the phone and keeps it (tests read it with {@link #otp}). */
    public synchronized String issueOtp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(normPhone(phone), code);
        return code;
    }
    public synchronized String otp(String phone) { return otps.get(normPhone(phone)); }
    /** Marks a booking paid; only tests call this. */
    public synchronized void setPaid(String bookingId) { paidBookings.add(bookingId); }

    public JsonArray arr(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }
    public JsonObject objAt(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    /** Digits only, with a leading country code 84 written as 0 ("+84 912..." and "0912..." are the same phone). */
    public static String normPhone(String p) {
        String d = p == null ? "" : p.replaceAll("\\D", "");
        return d.startsWith("84") && d.length() > 9 ? "0" + d.substring(2) : d;
    }
    public JsonObject driverByPhone(String phone) { return find(arr("drivers"), "phone_number", normPhone(phone), true); }
    public JsonObject driver(String id) { return find(arr("drivers"), "driver_id", id, false); }
    public List<JsonObject> vehiclesOf(String driverId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("vehicles")) if (driverId.equals(s(e.getAsJsonObject(), "driver_id"))) out.add(e.getAsJsonObject());
        return out;
    }
    public JsonObject vehicle(int id) { return find(arr("vehicles"), "id", String.valueOf(id), false); }
    public JsonObject service(int id) { return find(data.getAsJsonObject("config").getAsJsonArray("services"), "id", String.valueOf(id), false); }

    /** 2 = going to the pick-up, 3 = on the journey, 0 = no trip (what config/status report). */
    public int journeyStatus(String driverId) {
        JsonObject t = trips.get(driverId);
        String st = t == null ? "" : s(t, "state");
        return st.equals("accepted") || st.equals("arrived") ? 2 : st.equals("started") ? 3 : 0;
    }
    public JsonObject activeTrip(String driverId) { return journeyStatus(driverId) == 0 ? null : trips.get(driverId); }

    // ---- small JSON helpers ----
    public static JsonObject find(JsonArray a, String key, String value, boolean phone) {
        if (a == null || value == null) return null;
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            String v = s(o, key);
            if (v != null && (phone ? normPhone(v) : v).equals(value)) return o;
        }
        return null;
    }
    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    public static double d(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (RuntimeException e) { return 0; }
    }
    public static int i(JsonObject o, String k) { return (int) d(o, k); }
    /** Builds an object from key/value pairs; values go through Gson (null stays JSON null). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) o.add((String) kv[n], tree(kv[n + 1]));
        return o;
    }
    public static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }
    public static JsonArray list(Iterable<?> items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(tree(x)); return a; }

    /** The envelope every answer uses: success / message / error_code / data. */
    public static JsonObject ok(Object data) { return obj("success", 1, "message", "Thành công", "error_code", 0, "data", data); }
    public static JsonObject err(int code, String message) { return obj("success", 0, "message", message, "error_code", code, "data", null); }

    /** Plain Java maps/lists/numbers for netty-socketio's Jackson encoder. */
    public static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) { List<Object> l = new ArrayList<>(); for (JsonElement x : e.getAsJsonArray()) l.add(plain(x)); return l; }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isString()) return e.getAsString();
        String n = e.getAsString();
        return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
    }
}
