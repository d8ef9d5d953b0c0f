package com.midero.driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.screen.main.MainActivityPresenterImpl;
import com.midero.driver.screen.main.MainPresenter;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * J8: going online through the main presenter's startAppService (the driving switch's path): the
 * paired-vehicle check passes at the stand-in, ForegroundService is started, connects
 * DriverSocketClient with the saved token and vehicle and says "ready"; the stand-in then has the
 * driver online with that vehicle. Stopping the service (hideSplash) takes the driver offline.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceOnlineTest {
    private StubServer server;
    private ServiceController<ForegroundService> service;

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start(0, 0);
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
        MainObj.getInstance().setVehicle(new VehicleBindView(101, System.currentTimeMillis(), 1, "30A-123.45", "Toyota", "Vios",
                "Trắng", "#FFFFFF", "V101", 1, null, null, true, false, 1));
    }

    @After
    public void stop() {
        if (service != null && ForegroundService.isRunning()) service.destroy();
        server.stop();
    }

    private boolean online() {
        synchronized (server.state()) {
            JsonObject d = server.state().driver("DRV1001");
            return d.has("online") && d.get("online").getAsBoolean();
        }
    }

    @Test
    public void startAppServiceConnectsTheSocketAndSaysReady() throws Exception {
        Application app = MainObj.getInstance();
        MainPresenter view = (MainPresenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MainPresenter.class}, (p, m, a) -> m.getName().equals("getContext") ? app : null);
        MainActivityPresenterImpl presenter = new MainActivityPresenterImpl(view);
        presenter.startAppService(false, true);

        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedService();
            if (started == null) Thread.sleep(25);
        }
        assertNotNull("startAppService did not start the service", started);
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());

        service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        assertTrue(ForegroundService.isRunning());
        for (int i = 0; i < 400 && !online(); i++) Thread.sleep(25);
        assertTrue("the stand-in never saw \"ready\"", online());
        synchronized (server.state()) {
            JsonObject socket = server.state().driver("DRV1001").getAsJsonObject("socket");
            assertEquals("101", socket.get("vehicle_id").getAsString());
            assertEquals("30A-123.45", socket.get("license_plate").getAsString());
        }

        presenter.hideSplash();
        service.destroy();
        assertTrue(!ForegroundService.isRunning());
        for (int i = 0; i < 200 && online(); i++) Thread.sleep(25);
        assertTrue("still online after the service stopped", !online());
        presenter.onDestroy();
    }
}
