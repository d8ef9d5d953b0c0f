package com.midero.driver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.main.vehicle.VehicleFragment;
import com.midero.driver.screen.splash.SplashActivity;
import com.midero.driver.screen.start.StartActivity;
import com.midero.driver.screen.start.signin.phonenumber.PhoneNumberFragment;
import com.midero.driver.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * From the launcher to sign-in with the seeded driver's phone and password (and the launcher's signed-in
 * route: the next start opens MainActivity), which then loads config and status from the server
 * and opens its first screen. Also the README's "Start the app": it prints each screen reached.
 */
public class SignInTest extends LauncherTestBase {

    @Test
    public void seededDriverSignsInAndMainActivityOpens() {
        StartActivity start = openPhoneSignIn();
        View screen = current(start).getView();
        type(screen, ViewIds.edtPhoneNumberFrgSignInByPhone, "0912345678");
        type(screen, ViewIds.edtPasswordFrgSignInByPhone, "123456");
        click(screen, ViewIds.btnSignInFrgSignInByPhone);

        Intent next = nextStarted(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getMasterToken();
        synchronized (server.state()) {
            assertEquals("DRV1001", server.state().tokens.get(token));
        }
        print("signed in as 0912345678, token " + token + "; next screen: " + next.getComponent().getShortClassName());

        // MainActivity, started with that intent, loads config and status and opens its first
        // screen: home, or the vehicle choice when no vehicle is chosen (openDefaultScreen).
        MainActivity main = follow(next, MainActivity.class);
        waitFor("MainActivity's first screen", () -> (current(main) instanceof HomeFragment
                || current(main) instanceof VehicleFragment) && current(main).getView() != null);
        printScreen(main);
        assertTrue("the config came from the server", MainObj.getInstance().getTimeGetConfig() > 0);
        print("MainActivity loaded its config and status from the server; first screen: " + current(main).getClass().getSimpleName());

        // The next start of the app goes straight to MainActivity.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Passes over what MainActivity may still start behind it (its intents share the queue).
        waitFor("SplashActivity to open MainActivity", () -> {
            Intent i = shadowOf(again).getNextStartedActivity();
            return i != null && i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName());
        });
        print("app started again, signed in: SplashActivity -> MainActivity");
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        StartActivity start = openPhoneSignIn();
        View screen = current(start).getView();
        type(screen, ViewIds.edtPhoneNumberFrgSignInByPhone, "0912345678");
        type(screen, ViewIds.edtPasswordFrgSignInByPhone, "654321");
        click(screen, ViewIds.btnSignInFrgSignInByPhone);

        waitFor("the error", () -> "Sai mật khẩu".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertNull(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getMasterToken());
        assertEquals(PhoneNumberFragment.class, current(start).getClass());
    }
}
