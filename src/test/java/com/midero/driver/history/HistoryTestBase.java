package com.midero.driver.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midero.driver.MainObj;
import com.midero.driver.dialog.dialogutil.DialogUtils;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stub backend in-process, main_api_url pointed at it, and a signed-in session saved the way
 * PhoneNumberPresenter saves it after a real login (user_info, master_token, m_password).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HistoryTestBase {
    protected StubServer server;

    @Before
    public void signIn() throws Exception {
        // Each test is a new application: drop the singletons a previous test's application left.
        for (Class<?> c : new Class<?>[] {AppPreferences.class, DialogUtils.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        ApiClient.reset();
        server = new StubServer().start(0, 0);
        AppPreferences prefs = AppPreferences.getInstance(MainObj.getInstance());
        prefs.setString("main_api_url", server.restBaseUrl());
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        assertEquals(1, login.getSuccess());
        prefs.setString("user_info", JsonUtils.toJson(login.getData()));
        prefs.setString("master_token", login.getData().getMasterToken());
        prefs.setString("m_password", "123456");
        ApiClient.reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and lets the Rx io threads answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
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
