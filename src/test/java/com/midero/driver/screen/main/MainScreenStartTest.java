package com.midero.driver.screen.main;

import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.midero.driver.ResourceIds;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.main.home.HomeTestBase;

import org.junit.Test;

/**
 * J6/J12: a signed-in driver (account status 2, vehicle 101 chosen) opens MainActivity: it
 * loads the config from the stand-in, routes to HomeFragment, whose dashboard shows the
 * stand-in's rates (going online: home/OnlineTest).
 */
public class MainScreenStartTest extends HomeTestBase {

    @Test
    public void opensHomeWithTheDashboard() {
        HomeFragment home = openHome();
        synchronized (server.state()) {
            assertNotNull("config was not loaded", server.state().driver("DRV1001").getAsJsonObject("device"));
        }
        TextView accept = home.requireView().findViewById(ResourceIds.ViewIds.tvAcceptaceRateFrgHome);
        waitFor("dashboard", () -> accept.getText().toString().endsWith("%"));
    }
}
