/*
 * Checks that a free trip for a passenger without a booking starts from the driver's current
 * position. The test brings the driver online and delivers one location fix through the app's
 * location-update broadcast. It then opens the free-trip form from home, enters a phone and a
 * note, and submits. Finally it checks the trip screen and the trip the stub recorded: flagged
 * free, started, carrying the note, and with the delivered position as its first waypoint.
 */
package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.receiver.LocationUpdateBroadcastReceiver;
import com.midero.driver.screen.main.freetrip.FreeTripFragment;

import java.util.List;

import org.junit.Test;

/** Home's "free trip" → phone and note → start-free-trip at the stand-in (picked up where the driver is) → the started trip's screen. */
public class FreeTripTest extends TripTestBase {
    @Test
    public void startsAFreeTripForAWalkInPassenger() {
        openHomeOnline();
        Location here = new Location("fused");   // the driver's position, as the location updates deliver it
        here.setLatitude(21.0245);
        here.setLongitude(105.8412);
        // The intent is built like a fused-location update: the receiver's process-updates action,
        // with the result under the location library's extra key.
        app.sendBroadcast(new Intent(app, LocationUpdateBroadcastReceiver.class).setAction(LocationUpdateBroadcastReceiver.Companion.getProcessUpdatesAction())
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(List.of(here))));
        // Comparing the latitude, not just checking for null, makes sure this fix, not an earlier
        // one, is the shared location before the form is used.
        waitFor("the driver's position", () -> MainObj.getInstance().getLocation() != null && MainObj.getInstance().getLocation().getLatitude() == 21.0245);
        // Home's button and the form's submit button share the id btnStartFreeTrip; here the
        // lookup runs in home's view.
        activity().getCurrentFragment().requireView().findViewById(R.id.btnStartFreeTrip).performClick();
        waitFor("free trip screen", () -> activity().getCurrentFragment() instanceof FreeTripFragment);
        View form = activity().getCurrentFragment().requireView();
        ((EditText) form.findViewById(R.id.edtPhoneFrgFreeTrip)).setText("0911222333");
        ((EditText) form.findViewById(R.id.edtNoteFrgFreeTrip)).setText("Đi ga Hà Nội");
        // Now the same id resolves inside the form's view, so this click submits the trip.
        form.findViewById(R.id.btnStartFreeTrip).performClick();

        waitFor("trip screen", () -> activity().getCurrentFragment() instanceof OnTripFragment);
        View trip = activity().getCurrentFragment().requireView();
        assertEquals("0911222333", ((TextView) trip.findViewById(R.id.tvPhoneNumberCustomer)).getText().toString());
        assertEquals(activity().getString(R.string.on_trip), ((TextView) trip.findViewById(R.id.tvStateFrgOntrip)).getText().toString());
        // deepCopy lets the trip be asserted outside the stub's lock.
        JsonObject t = stub(s -> s.trips.get("DRV1001").deepCopy());
        assertTrue(t.get("free_trip").getAsBoolean());
        assertEquals("started", t.get("state").getAsString());
        assertEquals("Đi ga Hà Nội", t.get("note").getAsString());
        JsonObject pickup = t.getAsJsonArray("waypoints").get(0).getAsJsonObject();   // latitude first, as the app's waypoints
        // x must carry 21.0245 and y 105.8412, the fix delivered above; the 1e-9 tolerance absorbs
        // the double's trip through JSON.
        assertEquals(21.0245, pickup.get("x").getAsDouble(), 1e-9);
        assertEquals(105.8412, pickup.get("y").getAsDouble(), 1e-9);
    }
}
