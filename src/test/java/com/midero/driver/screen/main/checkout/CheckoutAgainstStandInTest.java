package com.midero.driver.screen.main.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.model.response.PaymentResponse;
import com.midero.driver.model.response.SendFeeResponse;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.screen.main.checkout.confirm.ConfirmPaymentPresenter;
import com.midero.driver.screen.main.checkout.confirm.ConfirmPresenter;
import com.midero.driver.screen.main.checkout.confirm.ConfirmView;
import com.midero.driver.screen.main.checkout.scanqr.QrScanPaymentPresenter;
import com.midero.driver.screen.main.checkout.scanqr.ScanQrPresenter;
import com.midero.driver.screen.main.checkout.scanqr.ScanQrView;
import com.midero.driver.screen.main.enterprice.EnterpriseSendFeePresenter;
import com.midero.driver.screen.main.enterprice.EnterpriseView;
import com.midero.driver.screen.main.enterprice.SendFeePresenter;
import com.midero.driver.screen.main.rate.RatePresenter;
import com.midero.driver.screen.main.rate.RateView;
import com.midero.driver.screen.main.rate.RatingPresenter;
import com.midero.driver.screen.qrscan.qrpincode.PinCodePresenter;
import com.midero.driver.screen.qrscan.qrpincode.PinCodePresenter2;
import com.midero.driver.screen.qrscan.qrpincode.PinCodeView;
import com.midero.driver.utils.AppPreferences;
import com.midero.stub.StubServer;
import com.midero.stub.StubState;

import app.payment.PaymentAdapter;
import app.trip.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checkout presenters (J31 send fee, J32 QR options, J33 payment status / cash, J34 member card, J35 enterprise QR,
 * J36 rating) through the app's ApiClient against the backend stand-in, signed in as the seed
 * driver. BK4003 is the seed driver's finished trip; billing answers unpaid unless a test marks it.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAgainstStandInTest {
    private static final String BOOKING = "BK4003";
    private StubServer server;
    private final List<String> calls = new ArrayList<>();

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
    public void j33_paymentStatusAnswersUnpaidUntilTheTestMarksItPaid() {
        CheckoutPresenter presenter = new CheckoutPresenter(new CheckoutScreen());
        presenter.showStatus(BOOKING);
        await(() -> calls.stream().anyMatch(c -> c.startsWith("load")));
        assertTrue(calls.toString(), calls.contains("loadAmount:Khách chưa thanh toán"));

        server.state().setPaid(BOOKING);
        calls.clear();
        presenter.showStatus(BOOKING);
        await(() -> calls.stream().anyMatch(c -> c.startsWith("load")));
        assertTrue(calls.toString(), calls.contains("loadCard:Khách đã thanh toán"));
    }

    @Test
    public void j33_changeToCashIsStoredAndRefreshesTheScreen_unknownBookingIsRefused() {
        JsonObject trip = trip(BOOKING);
        trip.addProperty("payment_id", 6);
        CheckoutPresenter presenter = new CheckoutPresenter(new CheckoutScreen());
        presenter.showReceipt(BOOKING);
        await(() -> calls.contains("refresh"));
        assertEquals("CASH", StubState.s(trip(BOOKING), "payment_method"));

        presenter.showReceipt("BK-NONE");
        await(() -> calls.stream().anyMatch(c -> c.startsWith("error")));
        assertTrue(calls.toString(), calls.contains("error:100"));
    }

    @Test
    public void j32_qrOptionIsOfferedWhileTheQrTripIsUnpaid() {
        trip(BOOKING).addProperty("payment_id", 6);
        CheckoutPresenter presenter = new CheckoutPresenter(new CheckoutScreen());
        presenter.showCardNumber(BOOKING);
        await(() -> calls.stream().anyMatch(c -> c.startsWith("qr") || c.equals("noQr") || c.startsWith("error")));
        assertTrue(calls.toString(), calls.contains("qr:1"));

        server.state().setPaid(BOOKING);
        calls.clear();
        presenter.showCardNumber(BOOKING);
        await(() -> calls.stream().anyMatch(c -> c.startsWith("qr") || c.equals("noQr") || c.startsWith("error")));
        assertTrue(calls.toString(), calls.contains("noQr"));
    }

    @Test
    public void j31_sendFeeReturnsThePriceWithTheSurcharge() {
        FeeScreen screen = new FeeScreen();
        SendFeePresenter presenter = new SendFeePresenter(screen);
        Bundle args = new Bundle();
        args.putString("BOOKING_ID", BOOKING);
        presenter.restoreState(args);
        presenter.showEnterpriseTrip("150000", 20000, "ROAD", false);
        await(() -> screen.fee != null || calls.stream().anyMatch(c -> c.startsWith("error")));
        assertEquals(calls.toString(), 170000.0, screen.fee.getTotalPrice(), 0.1);
        assertEquals("ROAD", screen.fee.getNote());
        assertEquals(20000, StubState.i(trip(BOOKING), "surcharge"));
    }

    @Test
    public void j36_ratingReachesTheStandIn_badBookingGoesToOnError() {
        RatingPresenter presenter = new RatingPresenter(new RateScreen());
        presenter.showRateResult(BOOKING, "5", "Khách thân thiện");
        await(() -> calls.contains("submitRate"));
        assertEquals(5, StubState.i(trip(BOOKING), "customer_rate"));

        presenter.showRateResult("BK-NONE", "5", "");
        await(() -> calls.stream().anyMatch(c -> c.startsWith("error")));
        assertTrue(calls.toString(), calls.contains("error:100"));
    }

    @Test
    public void j34_memberCardIsFoundButTheChargeAnswersUnpaid_wrongPinIsRefused() {
        PinCodePresenter presenter = new PinCodePresenter(new PinScreen());
        presenter.showPinError("KHDN-CARD-0001");
        await(() -> calls.stream().anyMatch(c -> c.startsWith("card") || c.startsWith("error")));
        assertTrue(calls.toString(), calls.contains("card:9704000011112222|CONG TY TNHH ABC|tok-khdn-0001"));

        presenter.showPinFormatted("tok-khdn-0001", BOOKING, new StringBuilder("1234"), 10000);
        await(() -> calls.stream().anyMatch(c -> c.startsWith("error") || c.startsWith("paid")));
        assertTrue(calls.toString(), calls.contains("error:402"));

        calls.clear();
        presenter.showPinFormatted("tok-khdn-0001", BOOKING, new StringBuilder("9999"), 0);
        await(() -> calls.stream().anyMatch(c -> c.startsWith("error")));
        assertTrue(calls.toString(), calls.contains("error:103"));
    }

    @Test
    public void j35_enterpriseQrThenPinGiveAChecksum_thePaymentAnswersUnpaid() {
        QrScanPaymentPresenter scan = new QrScanPaymentPresenter(new ScanScreen());
        scan.showScanResult("KHDN-CARD-0001", BOOKING);
        await(() -> calls.contains("startScan") || calls.stream().anyMatch(c -> c.startsWith("verify")));
        assertTrue(calls.toString(), calls.contains("startScan"));

        ConfirmPaymentPresenter confirm = new ConfirmPaymentPresenter(new PinConfirmScreen());
        confirm.showConfirmDialog("0000", "KHDN-CARD-0001");
        await(() -> calls.stream().anyMatch(c -> c.startsWith("pin")));
        assertTrue(calls.toString(), calls.contains("pinRefused:Mã PIN không đúng"));
        confirm.showConfirmDialog("1234", "KHDN-CARD-0001");
        await(() -> calls.stream().anyMatch(c -> c.startsWith("checksum:")));
        String checksum = calls.stream().filter(c -> c.startsWith("checksum:")).findFirst().get().substring(9);

        scan.showPaymentInfo("KHDN-CARD-0001", BOOKING, checksum);
        await(() -> calls.stream().anyMatch(c -> c.startsWith("verify") || c.startsWith("paid")));
        assertTrue(calls.toString(), calls.contains("verify:Chuyến chưa được thanh toán"));
    }

    private JsonObject trip(String bookingId) {
        synchronized (server.state()) {
            return StubState.find(server.state().arr("trips"), "booking_id", bookingId, false);
        }
    }

    /** Runs the main looper (AndroidSchedulers.mainThread) until the condition holds, 10 s at most. */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
        }
    }

    private Context context() {
        return MainObj.getInstance();
    }

    private class CheckoutScreen implements CheckoutPresenter2 {
        @Override public CheckoutView createPresenter() { return null; }
        @Override public Context getContext() { return context(); }
        @Override public void loadPaymentMethods() {}
        @Override public void loadAmount(String amount) { calls.add("loadAmount:" + amount); }
        @Override public void confirmPayment() { calls.add("confirmPayment"); }
        @Override public void loadCard(String card) { calls.add("loadCard:" + card); }
        @Override public void showQrPay(PaymentResponse.Qrpay qr) {}
        @Override public void cancelPayment() {}
        @Override public void onScanQr(PaymentAdapter item) { calls.add("qr:" + item.getItemCount()); }
        @Override public void onPaymentSuccess() { calls.add("noQr"); }
        @Override public void retry() {}
        @Override public void refresh() { calls.add("refresh"); }
        @Override public void showError(int errorCode, String message) { calls.add("error:" + errorCode); }
    }

    private class FeeScreen implements EnterpriseSendFeePresenter {
        SendFeeResponse fee;
        @Override public EnterpriseView createPresenter() { return null; }
        @Override public Context getContext() { return context(); }
        @Override public void showListFee(SendFeeResponse sendFee) { fee = sendFee; }
        @Override public void showMissingBookingId() { calls.add("error:missing"); }
        @Override public void showListFeeError(String msg) { calls.add("error:" + msg); }
        @Override public void showError(int errorCode, String message) { calls.add("error:" + errorCode); }
    }

    private class PinScreen implements PinCodePresenter2 {
        @Override public PinCodeView createPresenter() { return null; }
        @Override public Context getContext() { return context(); }
        @Override public void submitPin(String number, String name, String token) { calls.add("card:" + number + "|" + name + "|" + token); }
        @Override public void verifyPinCode(String popupMsg) { calls.add("paid:" + popupMsg); }
        @Override public void onError(int errorCode, String message) { calls.add("error:" + errorCode); }
    }

    private class ScanScreen implements ScanQrPresenter {
        @Override public ScanQrView createPresenter() { return null; }
        @Override public Context getContext() { return context(); }
        @Override public void processCode(String code) {}
        @Override public void startScan() { calls.add("startScan"); }
        @Override public void verifyCode(String title, String content) { calls.add("verify:" + content); }
        @Override public void onScanResult(String content) {}
        @Override public void submitScan(String title, String content, boolean canViewBill) { calls.add("paid:" + content); }
    }

    private class PinConfirmScreen implements ConfirmPresenter {
        @Override public ConfirmView createPresenter() { return null; }
        @Override public Context getContext() { return context(); }
        @Override public void loadConfirm(String checksum) { calls.add("checksum:" + checksum); }
        @Override public void onConfirm(String message) { calls.add("pinRefused:" + message); }
    }

    private class RateScreen implements RatePresenter {
        @Override public RateView createPresenter() { return null; }
        @Override public Context getContext() { return context(); }
        @Override public void submitRate() { calls.add("submitRate"); }
        @Override public void loadRateOptions() {}
        @Override public void onRateSkipped() {}
        @Override public void onError(int errorCode, String message) { calls.add("error:" + errorCode); }
    }
}
