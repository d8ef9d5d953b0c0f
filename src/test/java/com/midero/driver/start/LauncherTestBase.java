package com.midero.driver.start;

import com.midero.driver.TestSession;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midero.driver.R;
import com.midero.driver.ResourceIds;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.dialog.dialogutil.DialogUtils;
import com.midero.driver.network.ApiClient;
import com.midero.driver.screen.splash.SplashActivity;
import com.midero.driver.screen.start.StartActivity;
import com.midero.driver.screen.start.signin.phonenumber.PhoneNumberFragment;
import com.midero.driver.screen.start.verify.PhoneVerifyFragment;
import com.midero.driver.utils.AppPreferences;
import com.midero.stub.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * A user's start of the app: the stub backend runs in-process, the only setting given by hand is
 * the redirect server's address (redirect_server_url), the draw-over-apps permission is granted,
 * and the app is started from its launcher activity; the tests then follow the app's own
 * navigation.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each test is a new process: drop the singletons a previous test's application left.
        TestSession.dropSingletons(AppPreferences.class, DialogUtils.class);
        ApiClient.reset();
        server = new StubServer().start(0, 0);
        ShadowSettings.setCanDrawOverlays(true);
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setString("redirect_server_url", server.restBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and lets the Rx io threads answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        TestSession.waitFor(what, condition);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one, and returns that intent. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(from.getClass().getSimpleName() + " to open the next screen",
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity with the intent the app made, as Android would. */
    protected static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(expected.getName()))
            fail("expected " + expected.getSimpleName() + ", the app opened " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The launcher, then the screen it routes to when nobody is signed in. */
    protected StartActivity launchSignedOut() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("screen: SplashActivity");
        StartActivity start = follow(nextStarted(splash), StartActivity.class);
        printScreen(start);
        return start;
    }

    /** Launcher → StartActivity → "sign in by phone". */
    protected StartActivity openPhoneSignIn() {
        StartActivity start = launchSignedOut();
        start.findViewById(ViewIds.btnSigninByPhoneNbFrgSignin).performClick();
        waitFor("the phone sign-in screen", () -> current(start) instanceof PhoneNumberFragment);
        printScreen(start);
        return start;
    }

    /**
     * From the phone sign-in screen, "register" (or "forgot password") for the number, then the
     * code the server sent to it (read from the stub, as the SMS would show it).
     */
    protected <T extends Fragment> T verifyPhone(StartActivity start, String phone, int link, Class<T> next) {
        View screen = current(start).getView();
        type(screen, ViewIds.edtPhoneNumberFrgSignInByPhone, phone);
        click(screen, link);
        View otp = waitForScreen(start, PhoneVerifyFragment.class).getView();
        String[] code = new String[1];
        waitFor("the OTP", () -> (code[0] = sentCode(phone)) != null);
        type(otp, R.id.pinCodeView, code[0]);
        return waitForScreen(start, next);
    }

    protected String sentCode(String phone) {
        synchronized (server.state()) {
            return server.state().otp(phone);
        }
    }

    /** The fragment shown in the activity's content container. */
    protected static Fragment current(FragmentActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.isVisible()) shown.add(f);
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    protected static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> screen) {
        waitFor(screen.getSimpleName(), () -> screen.isInstance(current(activity)) && current(activity).getView() != null);
        printScreen(activity);
        return screen.cast(current(activity));
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One line per screen reached: the activity, its fragment and a few of the texts it shows. */
    protected static void printScreen(FragmentActivity activity) {
        Fragment f = current(activity);
        List<String> texts = new ArrayList<>();
        collectTexts(f != null && f.getView() != null ? f.getView() : activity.getWindow().getDecorView(), texts);
        print("screen: " + activity.getClass().getSimpleName() + (f == null ? "" : " / " + f.getClass().getSimpleName())
                + " " + texts.subList(0, Math.min(6, texts.size())));
    }

    private static void collectTexts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), into);
    }

    protected static void print(String line) {
        System.out.println(line);
    }
}
