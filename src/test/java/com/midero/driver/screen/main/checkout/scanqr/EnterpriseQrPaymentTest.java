/*
 * Drives QrScanPaymentMain through a scanned enterprise card, a rejected PIN and then a payment
 * that the stub server reports as unpaid, checking what the screen shows at each step. signIn
 * starts a fresh signed-in StubServer and puts a booking into the static MainObj.newTripBooking
 * before the test builds the activity. The await helper pumps the main looper with short sleeps so
 * that replies arriving on other threads reach the views. It fails the test after 30 seconds.
 * stopServer shuts the server down after each test.
 */
package com.midero.driver.screen.main.checkout.scanqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * The enterprise QR payment's refusals (the paid path runs from the checkout in CheckoutPaymentMethodsTest): a wrong PIN
 * is shown on the PIN step and cleared; a payment the stand-in answers unpaid shows its message and
 * closes without the checkPayment result, so the checkout does not complete.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseQrPaymentTest {
    /**
     * A new instance is started signed in before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = TestSession.startSignedIn();
        // The booking id is set on a static field, so it must be in place before the activity is
        // built.
        NewTripBooking trip = new NewTripBooking();
        trip.setBookingId("BK4003");   // the seed driver's finished trip
        MainObj.newTripBooking = trip;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void wrongPinIsShown_unpaidPaymentClosesWithoutResult() {
        // setup() takes the activity through create, start and resume. The activity has started
        // the scanner for a result by then, and that request is read next.
        ActivityController<QrScanPaymentMain> c = Robolectric.buildActivity(QrScanPaymentMain.class).setup();
        QrScanPaymentMain activity = c.get();
        // The scanner never runs: its pending request is answered directly with a result carrying
        // the card code, in the shape the zxing scanner returns.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "KHDN-CARD-0001"));
        // The PIN field appears only after the scan result has been handled, so the test waits for
        // it instead of looking it up once.
        await(() -> activity.findViewById(R.id.edtCodePayment) != null);

        ((EditText) activity.findViewById(R.id.edtCodePayment)).setText("0000");
        activity.findViewById(R.id.btnPayment).performClick();
        TextView error = activity.findViewById(R.id.tvError);
        // Waiting for both visibility and non-empty text keeps the assertion from reading the view
        // while it is still blank.
        await(() -> error.isShown() && error.getText().length() > 0);
        assertEquals("Mã PIN không đúng", error.getText().toString());

        ((EditText) activity.findViewById(R.id.edtCodePayment)).setText("1234");
        activity.findViewById(R.id.btnPayment).performClick();
        // The dialog may exist before its content view does, so the wait checks for both.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        Dialog unpaid = ShadowDialog.getLatestDialog();
        assertEquals("Chuyến chưa được thanh toán", ((TextView) unpaid.findViewById(R.id.tvContent)).getText().toString());
        unpaid.findViewById(R.id.btnConfirm).performClick();
        assertTrue(activity.isFinishing());
        // A null result intent means the activity finished without setting any result data.
        assertNull(shadowOf(activity).getResultIntent());
        // The lifecycle is ended here because this class has no shared teardown for the activity.
        c.pause().stop().destroy();
    }

    /**
     * The deadline is checked before each pass, so a condition that never holds fails after about
     * 30000 ms. Each pass runs the queued main-thread tasks, then sleeps 20 ms so background
     * threads can post their answers. An interrupt becomes an AssertionError, so the test fails
     * instead of looping.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
