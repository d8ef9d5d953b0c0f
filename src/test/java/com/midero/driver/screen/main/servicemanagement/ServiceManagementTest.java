/*
 * Works the drawer's service management screen for vehicle 101 against the server state. The outer
 * list must show two group rows. The first row holds an inner list whose second row is "Taxi 7
 * chỗ", and tapping its check button must store "2" in the vehicle's services_off and show the
 * matching banner. Tapping the switch on the second group row must then store AUTO_ACCEPT as true
 * and show the auto-accept banner. The stub helper reads both stored values under the state lock,
 * so the waits can poll them.
 */
package com.midero.driver.screen.main.servicemanagement;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;

import org.junit.Test;

/**
 * The drawer's service management for the chosen vehicle 101 (Taxi 4 and 7 seats, group TAXI):
 * switching "Taxi 7 chỗ" off and auto-accept on, each stored by the stand-in and told in the banner.
 */
public class ServiceManagementTest extends MainDrawerTestBase {

    /**
     * Returns a stored value as text. "off" gives vehicle 101's services_off array serialised, for
     * example ["2"]. Any other argument gives AUTO_ACCEPT, and String.valueOf turns a missing
     * auto_accept object or key into "null", so the wait keeps polling instead of throwing.
     */
    private String stub(String what) {
        synchronized (server.state()) {
            JsonObject auto = server.state().driver("DRV1001").getAsJsonObject("auto_accept");
            return what.equals("off") ? String.valueOf(server.state().vehicle(101).get("services_off"))
                    : String.valueOf(auto == null ? null : auto.get("AUTO_ACCEPT"));
        }
    }

    @Test
    public void aServiceSwitchedOffAndAutoAcceptOnAreStored() {
        open(101);
        ServiceManagementFragment screen = drawer(ViewIds.nav_service_management, ServiceManagementFragment.class);
        RecyclerView groups = screen.requireView().findViewById(ViewIds.rcvListService);
        // Two groups are expected: the taxi group at position 0 and the row holding the
        // auto-accept switch at position 1.
        waitFor("the services", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        waitFor("the group row", () -> groups.findViewHolderForAdapterPosition(0) != null);
        RecyclerView taxi = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.innerRcvListService);
        waitFor("Taxi 7 chỗ", () -> taxi.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Taxi 7 chỗ", ((TextView) taxi.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.tvTitle)).getText().toString());
        tapRow(taxi, 1, ViewIds.checkButton);

        TextView banner = screen.requireView().findViewById(ViewIds.tvStatus);
        // Both conditions are polled together: the stored list must hold exactly the one service
        // id, and the banner must show the "off" text.
        waitFor("the service off", () -> stub("off").equals("[\"2\"]") && banner.getText().toString().equals("Đã tắt dịch vụ"));

        // The second group row must have a view holder before tapRow can reach its switch.
        waitFor("the list again", () -> groups.findViewHolderForAdapterPosition(1) != null);
        tapRow(groups, 1, ViewIds.switchCarRental);
        waitFor("auto-accept on", () -> stub("auto").equals("true") && banner.getText().toString().equals("Đã bật tự động nhận chuyến"));
    }
}
