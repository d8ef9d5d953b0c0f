package com.midero.driver.screen.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds;
import com.midero.driver.TestSession;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.services.ForegroundService;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.DriverSocketClient;
import com.midero.stub.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * A signed-in driver (status 2, vehicle 101 chosen) against the stand-in, the settings pointing at it
 * (redirect server, socket), and MainActivity opened as Android opens it, up to HomeFragment.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SignedInMainTestBase {
    protected StubServer server;
    protected AppPreferences prefs;
    private ServiceController<ForegroundService> service;
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = TestSession.startSignedIn();
        TestSession.approveWithVehicle(server);
        prefs = AppPreferences.getInstance(MainObj.getInstance());
        prefs.setString("main_socket_url", server.socketUrl());
        prefs.setString("redirect_server_url", server.restBaseUrl());
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stopAll() {
        for (ActivityController<?> c : built) {
            try { c.pause().stop().destroy(); } catch (RuntimeException ignored) { /* already finished */ }
        }
        if (service != null && ForegroundService.isRunning()) service.destroy();
        DriverSocketClient.getInstance().disconnect();
        server.stop();
    }

    /** Builds the activity Android would start with the intent, kept to be destroyed at the end. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    protected MainActivity openMain() {
        MainActivity main = start(MainActivity.class, new Intent(MainObj.getInstance(), MainActivity.class));
        waitFor("HomeFragment", () -> main.getCurrentFragment() instanceof HomeFragment);
        return main;
    }

    /** The driving switch turned on; the service it starts is run as Android would, until the stand-in has the driver online. */
    protected void goOnline(MainActivity main) {
        ((SwitchCompat) main.findViewById(ResourceIds.ViewIds.btnSwitchCompat)).setChecked(true);
        Intent[] started = new Intent[1];
        waitFor("the service to start", () -> (started[0] = shadowOf(MainObj.getInstance()).getNextStartedService()) != null);
        service = Robolectric.buildService(ForegroundService.class, started[0]).create().startCommand(0, 1);
        waitFor("the driver online at the stand-in", () -> {
            synchronized (server.state()) {
                JsonObject d = server.state().driver("DRV1001");
                return d.has("online") && d.get("online").getAsBoolean();
            }
        });
    }

    /** A drawer item or button of the activity, tapped. */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity opens (the permission prompts it asks for on the way are passed over). */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    protected static <T extends Fragment> T waitForFragment(MainActivity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(main.getCurrentFragment()) && main.getCurrentFragment().getView() != null);
        return type.cast(main.getCurrentFragment());
    }

    /** The dialog showing the text, or null. */
    protected static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            List<String> texts = new ArrayList<>();
            collect(d.getWindow().getDecorView(), texts);
            if (texts.contains(text)) return d;
        }
        return null;
    }

    private static void collect(View v, List<String> into) {
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    /** Runs the main looper (and lets the Rx io threads and the socket answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        TestSession.waitFor(what, condition);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
