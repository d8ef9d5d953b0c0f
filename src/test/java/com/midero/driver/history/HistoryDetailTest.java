package com.midero.driver.history;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.ResourceIds;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.history.HistoryActivity;
import com.midero.stub.StubState;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A tap on the finished trip's row opens its detail (payment method and the unpaid state from
 * the stub); the driver rates it, reports it with a reason of their own, opens its receipt and the
 * QR codes the customer can still pay with.
 */
public class HistoryDetailTest extends HistoryTestBase {

    @Test
    public void aRowOpensTheDetailToRateReportAndShowTheReceiptAndQrCodes() {
        JsonObject trip = trip("BK4003");
        synchronized (server.state()) {
            trip.addProperty("driver_rate", 0);   // not rated yet
            trip.addProperty("payment_id", 2);    // paid by wallet: QR codes are offered while unpaid
        }
        HistoryActivity activity = openHistory();
        List<RecyclerView> lists = historyLists(activity);
        RecyclerView finished = text(lists.get(0).getChildAt(0), ViewIds.tvTotalBalanceHistory).contains("120.000") ? lists.get(0) : lists.get(1);

        tap(finished, finished.getChildAt(0));
        // The detail (payment method) and the payment state are two requests that answer in either order.
        waitFor("the trip detail with its payment method and state", () -> "BK4003".equals(text(activity, ViewIds.tvTripId))
                && "Ví Midero".equals(text(activity, ViewIds.tvTypePaymentTrip))
                && "Khách chưa thanh toán".equals(text(activity, ViewIds.tvStatePaymentTrip)));

        // Four stars: a touch at 70 % of the bar.
        RatingBar bar = activity.findViewById(ViewIds.ratingBarOfDriver);
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() * 0.7f, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor("the rating stored", () -> "4".equals(field(trip, "driver_rate")));

        // Report with the "other reason" entry (the list's last) and a text of the driver's own. The
        // dialog drops a submit made within 2 s of elapsedRealtime 0 (a device's boot; here the
        // clock's start): let the clock get past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(ViewIds.layoutReportHistoryDt).performClick();
        Dialog reasons = dialog(() -> ShadowDialog.getLatestDialog());
        RecyclerView list = reasons.findViewById(ViewIds.recyclerViewReasons);
        waitFor("the reasons", () -> list.getChildCount() > 1);
        tap(list, list.getChildAt(list.getChildCount() - 1));
        Dialog input = dialog(() -> ShadowDialog.getLatestDialog() == reasons ? null : ShadowDialog.getLatestDialog());
        ((EditText) input.findViewById(ViewIds.edtMessageDialogInput)).setText("Khách để quên ví");
        input.findViewById(ViewIds.btnConfirmDialogInput).performClick();
        waitFor("the report stored", () -> "Khách để quên ví".equals(field(trip, "driver_report")));

        activity.findViewById(ViewIds.layoutShowReceipt).performClick();
        waitFor("the receipt", () -> "120.000".equals(text(activity, ViewIds.tvTotalPriceReceipt)));
        assertEquals("120.000", text(activity, ViewIds.tvTripFeeReceipt));
        activity.findViewById(ViewIds.imgBackReceipt).performClick();

        activity.findViewById(ViewIds.layoutPaymentQR).performClick();
        waitFor("the QR codes", () -> {
            RecyclerView qr = activity.findViewById(ViewIds.rcvQrCode);
            return qr != null && qr.getChildCount() == 1;
        });
        assertEquals("Quét mã để thanh toán", text(activity, ViewIds.tvDescripQr));
    }

    @Test
    public void aLateFeeIsSentFromTheDetail() {
        JsonObject trip = trip("BK4003");
        synchronized (server.state()) {
            trip.addProperty("type_charged", 3);   // metered by hand
            trip.addProperty("paid", 0);           // and its fee not sent yet
        }
        HistoryActivity activity = openHistory();
        List<RecyclerView> lists = historyLists(activity);
        RecyclerView finished = text(lists.get(0).getChildAt(0), ViewIds.tvTotalBalanceHistory).contains("120.000") ? lists.get(0) : lists.get(1);
        tap(finished, finished.getChildAt(0));
        waitFor("the trip detail", () -> "BK4003".equals(text(activity, ViewIds.tvTripId)));

        activity.findViewById(ViewIds.tvNotSendFee).performClick();
        waitFor("the late fee screen", () -> activity.findViewById(ViewIds.edtEnterPrice) != null);
        ((EditText) activity.findViewById(ViewIds.edtEnterPrice)).setText("150000");
        activity.findViewById(ViewIds.btnContinueFrgEnterPrice).performClick();
        click(dialog(ShadowDialog::getLatestDialog).getWindow().getDecorView(), activity.getString(ResourceIds.RString.continue_check_pw));

        waitFor("the fee stored", () -> "150000".equals(field(trip, "total_price")));
        waitFor("the detail with the new total", () -> "150.000 VND".equals(text(activity, ViewIds.tvTotalPriceTrip)));
    }

    private JsonObject trip(String bookingId) {
        synchronized (server.state()) {
            return StubState.find(server.state().arr("trips"), "booking_id", bookingId, false);
        }
    }

    private String field(JsonObject trip, String key) {
        synchronized (server.state()) {
            if (!trip.has(key) || trip.get(key).isJsonNull()) return null;
            return trip.get(key).isJsonObject() ? StubState.s(trip.getAsJsonObject(key), "content") : trip.get(key).getAsString();
        }
    }
}
