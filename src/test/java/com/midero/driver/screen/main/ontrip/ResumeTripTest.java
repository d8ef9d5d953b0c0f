/*
 * Simulates an app restart in the middle of a trip. A started trip for DRV1001 is written straight
 * into the stub's state from its booking template. MainActivity is then built fresh, and the
 * ForegroundService it asks for is started. The test expects the trip screen with the customer and
 * on-trip status, the drop-off button, and vehicle 101 reported over the socket.
 */
package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The stand-in holds a started trip for DRV1001; MainActivity (a restart) resumes it and shows the trip screen. */
public class ResumeTripTest extends TripTestBase {
    @Test
    public void restartDuringATripOpensTheTripScreen() {
        // The template copy gets the driver, the state started, a journey id and vehicle 101, so
        // it stands as this driver's trip in progress.
        stub(s -> {
            JsonObject t = s.data.getAsJsonObject("booking_template").deepCopy();
            t.addProperty("booking_id", "BK7001");
            t.addProperty("driver_id", "DRV1001");
            t.addProperty("state", "started");
            t.addProperty("journey_info_id", "J7001");
            t.addProperty("vehicle_id", "101");
            return s.trips.put("DRV1001", t);
        });
        // Assigning main lets the base class's teardown destroy this activity.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        startSentService();
        waitFor("trip screen", () -> activity().getCurrentFragment() instanceof OnTripFragment);
        assertEquals("Trần Thị Bình", ((TextView) view(R.id.tvNameCustomerOnTrip)).getText().toString());
        assertEquals(activity().getString(R.string.on_trip), ((TextView) view(R.id.tvStateFrgOntrip)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.btnDrofOff).getVisibility());
        // The socket record's vehicle_id must be 101, the value set on the seeded trip.
        assertEquals("101", stub(s -> s.driver("DRV1001").getAsJsonObject("socket").get("vehicle_id").getAsString()));
        assertEquals("started", tripState());
    }
}
