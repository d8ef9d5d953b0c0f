package com.midero.driver.screen.main.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.screen.main.checkout.scanqr.QrScanPaymentActivity;
import com.midero.driver.screen.main.checkout.scanqr.QrScanPaymentMain;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.qrscan.QrScanActivity;
import com.midero.driver.screen.qrscan.QrScanMain;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Payments that leave the checkout for another activity (member card, enterprise QR, the
 * VNPAY POS app). The camera is a device: the test hands back the decoded text as ZXing's
 * capture activity would; the POS app is another app: the test hands back its result.
 */
public class CheckoutPaymentMethodsTest extends CheckoutTestBase {
    private static final Map<String, Object> QR_TRIP = Map.of("payment_id", 6, "payment_method", "VNPAY-QR");

    /** The member-card method → QrScanMain → scanned card → PIN and tip → charge → the checkout's dialog → home. */
    @Test
    public void memberCardChargedWithPinAndTip() throws Exception {
        installPosApp();
        stopTrip(QR_TRIP);
        ShadowActivity.IntentForResult open = choose(1, 2020);
        ActivityController<QrScanMain> card = Robolectric.buildActivity(QrScanMain.class, open.intent).setup();
        QrScanMain scanMain = card.get();
        Intent scan = shadowOf(scanMain).getNextStartedActivityForResult().intent;
        assertEquals(QrScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(scanMain).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "KHDN-CARD-0001"));
        waitFor("card", () -> text(scanMain, R.id.tvNumberCard).startsWith("9704"));
        assertEquals("CONG TY TNHH ABC", text(scanMain, R.id.tvNameCard));
        EditText pin = scanMain.findViewById(R.id.pinCodeView);
        pin.setText("1234");
        pin.setText("123");   // a digit taken back: the PIN is refused, the earlier 1234 is not sent
        scanMain.findViewById(R.id.btnDone).performClick();
        assertEquals("Mã Pin không đúng", ShadowToast.getTextOfLatestToast());
        pin.setText("1234");
        RecyclerView tips = scanMain.findViewById(R.id.rcvMonneyMode);
        waitFor("tips", () -> tips.getChildCount() > 0);
        for (int i : new int[] {0, 1, 0}) chip(tips, i).performClick();   // 10K, then 20K, then back to 10K
        for (int i = 0; i < 3; i++) assertEquals("chip " + i + " selected", i == 0, chip(tips, i).isSelected());

        server.state().setPaid(bookingId);   // the card's company pays: only test code marks a payment paid
        scanMain.findViewById(R.id.btnDone).performClick();
        waitFor("charged", scanMain::isFinishing);
        shadowOf(activity).receiveResult(open.intent, shadowOf(scanMain).getResultCode(), shadowOf(scanMain).getResultIntent());
        card.pause().stop().destroy();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Đã thanh toán chuyến " + bookingId + " bằng thẻ CONG TY TNHH ABC, tiền boa 10000",
                String.valueOf(((TextView) done.findViewById(R.id.tvContentDialogAlertDefault)).getText()));
        done.findViewById(R.id.btnAcceptDialogAlertDefault).performClick();
        waitFor("home", () -> activity.getCurrentFragment() instanceof HomeFragment && storedTrip().has("driver_confirmed"));
    }

    /** The customer's enterprise QR → check → PIN → pay → receipt → the checkout completes. */
    @Test
    public void enterpriseQrPaidThenReceipt() throws Exception {
        stopTrip(Map.of("scan_customer_qr", 1));
        click(R.id.btnScanQrCustomer);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(123, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2023, open.requestCode);
        ActivityController<QrScanPaymentMain> pay = Robolectric.buildActivity(QrScanPaymentMain.class, open.intent).setup();
        QrScanPaymentMain payMain = pay.get();
        Intent scan = shadowOf(payMain).getNextStartedActivityForResult().intent;
        assertEquals(QrScanPaymentActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(payMain).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "KHDN-CARD-0001"));
        waitFor("pin screen", () -> payMain.findViewById(R.id.edtCodePayment) != null);

        server.state().setPaid(bookingId);   // the company pays: only test code marks a payment paid
        ((EditText) payMain.findViewById(R.id.edtCodePayment)).setText("1234");
        payMain.findViewById(R.id.btnPayment).performClick();
        waitFor("paid dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvTilte) != null);
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals("Chuyến " + bookingId + " đã được thanh toán", String.valueOf(((TextView) paid.findViewById(R.id.tvContent)).getText()));
        paid.findViewById(R.id.btnCancel).performClick();   // view receipt
        waitFor("receipt", () -> payMain.findViewById(R.id.webview) != null);
        assertTrue(shadowOf((WebView) payMain.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Hóa đơn " + bookingId));
        payMain.findViewById(R.id.imvBack).performClick();
        waitFor("closed", payMain::isFinishing);
        shadowOf(activity).receiveResult(open.intent, shadowOf(payMain).getResultCode(), shadowOf(payMain).getResultIntent());
        pay.pause().stop().destroy();
        waitFor("home", () -> activity.getCurrentFragment() instanceof HomeFragment && storedTrip().has("driver_confirmed"));
    }

    /** The POS method launches the VNPAY POS app with the bill; a failed result says so, a paid one completes. */
    @Test
    public void posAppResultFailedThenPaid() throws Exception {
        installPosApp();
        stopTrip(QR_TRIP);
        ShadowActivity.IntentForResult open = choose(0, 333);
        assertEquals("com.vnpay.Pos.activities.main.MainActivity", open.intent.getComponent().getClassName());
        JSONObject bill = new JSONObject(open.intent.getStringExtra("data"));
        assertEquals(85000, bill.getInt("amount"));
        assertEquals(bookingId, bill.getString("bill_number"));

        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().putExtra("merchant_response_data", "{\"status\":\"05\"}"));
        assertEquals("Thanh toán không thành công", body(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRightDialogConfirm).performClick();

        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK,
                new Intent().putExtra("merchant_response_data", "{\"status\":\"00\",\"amount\":\"85000\"}"));
        assertEquals("Chuyến đi đã được thanh toán", body(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRightDialogConfirm).performClick();
        waitFor("home", () -> activity.getCurrentFragment() instanceof HomeFragment && storedTrip().has("driver_confirmed"));
    }

    /** The VNPAY POS app on the phone: the checkout then offers the POS and member-card methods. */
    private static void installPosApp() {
        PackageInfo pos = new PackageInfo();
        pos.packageName = "com.vnpay.Pos";
        shadowOf(MainObj.getInstance().getPackageManager()).installPackage(pos);
    }

    /** Taps a payment method row (0 POS app, 1 member card); returns the activity it started for this request code. */
    private ShadowActivity.IntentForResult choose(int row, int requestCode) {
        RecyclerView methods = activity.findViewById(R.id.rcvQrCode);
        waitFor("payment methods", () -> methods.getAdapter() != null && methods.getAdapter().getItemCount() == 2);
        methods.scrollToPosition(row);
        waitFor("method row", () -> methods.findViewHolderForAdapterPosition(row) != null);
        methods.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, open.requestCode);
        return open;
    }

    /** Swipes the tip chips (one fills the width) to chip i, the list redrawn; returns its button. */
    private static View chip(RecyclerView tips, int i) {
        waitFor("tips redrawn", () -> !tips.hasPendingAdapterUpdates());
        tips.scrollToPosition(i);
        waitFor("tip chip " + i, () -> !tips.hasPendingAdapterUpdates() && tips.findViewHolderForAdapterPosition(i) != null);
        return tips.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnMonneyMode);
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? "" : String.valueOf(((TextView) v).getText());
    }

    private static String body(Dialog d) {
        return String.valueOf(((TextView) d.findViewById(R.id.tvBodyDialogConfirm)).getText());
    }
}
