/*
 * Runs a booking offer from the server's socket to OnTripActivity's waiting screen, using the real
 * DriverSocketClient and a paused main looper. The test signs in over REST, stores the token and
 * config, connects the socket and reports ready; bus subscribers on the posting thread release
 * latches when OnlineFlagEvent and BookingInfoEvent arrive. The offered booking is placed in
 * MainObj.lastOfferedBooking before OnTripActivity is built. The test then taps accept and refuse
 * in a row and checks the server's trip state, MainObj.newTripBooking and the MainActivity intent.
 * setUp registers on the bus before any socket traffic, and tearDown unregisters and disconnects
 * before the server stops.
 */
package com.midero.driver.screen.ontrip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.model.eventbus.BookingInfoEvent;
import com.midero.driver.model.eventbus.OnlineFlagEvent;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.DriverSocketClient;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

// The test sets MainObj.lastOfferedBooking as ForegroundService does on BookingInfoEvent before
// it starts OnTripActivity (the service itself is covered by ForegroundServiceOnlineTest).
/** A booking pushed on the stub's socket is shown by OnTripActivity's waiting screen; accept goes back as accept-booking. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WaitingBookingTest {
    private StubServer server;
    /**
     * Written on whichever thread posts the event and read on the test thread, so it is volatile.
     */
    private volatile BookingInfoEvent booking;
    private final CountDownLatch ready = new CountDownLatch(1);
    private final CountDownLatch offered = new CountDownLatch(1);

    /**
     * POSTING delivers the event on the posting thread, so the latch is released even though the
     * main looper is paused.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.POSTING)
    public void onReady(OnlineFlagEvent e) { ready.countDown(); }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.POSTING)
    public void onBooking(BookingInfoEvent e) { booking = e; offered.countDown(); }

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0, 0);
        MainObj.getInstance().clearState(); // trip statics a previous test left
        // Sends REST calls to this run's stub; ApiClient.reset follows the URL change, ahead of
        // the first getApiService call.
        AppPreferences.getInstance(MainObj.getInstance()).setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The socket client is a singleton shared across tests, so it is closed here before the
        // server goes away.
        DriverSocketClient.getInstance().disconnect();
        server.stop();
    }

    private void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls up to 100 times with an idle and a 50 ms sleep each round, then idles once more so
        // the work queued by the last change runs. It never fails on a timeout; the assertions
        // that follow each call do that.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePushedBookingAndAcceptsItOverTheSocket() throws Exception {
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        String token = login.getData().getMasterToken();
        // The signed-in session and its config, as the main screen leaves them.
        AppPreferences.getInstance(MainObj.getInstance()).setString("master_token", token);
        // The config is fetched only after the token is stored, using the reset client.
        MainObj.getInstance().setConfig(ApiClient.getApiService().getConfig("Hà Nội", "android", "1.0", "robolectric", "android").blockingFirst().getData());
        DriverSocketClient socket = DriverSocketClient.getInstance();
        socket.connect(server.socketUrl(), token, "app", "vi", "1", "21.0,105.8", "DRV1001", 1, "30A-123.45", "1");
        // connect returns before the socket is open, so the ready message waits for isConnected.
        waitFor(socket::isConnected);
        socket.sendDriverReady();
        // ready is released by the OnlineFlagEvent that follows the server's answer to
        // sendDriverReady.
        assertTrue(ready.await(10, TimeUnit.SECONDS));

        JsonObject pushed = server.createBooking();
        assertTrue(offered.await(10, TimeUnit.SECONDS));
        // Copies the offered booking to where OnTripActivity reads it, as the comment above the
        // class describes.
        MainObj.lastOfferedBooking = booking.getNewTripBooking();

        // A locked screen, as when a booking wakes the phone: OnTripActivity asks to dismiss the keyguard.
        shadowOf((android.app.KeyguardManager) MainObj.getInstance().getSystemService(android.content.Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // setup runs create, start and resume, and the idle afterwards lets the posted view work
        // finish.
        ActivityController<OnTripActivity> c = Robolectric.buildActivity(OnTripActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        OnTripActivity activity = c.get();
        assertEquals("Trần Thị Bình", ((TextView) activity.findViewById(R.id.tvNameCustomerFrgWaitingBooking)).getText().toString());
        String bookingId = pushed.get("booking_id").getAsString();
        // The server marks the trip as seen once the waiting screen reports it; the wait covers
        // that round trip.
        waitFor(() -> server.state().trips.get("DRV1001").has("seen"));
        assertTrue(server.state().trips.get("DRV1001").has("seen"));

        activity.findViewById(R.id.btnAcceptPushBooking).performClick();
        activity.findViewById(R.id.btnRefuseBooking).performClick();   // refuse tapped right after accept, before its answer
        if (activity.isFinishing()) c.pause().stop().destroy();        // as Android ends a finished activity
        // Both sides must settle: the server trip becomes accepted, and the app sets
        // MainObj.newTripBooking from the accept answer.
        waitFor(() -> "accepted".equals(server.state().trips.get("DRV1001").get("state").getAsString()) && MainObj.newTripBooking != null);
        assertEquals("accepted", server.state().trips.get("DRV1001").get("state").getAsString());
        assertNotNull("the accepted trip was not taken", MainObj.newTripBooking);
        // The taken trip is the one that was pushed, so the refuse tap right after accept did not
        // displace it.
        assertEquals(bookingId, MainObj.newTripBooking.getBookingId());
        assertTrue(activity.isFinishing());
        android.content.Intent open = shadowOf(activity).getNextStartedActivity();
        assertNotNull("accept did not open MainActivity", open);
        assertEquals(com.midero.driver.screen.main.MainActivity.class.getName(), open.getComponent().getClassName());
        // MainActivity is asked through KEY_OPEN_TRIP to open the trip straight away.
        assertTrue(open.getBooleanExtra(com.midero.driver.screen.ontrip.waiting.WaitingConstants.KEY_OPEN_TRIP, false));
    }
}
