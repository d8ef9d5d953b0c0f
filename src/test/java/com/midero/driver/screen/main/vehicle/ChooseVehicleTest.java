/*
 * Chooses a vehicle two ways and checks the toolbar afterwards. In the first test, the vehicle
 * list opens with two vehicles and choosing the first goes on to Home. There the toolbar shows the
 * plate and the ready switch, and MainObj records vehicle 101. In the second test, the driver-code
 * screen looks up the code "a12", lists one vehicle and chooses it. Home then shows the toolbar
 * title "Xe A12 (30A-123.45)" and the switch.
 */
package com.midero.driver.screen.main.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.midero.driver.screen.main.home.HomeFragment;

import org.junit.Test;

/**
 * The seeded driver has no vehicle chosen, so MainActivity opens VehicleFragment with the
 * stand-in's two vehicles; choosing the first shows it in the toolbar with the ready switch and
 * goes on to Home. The same through the vehicle's code.
 */
public class ChooseVehicleTest extends MainDrawerTestBase {

    @Test
    public void choosingAVehicleShowsItInTheToolbarWithTheReadySwitch() {
        open(0);
        // This is asserted right after open, with no wait, so the vehicle screen must already be
        // current when open returns.
        assertTrue(activity.getCurrentFragment() instanceof VehicleFragment);
        RecyclerView list = activity.getCurrentFragment().requireView().findViewById(ViewIds.rvVehicleManager);
        waitFor("the vehicles", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A row has no view holder until the list has laid it out, so the holder is awaited before
        // its text is read.
        waitFor("row 0", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("30A-123.45", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvLicencesPlateVehicle)).getText().toString());
        tapRow(list, 0, ViewIds.tvChoiceVehicle);

        waitFor("Home", () -> activity.getCurrentFragment() instanceof HomeFragment);
        TextView plate = activity.findViewById(ViewIds.titleLicensePlate);
        assertEquals(View.VISIBLE, plate.getVisibility());
        // The actual title is passed as the failure message. The title ends with the plate in
        // parentheses, as the full form checked in the second test shows.
        assertTrue(plate.getText().toString(), plate.getText().toString().endsWith("(30A-123.45)"));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btnSwitchCompat).getVisibility());
        // Choosing the first row records vehicle 101 as the current vehicle in the application
        // object.
        assertEquals(101, MainObj.getInstance().getCurrentVehicleId());
    }

    @Test
    public void aVehicleFoundByItsCodeIsChosen() {
        open(0);
        activity.getCurrentFragment().requireView().findViewById(ViewIds.btnEnterTheDriverCode).performClick();
        waitFor("the code screen", () -> activity.getCurrentFragment() instanceof com.midero.driver.screen.main.vehicle.driver.VehicleDriverCodeFragment
                && activity.getCurrentFragment().getView() != null);
        View screen = activity.getCurrentFragment().requireView();
        // The code is typed in lower case, and the lookup still finds the vehicle whose title
        // reads "Xe A12".
        type(screen, ViewIds.edtDriverCode, "a12");
        screen.findViewById(ViewIds.btnCheckTheDriverCode).performClick();
        RecyclerView found = screen.findViewById(ViewIds.rvVehicleDriverCode);
        // Exactly one vehicle must match the code.
        waitFor("the vehicle", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        tapRow(found, 0, ViewIds.tvChoiceVehicle);

        waitFor("Home", () -> activity.getCurrentFragment() instanceof HomeFragment);
        // The whole title is compared here, name and plate together.
        assertEquals("Xe A12 (30A-123.45)", ((TextView) activity.findViewById(ViewIds.titleLicensePlate)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btnSwitchCompat).getVisibility());
    }
}
