package com.midero.driver.screen.main.checkout;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.TestSession;
import com.midero.driver.model.eventbus.BookingInfoEvent;
import com.midero.driver.network.ApiClient;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.ontrip.OnTripFragment;
import com.midero.driver.screen.ontrip.OnTripActivity;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.DriverSocketClient;
import com.midero.stub.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A signed-in driver with vehicle 101 runs a booking the app's way up to the checkout: the stand-in
 * pushes it on the socket (connected as ForegroundService connects it), OnTripActivity's waiting
 * screen accepts it, MainActivity opens OnTripFragment from the accept's intent, and arrived,
 * start and drop-off go over the socket until stop-journey's answer opens CheckOutFragment.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CheckoutTestBase {
    protected StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected String bookingId;
    private volatile BookingInfoEvent offered;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBooking(BookingInfoEvent e) { offered = e; }

    @Before
    public void signIn() throws Exception {
        server = TestSession.startSignedIn();
        TestSession.approveWithVehicle(server);
        AppPreferences.getInstance(MainObj.getInstance()).setString("main_socket_url", server.socketUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        DriverSocketClient.getInstance().disconnect();
        server.stop();
    }

    /** Runs a booking with these booking fields to its drop-off; returns the checkout screen. */
    protected CheckOutFragment stopTrip(Map<String, ?> fields) throws Exception {
        String token = AppPreferences.getInstance(MainObj.getInstance()).getString("master_token");
        MainObj.getInstance().setConfig(ApiClient.getApiService().getConfig("Hà Nội", "android", "1.0", "robolectric", "android").blockingFirst().getData());
        DriverSocketClient socket = DriverSocketClient.getInstance();
        socket.connect(server.socketUrl(), token, "app", "vi", "1", "21.0,105.8", "DRV1001", 1, "30A-123.45", "1");
        waitFor("socket", socket::isConnected);
        socket.sendDriverReady();
        waitFor("driver ready", () -> { synchronized (server.state()) { return server.createBooking(fields).getAsJsonArray("pushed_to").size() > 0; } });
        waitFor("booking offered", () -> offered != null);
        bookingId = offered.getNewTripBooking().getBookingId();
        MainObj.lastOfferedBooking = offered.getNewTripBooking();

        // The booking wakes a locked phone: OnTripActivity's waiting screen, then accept.
        shadowOf((android.app.KeyguardManager) MainObj.getInstance().getSystemService(android.content.Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        ActivityController<OnTripActivity> waiting = Robolectric.buildActivity(OnTripActivity.class).setup();
        waiting.get().findViewById(R.id.btnAcceptPushBooking).performClick();
        waitFor("accepted", () -> "accepted".equals(tripState()) && MainObj.newTripBooking != null && waiting.get().isFinishing());
        Intent open = shadowOf(waiting.get()).getNextStartedActivity();
        assertNotNull("accept did not open MainActivity", open);
        waiting.pause().stop().destroy();

        controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        activity = controller.get();
        waitFor("trip screen", () -> activity.getCurrentFragment() instanceof OnTripFragment);
        click(R.id.btnPickUp);
        waitFor("arrived", () -> "arrived".equals(tripState()) && text(R.id.tvStateFrgOntrip).equals(activity.getString(R.string.confirm_pick_up)));
        click(R.id.btnPickUp);
        waitFor("started", () -> activity.findViewById(R.id.btnDrofOff).getVisibility() == View.VISIBLE);
        click(R.id.btnDrofOff);
        waitFor("checkout", () -> checkout() != null);
        return checkout();
    }

    /** The checkout screen, also while a screen it opened (fare entry, QR, rating) lies above it. */
    protected CheckOutFragment checkout() {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof CheckOutFragment) return (CheckOutFragment) f;
        return null;
    }

    private String tripState() {
        synchronized (server.state()) {
            com.google.gson.JsonObject t = server.state().trips.get("DRV1001");
            return t == null ? null : t.get("state").getAsString();
        }
    }

    /** The booking in the stand-in's history once stop-journey has closed it. */
    protected com.google.gson.JsonObject storedTrip() {
        synchronized (server.state()) {
            return com.midero.stub.StubState.find(server.state().arr("trips"), "booking_id", bookingId, false);
        }
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        View v = activity.findViewById(id);
        return v == null ? "" : String.valueOf(((TextView) v).getText());
    }

    /** Runs the main looper (letting the socket and the Rx io threads answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        TestSession.waitFor(what, condition);
    }
}
