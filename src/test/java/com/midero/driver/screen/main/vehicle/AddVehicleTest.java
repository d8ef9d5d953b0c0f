/*
 * Drives the add-vehicle form end to end in Robolectric against the stub server, only through
 * views and touches. list waits for a screen and returns one of its RecyclerViews. pick waits
 * until the picker has swapped in a new adapter with the expected number of rows, touches a row,
 * and returns that adapter so the next pick can wait for a different one. stubVehicle reads the
 * stored result back out of the stub's shared state under its lock. The test keeps the form
 * fragment to know when the picker has closed.
 */
package com.midero.driver.screen.main.vehicle;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.midero.driver.screen.main.vehicle.add.VehicleAddFragment;
import com.midero.driver.screen.main.vehicle.listitem.VehicleListItemFragment;

import org.junit.Test;

/**
 * From the vehicle screen, "add a vehicle": type, brand and model, colour from the stand-in's
 * catalog, plate and year; the stand-in stores the vehicle and the screen shows its file list.
 */
public class AddVehicleTest extends MainDrawerTestBase {

    private RecyclerView list(Class<? extends Fragment> screen, int id) {
        // requireView would throw before the screen has a view, so this waits for both the right
        // fragment and its view.
        waitFor(screen.getSimpleName(), () -> screen.isInstance(activity.getCurrentFragment()) && activity.getCurrentFragment().getView() != null);
        return activity.getCurrentFragment().requireView().findViewById(id);
    }

    /** Waits for a new list (not {@code before}) of {@code rows} rows and touches row {@code row}. */
    private RecyclerView.Adapter<?> pick(RecyclerView list, RecyclerView.Adapter<?> before, int rows, int row) {
        // Compares adapters by identity, since the picker installs a new adapter for each step. A
        // null before accepts the first adapter shown.
        waitFor(rows + " rows", () -> list.getAdapter() != before && list.getAdapter().getItemCount() == rows);
        RecyclerView.Adapter<?> shown = list.getAdapter();
        touchRow(list, row);
        return shown;
    }

    private JsonObject stubVehicle(String plate) {
        synchronized (server.state()) {
            // Read under the state's lock, as the stub's threads write the same JSON.
            for (JsonElement e : server.state().data.getAsJsonArray("vehicles"))
                if (plate.equals(e.getAsJsonObject().get("license_plate").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aNewVehicleIsStoredAndItsFilesAreShown() {
        // No vehicle is chosen beforehand, so the first screen holds tvAddVehicle.
        open(0);
        activity.getCurrentFragment().requireView().findViewById(ViewIds.tvAddVehicle).performClick();
        RecyclerView files = list(VehicleAddFragment.class, ViewIds.rvVehicleProfileCategory);
        Fragment form = activity.getCurrentFragment();

        form.requireView().findViewById(ViewIds.layoutChoiceBrandVehicle).performClick();
        RecyclerView items = list(VehicleListItemFragment.class, ViewIds.recylAttributeVehicle);
        RecyclerView.Adapter<?> types = pick(items, null, 2, 0);      // Ô tô
        // The brand adapter is installed before its rows arrive, so this waits for two rows rather
        // than for the swap alone.
        waitFor("the brands", () -> items.getAdapter() != types && items.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<?> brands;
        // Holding the stub's lock keeps the model list from arriving. The touch at y 1 lands where
        // Toyota's row stood while the list shows no models yet. The later "Toyota Vios" check
        // shows that this touch picks nothing.
        synchronized (server.state()) {                               // the models wait
            brands = pick(items, types, 2, 0);                        // Toyota, Kia
            tapAt(items, items.getWidth() / 2f, 1);                  // where Toyota's row stood
        }
        // Once the lock is released, the two models arrive and the first is picked, which closes
        // the picker.
        pick(items, brands, 2, 0);                                    // Vios, Innova
        waitFor("the form", () -> activity.getCurrentFragment() == form);
        // The name the picker builds is the brand, a space, then the model.
        assertEquals("Toyota Vios", ((TextView) form.requireView().findViewById(ViewIds.tvBrandVehicle)).getText().toString());

        form.requireView().findViewById(ViewIds.layoutChoiceColorVehicle).performClick();
        // A fresh picker opened for colours, with three rows; the first row is taken.
        pick(list(VehicleListItemFragment.class, ViewIds.recylAttributeVehicle), null, 3, 0);   // Trắng
        waitFor("the form", () -> activity.getCurrentFragment() == form);
        type(form.requireView(), ViewIds.edtLicensePlate, "30A-999.99");
        type(form.requireView(), ViewIds.edtManufacturingYear, "2020");
        form.requireView().findViewById(ViewIds.btnAddNewVehicle).performClick();

        waitFor("the file list", () -> files.getAdapter() != null && files.getAdapter().getItemCount() == 2);
        JsonObject stored = stubVehicle("30A-999.99");
        // The stub stores the model on its own, not the "Toyota Vios" label shown on the form.
        assertEquals("Vios", stored.get("model").getAsString());
        assertEquals("Trắng", stored.get("color").getAsString());
        waitFor("the first file", () -> files.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Đăng ký xe", ((TextView) files.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvItemCategoryProfile)).getText().toString());
    }
}
