package com.midero.driver.screen.main.checkout.scanqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.model.response.NewTripBooking;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.utils.AppPreferences;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J35 through the app's own QrScanPaymentMain: the capture screen QrScanPaymentActivity is opened,
 * the decoded enterprise QR (handed back by the test: the camera is a device) is checked, the PIN
 * step (ConfirmFragment) gets a checksum from check-pin and the payment is made with it. The
 * stand-in answers unpaid until the test marks the booking paid; then accepting the result closes
 * the screen with result 2023 and checkPayment=true for CheckOutFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseQrPaymentTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = new StubServer().start(0, 0);
        AppPreferences prefs = AppPreferences.getInstance(MainObj.getInstance());
        prefs.setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        prefs.setString("master_token", login.getData().getMasterToken());
        NewTripBooking trip = new NewTripBooking();
        trip.setBookingId("BK4003");   // the seed driver's finished trip
        MainObj.newTripBooking = trip;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void scanThenPin_paymentAnswersUnpaid_untilMarkedPaid() {
        assertEquals("Chuyến chưa được thanh toán", payAndReadDialog(Robolectric.buildActivity(QrScanPaymentMain.class).setup().get()));

        server.state().setPaid("BK4003");
        QrScanPaymentMain activity = Robolectric.buildActivity(QrScanPaymentMain.class).setup().get();
        assertEquals("Chuyến BK4003 đã được thanh toán", payAndReadDialog(activity));
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.btnConfirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(2023, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("checkPayment", false));
    }

    private String payAndReadDialog(QrScanPaymentMain activity) {
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrScanPaymentActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "KHDN-CARD-0001"));
        await(() -> activity.findViewById(ResourceIds.ViewIds.edtCodePayment) != null);

        ((EditText) activity.findViewById(ResourceIds.ViewIds.edtCodePayment)).setText("1234");
        activity.findViewById(ResourceIds.ViewIds.btnPayment).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.tvContent)).getText());
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
        }
    }
}
