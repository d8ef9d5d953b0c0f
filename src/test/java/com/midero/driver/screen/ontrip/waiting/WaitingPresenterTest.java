/*
 * Checks what WaitingPresenter.showWaitingMessage reports for a booking the server has accepted
 * compared with an unknown booking id. setUp signs in, stores the token, registers on the bus and
 * starts the socket connection. The test then waits for the connection, reports ready, receives a
 * booking and accepts it, waiting on three latches in order. check gives each call a fresh
 * recording View and polls its outcome field.
 */
package com.midero.driver.screen.ontrip.waiting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.midero.driver.MainObj;
import com.midero.driver.model.eventbus.AcceptBookingEvent;
import com.midero.driver.model.eventbus.BookingInfoEvent;
import com.midero.driver.model.eventbus.OnlineFlagEvent;
import com.midero.driver.network.ApiClient;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.DriverSocketClient;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The waiting screen's check after a failed accept answer: the server's trip status decides
 * whether the trip opens (accepted on the server) or the offer closes (no such trip).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WaitingPresenterTest {
    private StubServer server;
    private final CountDownLatch ready = new CountDownLatch(1);
    private final CountDownLatch offered = new CountDownLatch(1);
    private final CountDownLatch accepted = new CountDownLatch(1);
    private volatile String bookingId;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReady(OnlineFlagEvent e) { ready.countDown(); }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBooking(BookingInfoEvent e) { bookingId = e.getNewTripBooking().getBookingId(); offered.countDown(); }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccepted(AcceptBookingEvent e) { if (e.getObjAcceptBooking() != null) accepted.countDown(); }

    /** The view side of the presenter: records which hook it was called back on. */
    static class View implements WaitingPresenter2 {
        String outcome;
        @Override public WaitingView createPresenter() { return null; }
        /**
         * Supplies the application instance as the presenter's context.
         */
        @Override public Context getContext() { return MainObj.getInstance(); }
        @Override public void onWaitingStarted() { outcome = "started"; }
        @Override public void onWaitingFinished() { outcome = "finished"; }
        @Override public void refreshWaiting() { outcome = "refresh"; }
        @Override public void onWaitingCancelled() { outcome = "cancelled"; }
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0, 0);
        AppPreferences.getInstance(MainObj.getInstance()).setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
        String token = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst().getData().getMasterToken();
        AppPreferences.getInstance(MainObj.getInstance()).setString("master_token", token);
        EventBus.getDefault().register(this);
        // Only starts the connection; the test waits for isConnected before it sends anything.
        DriverSocketClient.getInstance().connect(server.socketUrl(), token, "app", "vi", "1", "21.0,105.8", "DRV1001", 1, "30A-123.45", "1");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        DriverSocketClient.getInstance().disconnect();
        server.stop();
    }

    private String check(String id) throws InterruptedException {
        View view = new View();
        new WaitingPresenter(view).showWaitingMessage(id);
        // Up to 100 rounds of 50 ms with a looper pump, because the presenter's answer comes back
        // from a server call; null means no hook was called in time.
        for (int i = 0; i < 100 && view.outcome == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        return view.outcome;
    }

    @Test
    public void anAcceptedBookingOpensTheTripAndAnUnknownOneCloses() throws Exception {
        for (int i = 0; i < 100 && !DriverSocketClient.getInstance().isConnected(); i++) Thread.sleep(50);
        DriverSocketClient.getInstance().sendDriverReady();
        assertTrue(ready.await(10, TimeUnit.SECONDS));
        server.createBooking();
        assertTrue(offered.await(10, TimeUnit.SECONDS));
        // The server must have offered a booking first (the offered latch above), because the
        // accept carries no booking id.
        DriverSocketClient.getInstance().acceptBooking();
        assertTrue(accepted.await(10, TimeUnit.SECONDS));

        // An id the server has accepted leads to onWaitingStarted, and an unknown id leads to
        // refreshWaiting.
        assertEquals("started", check(bookingId));
        assertEquals("refresh", check("BK-unknown"));
    }
}
