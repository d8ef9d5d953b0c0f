package com.midero.driver.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds;
import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.services.ForegroundService;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J6/J12/J8: a signed-in driver (account status 2, vehicle 101 chosen) opens MainActivity: it
 * loads the config from the stand-in, routes to HomeFragment, whose dashboard shows the
 * stand-in's rates; turning the driving switch on starts ForegroundService.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start(0, 0);
        synchronized (server.state()) { server.state().driver("DRV1001").addProperty("status", 2); }
        Context app = MainObj.getInstance();
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.setString("main_api_url", server.restBaseUrl());
        prefs.setString("main_socket_url", server.socketUrl());
        ApiClient.reset();
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        prefs.setString("user_info", JsonUtils.toJson(login.getData()));
        prefs.setString("master_token", login.getData().getMasterToken());
        ApiClient.reset();
        VehicleBindView vehicle = new VehicleBindView(101, System.currentTimeMillis(), 1, "30A-123.45", "Toyota", "Vios",
                "Trắng", "#FFFFFF", "A12", 1, null, null, true, false, 1);
        vehicle.setDriverId("DRV1001");
        MainObj.getInstance().setVehicle(vehicle);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void until(BooleanSupplier done, String what) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError(what);
    }

    @Test
    public void opensHomeWithTheDashboardAndGoesOnline() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        until(() -> activity.getCurrentFragment() instanceof HomeFragment, "HomeFragment never opened");
        synchronized (server.state()) {
            JsonObject device = server.state().driver("DRV1001").getAsJsonObject("device");
            assertNotNull("config was not loaded", device);
        }
        Fragment home = activity.getCurrentFragment();
        TextView accept = home.requireView().findViewById(ResourceIds.ViewIds.tvAcceptaceRateFrgHome);
        until(() -> accept.getText().toString().endsWith("%"), "dashboard not shown");

        SwitchCompat ready = activity.findViewById(ResourceIds.ViewIds.btnSwitchCompat);
        ready.setChecked(true);
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(MainObj.getInstance()).getNextStartedService()) != null, "service not started");
        assertEquals(ForegroundService.class.getName(), started[0].getComponent().getClassName());
        assertEquals(1, AppPreferences.getInstance(activity).getDriverStatus());
        controller.pause().stop().destroy();
    }
}
