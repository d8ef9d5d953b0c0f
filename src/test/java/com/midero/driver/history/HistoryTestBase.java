package com.midero.driver.history;

import com.midero.driver.TestSession;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midero.driver.dialog.dialogutil.DialogUtils;
import com.midero.driver.network.ApiClient;
import com.midero.driver.utils.AppPreferences;
import com.midero.stub.StubServer;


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
        TestSession.dropSingletons(AppPreferences.class, DialogUtils.class);
        ApiClient.reset();
        server = TestSession.startSignedIn();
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
