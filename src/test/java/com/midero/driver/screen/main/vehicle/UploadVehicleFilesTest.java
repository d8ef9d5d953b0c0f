/*
 * Fills vehicle 101's registration file and sends it for approval. The test first stores a date in
 * the catalog's file form, then opens vehicle 101 from the list and then the first file category.
 * In the form's RecyclerView, pickPhoto answers the photo picker's gallery intent with a real
 * JPEG, once per photo row. It waits until the server state holds a path for that photo before the
 * next pick. The number and date are typed and confirmed, then value reads the stored fields back
 * from a copy of the file taken under the lock.
 */
package com.midero.driver.screen.main.vehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.midero.driver.screen.main.vehicle.add.VehicleAddFragment;
import com.midero.driver.screen.main.vehicle.upload.UploadVehicleRegisationFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Vehicle 101's info from the vehicle list, its registration file: two photos picked from
 * the gallery (the result comes back as PhotoPicker asks for it), number typed, the stored date
 * shown in the field's yyyy/MM/dd order, then a new date typed (day 00 sent as the 1st).
 */
public class UploadVehicleFilesTest extends MainDrawerTestBase {

    /**
     * row() reads this field, so it must be set once the upload screen is shown and before any row
     * is touched.
     */
    private RecyclerView form;

    /**
     * Rows off screen have no view holder, so the list is scrolled to the position and the holder
     * is polled before its view is returned.
     */
    private View row(int position) {
        form.scrollToPosition(position);
        waitFor("form row " + position, () -> form.findViewHolderForAdapterPosition(position) != null);
        return form.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the photo row, chooses the gallery in PhotoPicker's dialog and answers with a JPEG file. */
    private void pickPhoto(int position) throws Exception {
        row(position).findViewById(ViewIds.imvItemUpdateProfileImage).performClick();
        // idle lets the tap's dialog appear before getLatestDialog is read.
        idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btnCancel).performClick();
        // The intent the app started for a result is kept so that the reply below is delivered
        // against that same request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // A real 8 by 8 JPEG is written to the cache directory, so the file URI returned to the
        // app points at an existing image.
        File photo = new File(activity.getCacheDir(), "photo" + position + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result comes back with RESULT_OK and the file URI as its data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private JsonObject registration() {
        synchronized (server.state()) {
            // The first entry of vehicle 101's files is the registration file. It is deep-copied
            // so it can be read after the lock is released.
            return server.state().vehicle(101).getAsJsonArray("files").get(0).getAsJsonObject().deepCopy();
        }
    }

    private String value(String key) {
        // The method returns "" for a missing key or a JSON null value. The startsWith checks then
        // stay false and keep polling instead of throwing.
        for (JsonElement e : registration().getAsJsonArray("form"))
            if (key.equals(e.getAsJsonObject().get("key").getAsString()) && !e.getAsJsonObject().get("value").isJsonNull())
                return e.getAsJsonObject().get("value").getAsString();
        return "";
    }

    @Test
    public void theRegistrationPhotosAndFieldsAreSentForApproval() throws Exception {
        // Both permissions are granted beforehand, so picking a photo does not stop at a
        // permission request.
        shadowOf(MainObj.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        synchronized (server.state()) {   // a date the server stored earlier, in its own format
            // Form entry 1 is the date field; its value 2023-05-15 must appear later in the form
            // as 2023/05/15.
            server.state().objAt("catalog").getAsJsonArray("vehicle_files").get(0).getAsJsonObject()
                    .getAsJsonArray("form").get(1).getAsJsonObject().addProperty("value", "2023-05-15");
        }
        open(0);
        RecyclerView vehicles = activity.getCurrentFragment().requireView().findViewById(ViewIds.rvVehicleManager);
        tapRow(vehicles, 0, ViewIds.layoutItemVehicle);
        waitFor("the files", () -> activity.getCurrentFragment() instanceof VehicleAddFragment && activity.getCurrentFragment().getView() != null);
        RecyclerView files = activity.getCurrentFragment().requireView().findViewById(ViewIds.rvVehicleProfileCategory);
        waitFor("2 files", () -> files.getAdapter() != null && files.getAdapter().getItemCount() == 2);
        // Touching the first category opens its upload form.
        touchRow(files, 0);
        waitFor("the form", () -> activity.getCurrentFragment() instanceof UploadVehicleRegisationFragment && activity.getCurrentFragment().getView() != null);
        form = activity.getCurrentFragment().requireView().findViewById(ViewIds.rvUpdateProfile);

        // rows: status label, number, date, front photo, back photo, confirm
        pickPhoto(3);
        // Each photo is awaited until its stored path lies under vehicle 101's folder, so the
        // second pick does not start while the first upload is in flight.
        waitFor("the front photo stored", () -> value("registration_front").startsWith("/files/vehicle/101/"));
        pickPhoto(4);
        waitFor("the back photo stored", () -> value("registration_back").startsWith("/files/vehicle/101/"));
        type(row(1), ViewIds.edtItemUpdateProfileString, "REG-001");
        assertEquals("2023/05/15", ((TextView) row(2).findViewById(ViewIds.edtItemUpdateProfileString)).getText().toString());
        type(row(2), ViewIds.edtItemUpdateProfileString, "20230500");   // day 00 is taken as the 1st
        row(5).findViewById(ViewIds.btnConfirmUpdateProfile).performClick();

        // Once confirmed, the file's status in the server state becomes 0; the typed values are
        // read back only after that.
        waitFor("sent", () -> registration().get("status").getAsInt() == 0);
        assertEquals("REG-001", value("registration_number"));
        assertEquals("2023/05/01", value("registration_date"));
        waitFor("back to the files", () -> activity.getCurrentFragment() instanceof VehicleAddFragment);
    }
}
