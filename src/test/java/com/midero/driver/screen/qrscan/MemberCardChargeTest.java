/*
 * Checks the two refusals of the member-card charge on QrScanMain against a StubServer signed in
 * through TestSession. The test sets lastOfferedBooking to a finished trip, builds the activity,
 * answers its scanner request with a card code, and waits for the PIN screen. pay types a PIN,
 * taps done and returns the toast that follows; await polls with a 30 s deadline. The wrong PIN
 * and the unpaid charge each leave the activity open.
 */
package com.midero.driver.screen.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.zxing.client.android.Intents;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.TestSession;
import com.midero.driver.model.response.NewTripBooking;
import com.midero.stub.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The member-card charge's refusals (the paid path runs from the checkout in CheckoutPaymentMethodsTest): a wrong PIN
 * and a charge the stand-in answers unpaid each show the server's message, and QrScanMain stays
 * open so the checkout gets no result.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCardChargeTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = TestSession.startSignedIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void wrongPinAndUnpaidChargeAreRefused() {
        NewTripBooking trip = new NewTripBooking();
        // The charge is made for this booking id, a finished trip of the seeded driver.
        trip.setBookingId("BK4003");   // the seed driver's finished trip
        MainObj.lastOfferedBooking = trip;
        ActivityController<QrScanMain> c = Robolectric.buildActivity(QrScanMain.class).setup();
        QrScanMain activity = c.get();
        // On setup QrScanMain starts the scanner for a result; answering that same intent with
        // RESULT_OK and the code in Intents.Scan.RESULT stands in for a real scan.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "KHDN-CARD-0001"));
        // btnDone exists only after the scanned card is handled and the PIN view is shown.
        await(() -> activity.findViewById(R.id.btnDone) != null);

        // 9999 is refused as a wrong PIN; 1234 passes the PIN check, but the server still answers
        // the charge as unpaid.
        assertEquals("Mã PIN không đúng", pay(activity, "9999"));
        assertEquals("Chưa trừ được tiền thẻ thành viên", pay(activity, "1234"));
        assertFalse(activity.isFinishing());
        // The activity never finished by itself, so the test tears it down.
        c.pause().stop().destroy();
    }

    private static String pay(QrScanMain activity, String pin) {
        // Clears earlier toasts so the second pay cannot return the first call's message.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.pinCodeView)).setText(pin);
        activity.findViewById(R.id.btnDone).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void await(BooleanSupplier done) {
        // Gives up with fail after 30 s, pumping the looper and sleeping 20 ms each round; an
        // interrupt is turned into an AssertionError because the BooleanSupplier callers declare
        // no checked exceptions.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
