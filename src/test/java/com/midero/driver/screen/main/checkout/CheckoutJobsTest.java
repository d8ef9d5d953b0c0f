/*
 * Runs each checkout path of the app on a trip that CheckoutTestBase.stopTrip drives to its
 * drop-off with booking fields chosen per test. It then works the checkout screen and the
 * fare-entry, QR and rating screens it opens, and checks both what the screens show and what the
 * stub server stored for the booking through storedTrip. Every test must call stopTrip first,
 * because that call sets the inherited activity and bookingId. The menu and dialogText helpers
 * open the checkout's popup menu and read text out of its dialogs.
 */
package com.midero.driver.screen.main.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.fcm.MyFCMService;
import com.midero.driver.screen.main.enterprice.EnterPriceFragment;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.main.qrcode.QrPayFragment;
import com.midero.driver.screen.main.rate.RatingFragment;
import com.midero.stub.StubState;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The checkout jobs, each from a trip the app itself ran to its drop-off (CheckoutTestBase). */
public class CheckoutJobsTest extends CheckoutTestBase {
    /**
     * Booking fields shared by two tests for a trip paid by VNPAY-QR; Map.of makes the map
     * immutable, so tests cannot alter it for each other.
     */
    private static final Map<String, Object> QR_TRIP = Map.of("payment_id", 6, "payment_method", "VNPAY-QR");

    /** The bill of the stopped trip (fare, fees, discount, method); complete → confirm-paid → home. */
    @Test
    public void summaryAfterStop_completeConfirmsAndGoesHome() throws Exception {
        // The discount and one toll fee travel in the booking. The expected bill follows from
        // route fee 85.000 minus discount 5.000, which gives the total 80.000.
        CheckOutFragment checkout = stopTrip(Map.of("discount", "5000",
                "fees", List.of(Map.of("text", "Phí cầu đường", "amount", 10000, "type", "TOLL"))));
        assertEquals("85.000 VND", text(R.id.tvRouteFee));
        assertEquals("5.000 VND", text(R.id.tvDiscountFrgCheckOut));
        assertEquals("80.000 VND", text(R.id.tvTotalBalanceFrgCheckOut));
        assertEquals("CASH", text(R.id.tvPaymentMethod));
        // The single TOLL entry in the booking's fees list shows up as exactly one row of the fees
        // adapter.
        assertEquals(1, checkout.getFeesAdapter().getItemCount());

        click(R.id.btnConfirmPayment);
        // Waits for the server to record the driver's confirmation before waiting for the home
        // screen, so the request is known to have arrived.
        waitFor("confirm-paid", () -> storedTrip().has("driver_confirmed"));
        waitFor("home", () -> activity.getCurrentFragment() instanceof HomeFragment);
    }

    /** A metered trip opens the fare screen; no fare is refused; a typed fare shows its amount suggestions side by side; fare 150000 + toll 20000 → send-fee → the checkout shows them. */
    @Test
    public void fareAndTollEntered_sendFeeStoresThem() throws Exception {
        // With these booking fields, the drop-off leads to the fare-entry screen rather than
        // straight to the bill.
        stopTrip(Map.of("type_charged", 3, "fee_type", 1));
        waitFor("fare screen", () -> activity.getCurrentFragment() instanceof EnterPriceFragment);
        click(R.id.btnContinueFrgEnterPrice);   // no fare yet: refused before any request
        // The continue tap only opens a confirm dialog. Its right button submits, and with no fare
        // typed the app answers with the price_is_not_null toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRightDialogConfirm).performClick();
        assertEquals(activity.getString(R.string.price_is_not_null), ShadowToast.getTextOfLatestToast());
        RecyclerView suggestions = activity.findViewById(R.id.rcvMonneyMode);
        ((EditText) activity.findViewById(R.id.edtEnterPrice)).setText("247");   // 24.700, 247.000, 2.470.000 side by side
        // Child 1's right edge lying within the list's width proves that at least two suggestions
        // are laid out side by side on screen, not just bound.
        waitFor("more than one suggestion on screen", () -> suggestions.getChildCount() > 1
                && suggestions.getChildAt(1).getRight() <= suggestions.getWidth());
        ((EditText) activity.findViewById(R.id.edtEnterPrice)).setText("150000");   // 150000 suggests 1.500.000
        // Waits for the list to settle to exactly one child before reading that child's text.
        waitFor("its one suggestion", () -> suggestions.getChildCount() == 1);
        assertEquals("1.500.000", String.valueOf(((android.widget.TextView) suggestions.getChildAt(0).findViewById(R.id.btnMonneyMode)).getText()));
        ((Spinner) activity.findViewById(R.id.spinnerChoiceSurcharge)).setSelection(1);
        waitFor("toll field", () -> activity.findViewById(R.id.edtEnterSurcharge).isShown());
        ((EditText) activity.findViewById(R.id.edtEnterSurcharge)).setText("20000");
        click(R.id.btnContinueFrgEnterPrice);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRightDialogConfirm).performClick();

        // The total should start with 170, since 150.000 fare plus 20.000 toll gives 170.000.
        waitFor("fee shown", () -> activity.getCurrentFragment() instanceof CheckOutFragment && text(R.id.tvTotalBalanceFrgCheckOut).startsWith("170"));
        assertEquals("150.000 VND", text(R.id.tvRouteFee));
        assertEquals("20.000 VND", text(R.id.tvSurchargeFrgCheckOut));
        // The server keeps total_price as a string and surcharge as a number, hence the s and i
        // accessors.
        assertEquals("150000", StubState.s(storedTrip(), "total_price"));
        assertEquals(20000, StubState.i(storedTrip(), "surcharge"));
        assertEquals("ROAD", StubState.s(storedTrip(), "type_surcharge"));
    }

    /** The VNPAY-QR option opens the QR screen; the paid push (role 4) after the customer pays → home. */
    @Test
    public void qrShownThenPaidPushGoesHome() throws Exception {
        Settings.System.putInt(MainObj.getInstance().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 60);
        stopTrip(QR_TRIP);
        RecyclerView options = activity.findViewById(R.id.rcvQrCode);
        waitFor("qr options", () -> options.getChildCount() > 0);
        // Tapping the first QR option opens QrPayFragment above the checkout.
        options.getChildAt(0).performClick();
        waitFor("qr screen", () -> activity.getCurrentFragment() instanceof QrPayFragment);
        QrPayFragment qr = (QrPayFragment) activity.getCurrentFragment();
        assertEquals("VNPAY-QR", String.valueOf(((android.widget.TextView) qr.requireView().findViewById(R.id.tvNameQr)).getText()));
        // The QR payload joins VNPAYQR, the booking id and the 85000 amount with "|".
        assertEquals("VNPAYQR|" + bookingId + "|85000", qr.getObjQrPay().getStrQr());
        assertNotNull(((ImageView) qr.requireView().findViewById(R.id.imvQrCodePayment)).getDrawable());

        server.state().setPaid(bookingId);   // the customer paid: only test code marks a payment paid
        // The messaging service is built only so that onMessageReceived can be called directly, as
        // a push delivery would call it. Role 4 with a popup_message makes the app show that text
        // in a dialog.
        MyFCMService fcm = Robolectric.buildService(MyFCMService.class).create().get();
        fcm.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").addData("role", "4")
                .addData("title", "Thanh toán").addData("body", "Khách đã thanh toán")
                .addData("popup_message", "Chuyến " + bookingId + " đã được thanh toán").build());
        waitFor("paid dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals("Chuyến " + bookingId + " đã được thanh toán", dialogText(paid, R.id.tvContentDialogAlertDefault));
        paid.findViewById(R.id.btnAcceptDialogAlertDefault).performClick();
        waitFor("home", () -> activity.getCurrentFragment() instanceof HomeFragment);
    }

    /** Check payment (the stand-in answers unpaid, the app says so), then switch to cash. */
    @Test
    public void checkPaymentSaysUnpaid_switchToCashIsStored() throws Exception {
        stopTrip(QR_TRIP);
        // The server has not marked this booking paid, so the check reports the customer as
        // unpaid.
        menu(R.id.it_check_payment);
        waitFor("status dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Khách chưa thanh toán", dialogText(ShadowDialog.getLatestDialog(), R.id.tvContentDialogAlertDefault));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptDialogAlertDefault).performClick();

        menu(R.id.it_change_cash);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnRightDialogConfirm).performClick();
        // The confirm dialog is still the latest until the success dialog replaces it, so the wait
        // requires a different, showing dialog.
        waitFor("cash", () -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Chuyển thanh toán tiền mặt thành công", dialogText(ShadowDialog.getLatestDialog(), R.id.tvBodyDialogConfirm));
        assertEquals(activity.getString(R.string.payment_by_monney), text(R.id.tvPaymentMethod));
        // The switch is checked on both sides: the screen's payment label and the method stored on
        // the server.
        assertEquals("CASH", StubState.s(storedTrip(), "payment_method"));
    }

    /** Rate the customer from the checkout menu → 3 stars and the comment reach the stand-in → thanks, back to checkout. */
    @Test
    public void rateFromCheckoutMenu() throws Exception {
        // An empty map keeps the server's default booking, whose customer name is asserted below.
        stopTrip(Map.of());
        menu(R.id.it_rate_customer);
        waitFor("rating screen", () -> activity.getCurrentFragment() instanceof RatingFragment);
        RatingFragment rating = (RatingFragment) activity.getCurrentFragment();
        assertEquals("Trần Thị Bình", String.valueOf(((android.widget.TextView) rating.requireView().findViewById(R.id.tvNameCustomerRating)).getText()));
        ((android.widget.RatingBar) rating.requireView().findViewById(R.id.ratingBarFrgRating)).setRating(3);
        ((EditText) rating.requireView().findViewById(R.id.edtCmtRating)).setText("Khách thân thiện");
        rating.requireView().findViewById(R.id.btnRatingFrgRating).performClick();
        // The rating screen lay above the checkout, so finishing it returns to CheckOutFragment
        // rather than home.
        waitFor("rated", () -> activity.getCurrentFragment() instanceof CheckOutFragment);
        assertEquals(activity.getString(R.string.thankyou_for_rating), ShadowToast.getTextOfLatestToast());
        assertEquals(3, StubState.i(storedTrip(), "customer_rate"));
        assertEquals("Khách thân thiện", StubState.s(storedTrip(), "customer_comment"));
    }

    /**
     * Opens the checkout's popup menu, then calls its click listener directly with the item found
     * by id, because a test cannot tap inside a popup. The looper is idled afterwards so that work
     * the listener posts runs before the test goes on.
     */
    private void menu(int item) {
        click(R.id.imvMenuFrgCheckOut);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Reads a dialog's TextView by id. String.valueOf turns a null text into "null" instead of
     * throwing.
     */
    private static String dialogText(Dialog d, int id) {
        return String.valueOf(((android.widget.TextView) d.findViewById(id)).getText());
    }
}
