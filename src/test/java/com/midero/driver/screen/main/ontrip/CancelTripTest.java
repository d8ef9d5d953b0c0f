/*
 * Covers both ways a booked trip ends in cancellation: the driver picking the free-text reason in
 * the cancel dialog, and the customer cancelling through the stub server. Each test opens a booked
 * trip through the base class and waits for the app to fall back to home. It then reads the newest
 * entry of the stub's trip history to check the booking, the cancel flag and the stored reason.
 */
package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.dialog.canceltrip.CancelTripDialog;
import com.midero.driver.dialog.inputtext.InputTextDialog;
import com.midero.driver.screen.main.home.HomeFragment;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The driver cancels with a typed ("other") reason; a customer's cancel from the stand-in closes the trip. */
public class CancelTripTest extends TripTestBase {
    /**
     * Index 0 of the history array is taken as the newest trip; deepCopy lets the entry be
     * inspected after the lock is released.
     */
    private JsonObject lastHistoryEntry() { return stub(s -> s.arr("trips").get(0).getAsJsonObject().deepCopy()); }

    @Test
    public void driverCancelsWithATypedReason() {
        String bookingId = openBookedTrip(Map.of()).get("booking_id").getAsString();
        view(R.id.btnCancelOnTrip).performClick();
        Dialog reasons = awaitValue("reasons dialog", () -> ShadowDialog.getLatestDialog() instanceof CancelTripDialog ? ShadowDialog.getLatestDialog() : null);
        RecyclerView list = reasons.findViewById(R.id.recyclerViewReasons);
        waitFor("reasons listed", () -> list.getChildCount() == 4);   // the three configured reasons and "other"
        // Position 3 is the fourth row, the "other" entry, which leads to the text-input dialog
        // awaited next.
        tapRow(list, 3);
        Dialog input = awaitValue("reason input", () -> ShadowDialog.getLatestDialog() instanceof InputTextDialog ? ShadowDialog.getLatestDialog() : null);
        ((EditText) input.findViewById(R.id.edtMessageDialogInput)).setText("Kẹt xe không đến được");
        input.findViewById(R.id.btnConfirmDialogInput).performClick();

        waitFor("home after the cancel", () -> activity().getCurrentFragment() instanceof HomeFragment);
        // A null trip state means the stub no longer holds a trip for DRV1001.
        assertEquals(null, tripState());
        JsonObject entry = lastHistoryEntry();
        assertEquals(bookingId, entry.get("booking_id").getAsString());
        assertEquals(1, entry.get("cancel").getAsInt());
        assertEquals("Kẹt xe không đến được", entry.get("cancel_reason").getAsString());
    }

    @Test
    public void customerCancelClosesTheTrip() {
        openBookedTrip(Map.of());
        assertTrue(server.customerCancel("DRV1001"));
        waitFor("home after the customer's cancel", () -> activity().getCurrentFragment() instanceof HomeFragment);
        // The app reports the customer's cancel with a toast built from its own string resource,
        // while the history keeps the stub's fixed reason text.
        assertEquals(activity().getString(R.string.customer_cancel_trip), ShadowToast.getTextOfLatestToast());
        assertEquals("Khách hàng hủy chuyến", lastHistoryEntry().get("cancel_reason").getAsString());
    }
}
