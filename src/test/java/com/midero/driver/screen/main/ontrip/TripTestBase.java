package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.TestSession;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.ontrip.OnTripActivity;
import com.midero.driver.services.ForegroundService;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.DriverSocketClient;

import com.midero.stub.StubServer;

import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * A signed-in driver with vehicle 101 chosen, against the stand-in; {@link #openBookedTrip} reaches the trip
 * screen the way a driver does: MainActivity (home) → driving switch → ForegroundService online → a booking
 * on the socket → OnTripActivity's waiting screen → accept → MainActivity's OnTripFragment.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TripTestBase {
    protected StubServer server;
    protected ActivityController<MainActivity> main;
    protected ServiceController<ForegroundService> service;
    protected final Application app = MainObj.getInstance();

    @Before
    public void signIn() throws Exception {
        TestSession.dropSingletons(DriverSocketClient.class);
        server = TestSession.startSignedIn();
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.setString("main_socket_url", server.socketUrl());
        TestSession.approveWithVehicle(server);
    }

    @After
    public void stopAll() {
        if (main != null) main.pause().stop().destroy();
        if (service != null && ForegroundService.isRunning()) service.destroy();
        DriverSocketClient.getInstance().disconnect();
        server.stop();
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        TestSession.waitFor(what, condition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T> T awaitValue(String what, Supplier<T> value) {
        Object[] out = new Object[1];
        waitFor(what, () -> (out[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /** A finger tap on the row, as RecyclerItemClickListener sees it. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger dragged down the list (towards older items). */
    protected static void dragDown(View list) {
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, 10 + 60 * i, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, 310, 0));
    }

    /** The stand-in's state, read under its lock. */
    protected <T> T stub(java.util.function.Function<com.midero.stub.StubState, T> read) {
        synchronized (server.state()) { return read.apply(server.state()); }
    }

    protected String tripState() {
        return stub(s -> s.trips.containsKey("DRV1001") ? s.trips.get("DRV1001").get("state").getAsString() : null);
    }

    protected MainActivity activity() { return main.get(); }

    protected <T extends View> T view(int id) { return activity().findViewById(id); }

    /** Starts the service Android would start from the intent the app sent, and waits until the stand-in has the driver ready. */
    protected void startSentService() {
        Intent sent = awaitValue("ForegroundService start", () -> shadowOf(app).getNextStartedService());
        service = Robolectric.buildService(ForegroundService.class, sent).create().startCommand(0, 1);
        waitFor("driver online at the stand-in", () -> stub(s -> s.driver("DRV1001").has("online") && s.driver("DRV1001").get("online").getAsBoolean()));
    }

    /** The next activity the app starts of that class (others started on the way are passed over). */
    protected Intent nextStarted(Class<?> activity) {
        return awaitValue(activity.getSimpleName() + " started", () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            return i == null || i.getComponent() == null || !i.getComponent().getClassName().equals(activity.getName()) ? null : i;
        });
    }

    /** MainActivity's home, then the driving switch: the driver is online at the stand-in. */
    protected void openHomeOnline() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("home", () -> activity().getCurrentFragment() instanceof HomeFragment);
        ((SwitchCompat) view(R.id.btnSwitchCompat)).setChecked(true);
        startSentService();
    }

    /** Home → online → a booking pushed by the stand-in → accept → the trip screen; returns the pushed booking. */
    protected JsonObject openBookedTrip(Map<String, ?> fields) {
        openHomeOnline();
        // A locked screen, as when a booking wakes the phone: OnTripActivity asks to dismiss the keyguard.
        shadowOf((android.app.KeyguardManager) app.getSystemService(android.content.Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        JsonObject booking = server.createBooking(fields);
        Intent offer = nextStarted(OnTripActivity.class);
        ActivityController<OnTripActivity> waiting = Robolectric.buildActivity(OnTripActivity.class, offer).setup();
        waitFor("waiting screen", () -> waiting.get().findViewById(R.id.btnAcceptPushBooking) != null);
        waiting.get().findViewById(R.id.btnAcceptPushBooking).performClick();
        Intent open = nextStarted(MainActivity.class);
        waiting.pause().stop().destroy();
        main.newIntent(open);
        waitFor("trip screen", () -> activity().getCurrentFragment() instanceof OnTripFragment
                || activity().getCurrentFragment() instanceof com.midero.driver.screen.hiretalent.hiretalent.HireTalentFragment);
        assertNotNull(MainObj.newTripBooking);
        return booking;
    }
}
