/*
 * Checks the drawer's landscape button end to end. Tapping it stores "LANDSCAPE", finishes
 * MainActivity and starts SplashActivity. Splash and the MainActivity it routes to are then built
 * from those intents, and each must request landscape. A second tap on the same choice must leave
 * the activity running.
 */
package com.midero.driver.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;
import com.midero.driver.screen.splash.SplashActivity;

import org.junit.Test;

/** The drawer's landscape button saves screen_orientation and restarts through Splash; the restarted screens are landscape. */
public class ScreenOrientationTest extends SignedInMainTestBase {

    @Test
    public void landscapeFromTheDrawerRestartsTheAppInLandscape() {
        MainActivity main = openMain();
        // Before any choice is stored, the activity requests no particular orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());

        tap(main, ViewIds.imvOrientLandscape);
        // The choice is stored as the string "LANDSCAPE", which is what the restarted screens
        // read.
        assertEquals("LANDSCAPE", prefs.getString("screen_orientation"));
        assertTrue(main.isFinishing());
        // The intent that comes after the finish is the restart; it must point at Splash, not at
        // MainActivity.
        Intent restart = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // Splash must apply the stored orientation itself on creation, not only MainActivity.
        SplashActivity splash = start(SplashActivity.class, restart);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        Intent routed = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        MainActivity again = start(MainActivity.class, routed);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, again.getRequestedOrientation());

        // The same choice again does nothing: no restart.
        tap(again, ViewIds.imvOrientLandscape);
        // Still running means no finish and no restart happened, because the stored value already
        // matched.
        assertTrue(!again.isFinishing());
    }
}
