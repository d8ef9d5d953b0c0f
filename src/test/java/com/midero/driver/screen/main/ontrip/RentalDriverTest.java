package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.screen.hiretalent.hiretalent.HireTalentFragment;
import com.midero.driver.screen.hiretalent.hiretalent.cancel.CancelTripFragment;
import com.midero.driver.screen.main.home.HomeFragment;

import java.util.Map;

import org.junit.Test;

/** J26 (part): a RENTAL_DRIVER booking opens the rental trip screen; its cancel takes a rental reason to the stand-in. */
public class RentalDriverTest extends TripTestBase {
    @Test
    public void rentalTripOpensAndIsCancelledWithARentalReason() {
        String bookingId = openBookedTrip(Map.of("service_type", "RENTAL_DRIVER")).get("booking_id").getAsString();
        assertEquals(HireTalentFragment.class, activity().getCurrentFragment().getClass());
        view(R.id.btnCancelOnTrip).performClick();
        waitFor("rental cancel screen", () -> activity().getCurrentFragment() instanceof CancelTripFragment);
        android.view.View screen = activity().getCurrentFragment().requireView();
        RecyclerView reasons = screen.findViewById(R.id.rcvReason);
        waitFor("rental reasons", () -> reasons.getChildCount() > 0);
        reasons.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutItem).performClick();
        screen.findViewById(R.id.btnConfirm).performClick();

        waitFor("home after the cancel", () -> activity().getCurrentFragment() instanceof HomeFragment);
        JsonObject entry = stub(s -> s.arr("trips").get(0).getAsJsonObject().deepCopy());
        assertEquals(bookingId, entry.get("booking_id").getAsString());
        assertEquals("Khách đổi lịch thuê tài xế", entry.get("cancel_reason").getAsString());
    }
}
