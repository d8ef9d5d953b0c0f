/*
 * Drives the rental-driver service, where the driver takes over the customer's own car. The first
 * test walks the whole trip: slide to arrive, then slide to open the vehicle check, which shows
 * the car details from the booking's rental info. A note and two before-photos follow, then slides
 * to start and to drop off, an after-photo and a note, and the trip lands on checkout. It then
 * checks the photo records the stub stored for the booking. The second test cancels from the
 * rental screen with a rental reason and checks that the closed screen no longer listens for
 * cancel events.
 */
package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.model.eventbus.CancelCodeEvent;
import com.midero.driver.screen.hiretalent.capture.CaptureFragment;
import com.midero.driver.screen.hiretalent.confirm.VehicleConfirmFragment;
import com.midero.driver.screen.hiretalent.hiretalent.HireTalentFragment;
import com.midero.driver.screen.hiretalent.hiretalent.cancel.CancelTripFragment;
import com.midero.driver.screen.main.checkout.CheckOutFragment;
import com.midero.driver.screen.main.home.HomeFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/**
 * A RENTAL_DRIVER booking opens the rental trip screen; arrived, then the vehicle confirmation shows the
 * customer's car from the stand-in, before-photos (uploaded to the stand-in's pre-signed URL) confirm it, after-photos
 * end the trip at the checkout; the rental cancel takes a rental reason to the stand-in.
 */
public class RentalDriverTest extends TripTestBase {
    /** A finger sliding the slider's knob from its left end to the right end. */
    private static void slide(View slider) {
        // Both coordinates start at half the height: vertically centred, and horizontally at the
        // centre of a square knob at the left end; a 300×40 slider is touched at (20, 20).
        float y = slider.getHeight() / 2f, x = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves spread the path from x to the right edge evenly, 10 ms apart; with width 300
        // and x 20, move 5 is at 20 + 280·5/10 = 160.
        for (int i = 1; i <= 10; i++) slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + (slider.getWidth() - x) * i / 10f, y, 0));
        // The up event lands on the right edge at 120 ms, after the last move at 100 ms, which
        // completes the slide.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }

    @Test
    public void confirmsTheCustomersCarWithPhotosAndDropsOffWithPhotos() {
        // rental_info supplies the plate, colour and model that the confirmation screen is
        // expected to show.
        String bookingId = openBookedTrip(Map.of("service_type", "RENTAL_DRIVER",
                "rental_info", Map.of("license_plate", "51K-888.88", "vehicle_color", "Đen", "vehicle_type", "Toyota Camry"))).get("booking_id").getAsString();
        slide(view(R.id.btnPickUp));
        // Both the stub's state and the button's visibility are awaited, because the next slide
        // needs the button on screen.
        waitFor("arrived", () -> "arrived".equals(tripState()) && view(R.id.btnConfirmVehicle).getVisibility() == View.VISIBLE);
        slide(view(R.id.btnConfirmVehicle));
        waitFor("vehicle confirmation screen", () -> activity().getCurrentFragment() instanceof VehicleConfirmFragment);
        View screen = activity().getCurrentFragment().requireView();
        TextView plate = screen.findViewById(R.id.tvLicensePlate);
        waitFor("the customer's car", () -> "51K-888.88".equals(plate.getText().toString()));
        assertEquals("Đen", ((TextView) screen.findViewById(R.id.tvColorVehicle)).getText().toString());
        assertEquals("Toyota Camry", ((TextView) screen.findViewById(R.id.tvRangeVehicle)).getText().toString());

        // Before-photos: a note, the camera screen, two shots handed on as CameraX's saved callback hands them, confirm.
        ((TextView) screen.findViewById(R.id.edtNote)).setText("Xe trầy cửa trái");
        screen.findViewById(R.id.btnCapture).performClick();
        waitFor("camera screen", () -> activity().getCurrentFragment() instanceof CaptureFragment);
        CaptureFragment capture = (CaptureFragment) activity().getCurrentFragment();
        // Each call hands the capture presenter one saved JPEG path, and the wait below expects
        // one listed image per call.
        for (int n = 0; n < 2; n++) capture.getMPresenter().showCaptureError(photo(n));
        RecyclerView shots = capture.requireView().findViewById(R.id.rcvImage);
        waitFor("two shots listed", () -> shots.getAdapter().getItemCount() == 2);
        capture.requireView().findViewById(R.id.btnConfirmImage).performClick();

        waitFor("vehicle confirmed: start step", () -> activity().getCurrentFragment() instanceof HireTalentFragment
                && view(R.id.btnConfirmArrival).getVisibility() == View.VISIBLE);
        // The stub holds a vehicle_confirmation on the trip once the before-photos are confirmed.
        assertTrue(stub(s -> s.trips.get("DRV1001").has("vehicle_confirmation")));

        // Started; drop-off asks for after-photos and a note, then the trip stops at the checkout.
        slide(view(R.id.btnConfirmArrival));
        waitFor("started", () -> view(R.id.btnDrofOff).getVisibility() == View.VISIBLE);
        slide(view(R.id.btnDrofOff));
        waitFor("camera screen again", () -> activity().getCurrentFragment() instanceof CaptureFragment);
        CaptureFragment after = (CaptureFragment) activity().getCurrentFragment();
        // The after-photo uses index 2, so its file does not overwrite shot0 or shot1.
        after.getMPresenter().showCaptureError(photo(2));
        after.requireView().findViewById(R.id.btnConfirmImage).performClick();
        // The note sheet is found by its fragment tag; awaitValue keeps polling while the lookup
        // returns null.
        DialogFragment sheet = awaitValue("note sheet", () -> (DialogFragment) activity().getSupportFragmentManager().findFragmentByTag("FeedbackInputSheet"));
        ((TextView) sheet.requireView().findViewById(R.id.edtNote)).setText("Trả xe đủ xăng");
        sheet.requireView().findViewById(R.id.btnSave).performClick();
        waitFor("checkout", () -> activity().getCurrentFragment() instanceof CheckOutFragment);

        // The stub keeps rental photos per booking id, split into before and after sets, each with
        // its files or urls and its note.
        JsonObject photos = stub(s -> s.objAt("rental_photos").getAsJsonObject(bookingId).deepCopy());
        assertEquals(2, photos.getAsJsonObject("before").getAsJsonArray("files").size());
        assertEquals("Xe trầy cửa trái", photos.getAsJsonObject("before").get("note").getAsString());
        assertEquals("Trả xe đủ xăng", photos.getAsJsonObject("after").get("note").getAsString());
        // The stored after-photo URL must start with the stub's REST base address.
        assertTrue(photos.getAsJsonObject("after").getAsJsonArray("urls").get(0).getAsString().startsWith(server.restBaseUrl()));
    }

    /** A real JPEG in the cache directory, as CameraX writes a shot. */
    private String photo(int n) {
        // ImageIO writes a 64×48 black RGB image as a JPEG in the cache directory, named by n so
        // that each index gets its own file; an IOException fails the test.
        try {
            File f = new File(app.getCacheDir(), "shot" + n + ".jpg");
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
            return f.getPath();
        } catch (IOException e) { throw new AssertionError(e); }
    }

    @Test
    public void rentalTripOpensAndIsCancelledWithARentalReason() {
        String bookingId = openBookedTrip(Map.of("service_type", "RENTAL_DRIVER")).get("booking_id").getAsString();
        // This is an exact class check: a RENTAL_DRIVER booking must open HireTalentFragment
        // rather than the plain trip screen.
        assertEquals(HireTalentFragment.class, activity().getCurrentFragment().getClass());
        view(R.id.btnCancelOnTrip).performClick();
        waitFor("rental cancel screen", () -> activity().getCurrentFragment() instanceof CancelTripFragment);
        View screen = activity().getCurrentFragment().requireView();
        RecyclerView reasons = screen.findViewById(R.id.rcvReason);
        waitFor("rental reasons", () -> reasons.getChildCount() > 0);
        // The click goes to the layoutItem inside the second row; that reason's text is the one
        // asserted at the stub below.
        reasons.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutItem).performClick();
        screen.findViewById(R.id.btnConfirm).performClick();

        waitFor("home after the cancel", () -> activity().getCurrentFragment() instanceof HomeFragment);
        // Once the rental screen is closed, no subscriber may remain for CancelCodeEvent on the
        // default EventBus; the string is the failure message shown if one does.
        assertFalse("the closed rental screen still hears trip cancels", EventBus.getDefault().hasSubscriberForEvent(CancelCodeEvent.class));
        // Index 0 of the history holds the rental trip just cancelled.
        JsonObject entry = stub(s -> s.arr("trips").get(0).getAsJsonObject().deepCopy());
        assertEquals(bookingId, entry.get("booking_id").getAsString());
        assertEquals("Khách đổi lịch thuê tài xế", entry.get("cancel_reason").getAsString());
    }
}
