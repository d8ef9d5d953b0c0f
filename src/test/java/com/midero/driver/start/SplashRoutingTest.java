/*
 * Checks how the launcher handles the redirect server. A reachable one has its rest address,
 * socket address and redirect type stored before the signed-out driver reaches sign-in. A missing
 * address, an error answer and an unreachable server each show their own dialog and start no other
 * screen. Dialog text is matched by walking the latest dialog's view tree.
 */
package com.midero.driver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.midero.driver.screen.splash.SplashActivity;
import com.midero.driver.screen.start.StartActivity;
import com.midero.driver.screen.start.signin.SignInFragment;
import com.midero.driver.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher asks the redirect server for the addresses and routes a signed-out driver to StartActivity; an unreachable one shows the network error. */
public class SplashRoutingTest extends LauncherTestBase {

    @Test
    public void signedOutStartStoresTheServerAddressesAndOpensSignIn() {
        // launchSignedOut only returns once Splash has started StartActivity, so the redirect
        // answer has already been stored.
        StartActivity start = launchSignedOut();

        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The stub answers the redirect call with its own addresses, and the app stores them as
        // the main API and socket URLs.
        assertEquals(server.restBaseUrl(), prefs.getMainApiUrl());
        assertEquals(server.socketUrl(), prefs.getString("main_socket_url"));
        assertEquals("test", prefs.getString("key_redirect_type"));
        waitForScreen(start, SignInFragment.class);
    }

    @Test
    public void noRedirectServerSettingShowsTheRedirectFailure() {
        // Without redirect_server_url the app has no redirect server to call, so it shows
        // redirect_failure.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).removeKey("redirect_server_url");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor("the redirect-failure dialog", () -> dialogShows(splash.getString(com.midero.driver.R.string.redirect_failure)));
        // No next activity: the launcher stays put behind the dialog.
        assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anErrorCodeFromTheRedirectServerIsShown() {
        // The server no longer accepts the app's key: it answers 1001 with its message.
        synchronized (server.state()) {
            // Changing the secret_key in the stub's data makes the app's key mismatch, so the stub
            // answers code 1001 with a message, and the dialog must show that message text.
            server.state().data.addProperty("secret_key", "another-key");
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor("the server's message", () -> dialogShows("Ứng dụng không hợp lệ"));
        assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anUnreachableRedirectServerShowsTheNetworkError() {
        // With the stub stopped the connection fails, and the app must show text_no_internet
        // rather than its generic error_999_unknow text.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor("the network-error dialog", () -> dialogShows(splash.getString(com.midero.driver.R.string.text_no_internet)));
        assertFalse(dialogShows(splash.getString(com.midero.driver.R.string.error_999_unknow)));
        assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Only the most recent dialog is checked, and only while it is showing; a text matches only if
     * some TextView holds exactly that string.
     */
    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return false;
        List<String> texts = new ArrayList<>();
        collect(d.getWindow().getDecorView(), texts);
        return texts.contains(text);
    }

    /**
     * Unlike collectTexts in LauncherTestBase, this walk also collects hidden views and empty
     * texts.
     */
    private static void collect(View v, List<String> into) {
        if (v instanceof android.widget.TextView) into.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), into);
    }
}
