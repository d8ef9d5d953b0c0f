package com.midero.driver.screen.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/**
 * J34 through the app's own QrScanMain: it opens the ZXing capture screen QrScanActivity, the scan
 * result (the camera is a device, so the test hands the decoded text back) opens the PIN screen,
 * which shows the card the stand-in knows; the charge answers unpaid until the test marks the
 * booking paid, and then QrScanMain closes with result 2020 and the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCardChargeTest {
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
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void scannedCardIsShown_chargeIsUnpaidUntilMarkedPaid() {
        NewTripBooking trip = new NewTripBooking();
        trip.setBookingId("BK4003");   // the seed driver's finished trip
        MainObj.lastVehicleResponse = trip;
        QrScanMain activity = Robolectric.buildActivity(QrScanMain.class).setup().get();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrScanActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "KHDN-CARD-0001"));
        await(() -> text(activity, ResourceIds.ViewIds.tvNumberCard).startsWith("9704"));
        assertEquals("9704   0000   1111   2222", text(activity, ResourceIds.ViewIds.tvNumberCard));
        assertEquals("CONG TY TNHH ABC", text(activity, ResourceIds.ViewIds.tvNameCard));

        ((EditText) activity.findViewById(ResourceIds.ViewIds.pinCodeView)).setText("1234");
        activity.findViewById(ResourceIds.ViewIds.btnDone).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Chưa trừ được tiền thẻ thành viên", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        server.state().setPaid("BK4003");
        activity.findViewById(ResourceIds.ViewIds.btnDone).performClick();
        await(activity::isFinishing);
        assertEquals(2020, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("popupMsg").startsWith("Đã thanh toán chuyến BK4003"));
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? "" : String.valueOf(((TextView) v).getText());
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
        }
    }
}
