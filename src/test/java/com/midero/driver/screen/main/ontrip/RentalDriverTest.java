package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.screen.hiretalent.confirm.VehicleConfirmFragment;
import com.midero.driver.screen.hiretalent.hiretalent.HireTalentFragment;
import com.midero.driver.screen.hiretalent.hiretalent.cancel.CancelTripFragment;
import com.midero.driver.screen.main.home.HomeFragment;

import java.util.Map;

import org.junit.Test;

/**
 * J26 (part): a RENTAL_DRIVER booking opens the rental trip screen; arrived, then the vehicle confirmation shows the
 * customer's car from the stand-in; the rental cancel takes a rental reason to the stand-in.
 */
public class RentalDriverTest extends TripTestBase {
    /** A finger sliding the slider's knob from its left end to the right end. */
    private static void slide(View slider) {
        float y = slider.getHeight() / 2f, x = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + (slider.getWidth() - x) * i / 10f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }

    @Test
    public void arrivesAndSeesTheCustomersCar() {
        openBookedTrip(Map.of("service_type", "RENTAL_DRIVER",
                "rental_info", Map.of("license_plate", "51K-888.88", "vehicle_color", "Đen", "vehicle_type", "Toyota Camry")));
        slide(view(R.id.btnPickUp));
        waitFor("arrived", () -> "arrived".equals(tripState()) && view(R.id.btnConfirmVehicle).getVisibility() == View.VISIBLE);
        slide(view(R.id.btnConfirmVehicle));
        waitFor("vehicle confirmation screen", () -> activity().getCurrentFragment() instanceof VehicleConfirmFragment);
        View screen = activity().getCurrentFragment().requireView();
        TextView plate = screen.findViewById(R.id.tvLicensePlate);
        waitFor("the customer's car", () -> "51K-888.88".equals(plate.getText().toString()));
        assertEquals("Đen", ((TextView) screen.findViewById(R.id.tvColorVehicle)).getText().toString());
        assertEquals("Toyota Camry", ((TextView) screen.findViewById(R.id.tvRangeVehicle)).getText().toString());
    }

    @Test
    public void rentalTripOpensAndIsCancelledWithARentalReason() {
        String bookingId = openBookedTrip(Map.of("service_type", "RENTAL_DRIVER")).get("booking_id").getAsString();
        assertEquals(HireTalentFragment.class, activity().getCurrentFragment().getClass());
        view(R.id.btnCancelOnTrip).performClick();
        waitFor("rental cancel screen", () -> activity().getCurrentFragment() instanceof CancelTripFragment);
        View screen = activity().getCurrentFragment().requireView();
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
