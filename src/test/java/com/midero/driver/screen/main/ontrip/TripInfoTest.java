package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.midero.driver.R;
import com.midero.driver.dialog.checkpayment.PaymentDialog;
import com.midero.driver.dialog.info.CustomerInfoDialog;
import com.midero.driver.screen.main.electroniccontract.ElectronicContractFragment;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J22: the customer's card and the payment dialog from the trip screen; J25: the trip's electronic contract from the stand-in. */
public class TripInfoTest extends TripTestBase {
    private static String text(Dialog d, int id) { return ((TextView) d.findViewById(id)).getText().toString(); }

    @Test
    public void customerCardAndPaymentDialog() {
        openBookedTrip(Map.of("total_price", "120000"));
        view(R.id.circleImvAvataCustomer).performClick();
        Dialog card = awaitValue("customer card", () -> ShadowDialog.getLatestDialog() instanceof CustomerInfoDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Trần Thị Bình", text(card, R.id.tvName));
        assertEquals("0987654321", text(card, R.id.tvBody));
        card.findViewById(R.id.layout2).performClick();
        assertFalse(card.isShowing());

        view(R.id.layoutTypePayment).performClick();
        Dialog pay = awaitValue("payment dialog", () -> ShadowDialog.getLatestDialog() instanceof PaymentDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("120000", text(pay, R.id.tvPricePayment));
        assertEquals("CASH", text(pay, R.id.tvTypePayment));
        pay.findViewById(R.id.btnRight).performClick();
        assertFalse(pay.isShowing());
        waitFor("status checked, trip still shown", () -> activity().getCurrentFragment() instanceof OnTripFragment && "accepted".equals(tripState()));
    }

    @Test
    public void electronicContractOfTheTrip() {
        String bookingId = openBookedTrip(Map.of()).get("booking_id").getAsString();
        view(R.id.layoutElectronicContract).performClick();
        waitFor("contract screen", () -> activity().getCurrentFragment() instanceof ElectronicContractFragment);
        TextView name = view(R.id.tvEContractName);
        waitFor("contract loaded", () -> name.getText().length() > 0);
        assertEquals("Hợp đồng vận chuyển điện tử", name.getText().toString());
        assertEquals(bookingId, ((TextView) view(R.id.tvIdElectronicContract)).getText().toString());
        assertEquals("30A-123.45", ((TextView) view(R.id.tvLicensePlate)).getText().toString());
        assertEquals("Nguyễn Văn An", ((TextView) view(R.id.tvDriverName)).getText().toString());
    }
}
