package com.midero.driver;

import static org.junit.Assert.assertEquals;

import com.midero.driver.dialog.dialogutil.DialogUtils;
import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import org.greenrobot.eventbus.EventBus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Set-up shared by the tests that run the app against the backend stand-in. */
public final class TestSession {
    private TestSession() {}

    /** Each test is a new application: drops the singletons of these classes a previous test's application left. */
    public static void dropSingletons(Class<?>... classes) throws IllegalAccessException {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /**
     * Starts the stand-in on a new EventBus and new preferences, points main_api_url at it and saves a signed-in session the way
     * PhoneNumberPresenter saves it after a real login (user_info, master_token, m_password).
     */
    public static StubServer startSignedIn() throws Exception {
        // Each test is a new application: drop the singletons a previous test's application left.
        // Subscribers of a previous test's activities stay on the default bus: start with a new one.
        dropSingletons(AppPreferences.class, DialogUtils.class, EventBus.class);
        MainObj.getInstance().clearState(); // trip and config statics a previous test left
        StubServer server = new StubServer().start(0, 0);
        AppPreferences prefs = AppPreferences.getInstance(MainObj.getInstance());
        prefs.setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        assertEquals(1, login.getSuccess());
        prefs.setString("user_info", JsonUtils.toJson(login.getData()));
        prefs.setString("master_token", login.getData().getMasterToken());
        prefs.setString("m_password", "123456");
        ApiClient.reset();
        return server;
    }

    /**
     * The seeded driver's account approved (status 2: MainActivity opens home, not the vehicle list), saved again as a
     * sign-in now would save it, and vehicle 101 chosen.
     */
    public static void approveWithVehicle(StubServer server) throws Exception {
        synchronized (server.state()) { server.state().driver("DRV1001").addProperty("status", 2); }
        LoginData login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst().getData();
        AppPreferences prefs = AppPreferences.getInstance(MainObj.getInstance());
        prefs.setString("user_info", JsonUtils.toJson(login));
        prefs.setString("master_token", login.getMasterToken());
        ApiClient.reset();
        VehicleBindView vehicle = new VehicleBindView(101, System.currentTimeMillis(), 1, "30A-123.45", "Toyota", "Vios",
                "Trắng", "#FFFFFF", "A12", 1, null, null, true, false, 1);
        vehicle.setDriverId("DRV1001");
        MainObj.getInstance().setVehicle(vehicle);
    }

    /** Runs the main looper (letting the Rx io threads and the socket answer) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
