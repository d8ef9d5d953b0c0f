package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.midero.driver.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A booked trip with one intermediate stop, run from the trip screen over the socket: navigation to the pick-up, arrived, start,
 * a changed destination pushed by the stand-in, finish the stop, drop off (stop-journey ends the trip at the stand-in).
 */
public class RunBookedTripTest extends TripTestBase {
    private static Map<String, Object> point(double lat, double lng, String name) {
        return Map.of("x", lat, "y", lng, "geocode", name, "place_id", name);
    }

    private String shown(int id) { return ((TextView) view(id)).getText().toString(); }

    @Test
    public void arrivesStartsFinishesTheStopAndDropsOff() {
        // The seed's booking (Hồ Hoàn Kiếm → Lotte Center) with a stop added.
        JsonArray seed = stub(s -> s.data.getAsJsonObject("booking_template").getAsJsonArray("waypoints").deepCopy());
        String bookingId = openBookedTrip(Map.of("waypoints", List.of(seed.get(0), point(21.03, 105.83, "Văn Miếu"), seed.get(1)))).get("booking_id").getAsString();
        assertEquals(activity().getString(R.string.pick_up_customer), shown(R.id.tvStateFrgOntrip));

        view(R.id.btnNavigationFrgOnTrip).performClick();
        Intent nav = awaitValue("navigation intent", () -> { Intent i = shadowOf(app).getNextStartedActivity(); return i != null && Intent.ACTION_VIEW.equals(i.getAction()) ? i : null; });
        assertEquals("google.navigation:q=21.0285,105.8542", nav.getDataString());   // Hồ Hoàn Kiếm, latitude first

        view(R.id.btnPickUp).performClick();
        waitFor("arrived", () -> "arrived".equals(tripState()) && shown(R.id.tvStateFrgOntrip).equals(activity().getString(R.string.confirm_pick_up)));

        view(R.id.btnPickUp).performClick();
        waitFor("started", () -> "started".equals(tripState()) && view(R.id.btnFinishPoint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.btnDrofOff).getVisibility());

        server.changeDestination("DRV1001", Map.of("total_price", 99000));
        waitFor("new price shown", () -> shown(R.id.tvBalanceEstimate).equals("99000"));

        view(R.id.btnFinishPoint).performClick();
        waitFor("stop finished", () -> view(R.id.btnDrofOff).getVisibility() == View.VISIBLE);
        assertEquals(1, (int) stub(s -> s.trips.get("DRV1001").get("sequence_point").getAsInt()));

        view(R.id.btnDrofOff).performClick();
        waitFor("trip ended at the stand-in", () -> tripState() == null);
        assertEquals(bookingId, stub(s -> s.arr("trips").get(0).getAsJsonObject().get("booking_id").getAsString()));
    }
}
