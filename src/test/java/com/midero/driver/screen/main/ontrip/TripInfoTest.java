/*
 * Checks two info views reachable from the trip screen. The first test opens the customer card and
 * the payment dialog for a trip priced 120000 and dismisses each. It then stops the stub server,
 * so the payment status check fails and its connection error reaches the driver as a toast. The
 * second test opens the electronic contract and checks the booking and vehicle fields it shows. It
 * then removes the active network and expects the app's no-network dialog when the contract is
 * opened again.
 */
package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.midero.driver.R;
import com.midero.driver.dialog.checkpayment.PaymentDialog;
import com.midero.driver.dialog.info.CustomerInfoDialog;
import com.midero.driver.screen.main.electroniccontract.ElectronicContractFragment;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer's card and the payment dialog from the trip screen (a failed status check shown); the trip's electronic contract from the stand-in (no network: the network-error dialog). */
public class TripInfoTest extends TripTestBase {
    /**
     * Reads a TextView's text inside a dialog by id.
     */
    private static String text(Dialog d, int id) { return ((TextView) d.findViewById(id)).getText().toString(); }

    @Test
    public void customerCardAndPaymentDialog() {
        // The price is passed as a string and must show verbatim in the payment dialog.
        openBookedTrip(Map.of("total_price", "120000"));
        view(R.id.circleImvAvataCustomer).performClick();
        Dialog card = awaitValue("customer card", () -> ShadowDialog.getLatestDialog() instanceof CustomerInfoDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Trần Thị Bình", text(card, R.id.tvName));
        assertEquals("0987654321", text(card, R.id.tvBody));
        // The card's closing is asserted right after the click with no wait, so tapping layout2
        // must dismiss the card at once.
        card.findViewById(R.id.layout2).performClick();
        assertFalse(card.isShowing());

        view(R.id.layoutTypePayment).performClick();
        Dialog pay = awaitValue("payment dialog", () -> ShadowDialog.getLatestDialog() instanceof PaymentDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("120000", text(pay, R.id.tvPricePayment));
        assertEquals("CASH", text(pay, R.id.tvTypePayment));
        // btnRight closes the dialog; the wait below then expects the trip screen still shown,
        // with the trip in state accepted.
        pay.findViewById(R.id.btnRight).performClick();
        assertFalse(pay.isShowing());
        waitFor("status checked, trip still shown", () -> activity().getCurrentFragment() instanceof OnTripFragment && "accepted".equals(tripState()));

        // The server gone, the check fails outside its codes (999): the driver sees why.
        int port = server.restPort();
        server.stop();
        view(R.id.layoutTypePayment).performClick();
        // Comparing identity with the first dialog makes sure the newly shown dialog is the one
        // taken.
        Dialog again = awaitValue("payment dialog again", () -> ShadowDialog.getLatestDialog() != pay ? ShadowDialog.getLatestDialog() : null);
        again.findViewById(R.id.btnRight).performClick();
        waitFor("the failure shown", () -> ShadowToast.showedToast("Failed to connect to /127.0.0.1:" + port));
    }

    @Test
    public void electronicContractOfTheTrip() {
        String bookingId = openBookedTrip(Map.of()).get("booking_id").getAsString();
        view(R.id.layoutElectronicContract).performClick();
        waitFor("contract screen", () -> activity().getCurrentFragment() instanceof ElectronicContractFragment);
        TextView name = view(R.id.tvEContractName);
        // The contract fills in after loading, so a non-empty name marks it as loaded.
        waitFor("contract loaded", () -> name.getText().length() > 0);
        assertEquals("Hợp đồng vận chuyển điện tử", name.getText().toString());
        // The contract's id field shows the booking id.
        assertEquals(bookingId, ((TextView) view(R.id.tvIdElectronicContract)).getText().toString());
        assertEquals("30A-123.45", ((TextView) view(R.id.tvLicensePlate)).getText().toString());
        assertEquals("Nguyễn Văn An", ((TextView) view(R.id.tvDriverName)).getText().toString());

        // Without a network the contract can't load: the app's no-network dialog.
        view(R.id.imvBack).performClick();
        waitFor("back on the trip", () -> activity().getCurrentFragment() instanceof OnTripFragment);
        // Setting the active network info to null makes the connectivity manager report no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        view(R.id.layoutElectronicContract).performClick();
        String noNetwork = app.getString(R.string.text_no_internet);
        // Any showing dialog qualifies if its window holds a view with the no-network string, so
        // the dialog's class need not be known.
        waitFor("the network-error dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText searches the dialog's whole decor view and collects every match
            // into found.
            if (d != null && d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, noNetwork, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }
}
