package com.midero.driver.screen.main.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.TestSession;
import com.midero.driver.db.MideroDB;
import com.midero.driver.dialog.queue.ShowQueueDialog;
import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.services.ForegroundService;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.DriverSocketClient;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in driver (account status 2, so MainActivity opens home) with vehicle 101 chosen,
 * against the stand-in (main_socket_url and maps_api_url pointed at it). MainActivity is built as
 * Android builds it; services the app starts are created from the intents it sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {
    protected StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected ServiceController<ForegroundService> service;
    protected final Application app = MainObj.getInstance();

    @Before
    public void signIn() throws Exception {
        TestSession.dropSingletons(ShowQueueDialog.class, DriverSocketClient.class, MideroDB.class);
        server = TestSession.startSignedIn();
        synchronized (server.state()) { server.state().driver("DRV1001").addProperty("status", 2); }
        AppPreferences prefs = AppPreferences.getInstance(app);
        LoginData user = prefs.getUserInfo();
        user.status = 2;
        prefs.setString("user_info", JsonUtils.toJson(user));
        prefs.setString("main_socket_url", server.socketUrl());
        prefs.setString("maps_api_url", server.restBaseUrl() + "maps/");
        chooseVehicle(null);
    }

    /** Vehicle 101 as the vehicle list stores the chosen one; bluetooth is its taxi meter (or null). */
    protected void chooseVehicle(String bluetooth) {
        VehicleBindView vehicle = new VehicleBindView(101, System.currentTimeMillis(), 1, "30A-123.45", "Toyota", "Vios",
                "Trắng", "#FFFFFF", "A12", 1, bluetooth, null, true, false, 1);
        vehicle.setService("Taxi 4 chỗ", "Taxi", 1, null);
        vehicle.setDriverId("DRV1001");
        MainObj.getInstance().setVehicle(vehicle);
    }

    @After
    public void tearDown() {
        if (service != null && ForegroundService.isRunning()) service.destroy();
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Runs the main looper (and lets the io threads answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        TestSession.waitFor(what, condition);
    }

    /** The showing dialog of this class, null when none. */
    protected static Dialog shown(Class<? extends Dialog> cls) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d) && d.isShowing()) found = d;
        return found;
    }

    protected HomeFragment openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor("HomeFragment", () -> activity.getCurrentFragment() instanceof HomeFragment);
        return (HomeFragment) activity.getCurrentFragment();
    }

    /** The next service the app started of this class (others started before it are skipped). */
    protected Intent startedService(Class<?> cls) {
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " started", () -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedService()) != null) {
                if (i.getComponent().getClassName().equals(cls.getName())) { found[0] = i; return true; }
            }
            return false;
        });
        return found[0];
    }

    protected boolean online() {
        synchronized (server.state()) {
            JsonObject d = server.state().driver("DRV1001");
            return d.has("online") && d.get("online").getAsBoolean();
        }
    }

    /** The driving switch turned on: ForegroundService is started as Android would and says "ready". */
    protected void goOnline() {
        View ready = activity.findViewById(R.id.btnSwitchCompat);
        waitFor("switch enabled", ready::isEnabled);
        ready.performClick();
        service = Robolectric.buildService(ForegroundService.class, startedService(ForegroundService.class)).create().startCommand(0, 1);
        waitFor("the stand-in sees the driver online", this::online);
    }
}
