package com.midero.driver.screen.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.dialog.checkpermission.xiaomi.CheckPermissionXiaomiDialog;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The prompts of the start path. Without the draw-over-apps permission Splash asks for it:
 * "Bật" opens the system overlay screen; coming back without it asks again, with it the app goes
 * on to MainActivity, which asks for location (1111), and once that is granted for notifications (1119). On a Xiaomi phone the Xiaomi dialog's
 * skip is remembered, so the next start goes straight through.
 */
public class PermissionPromptsTest extends SignedInMainTestBase {
    private static final String OVERLAY_TITLE = "Ứng dụng cần yêu cầu quyền vẽ lên trên ứng dụng khác.";

    private SplashActivity launch() {
        return start(SplashActivity.class, new Intent(MainObj.getInstance(), SplashActivity.class));
    }

    @Test
    public void overlayThenNotifications() {
        ShadowSettings.setCanDrawOverlays(false);
        SplashActivity splash = launch();
        Dialog[] asked = new Dialog[1];
        waitFor("the overlay prompt", () -> (asked[0] = dialogWith(OVERLAY_TITLE)) != null);
        asked[0].findViewById(R.id.btnRightDialogConfirm).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals("package:com.midero.driver", settings.intent.getDataString());
        assertEquals(splash.requestOverlayCode(), settings.requestCode);

        // Back without the permission: asked again.
        asked[0].dismiss();
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        waitFor("the prompt again", () -> (asked[0] = dialogWith(OVERLAY_TITLE)) != null);
        asked[0].findViewById(R.id.btnRightDialogConfirm).performClick();
        settings = shadowOf(splash).getNextStartedActivityForResult();
        // Granted this time: on to the main screen, which asks for notifications.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_OK, null);
        MainActivity main = start(MainActivity.class, nextStarted(splash));
        ShadowActivity.PermissionsRequest location = shadowOf(main).getLastRequestedPermission();
        assertEquals(SplashPresenter.SplashConfig.locationPermissionRequestCode, location.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, location.requestedPermissions);
        // With location (and background location) granted, the next start asks for notifications.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        main = start(MainActivity.class, new Intent(main, MainActivity.class));
        ShadowActivity.PermissionsRequest notifications = shadowOf(main).getLastRequestedPermission();
        assertNotNull(notifications);
        assertEquals(1119, notifications.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, notifications.requestedPermissions);
    }

    @Test
    public void xiaomiSkipIsRemembered() {
        ShadowSettings.setCanDrawOverlays(false);
        ShadowBuild.setManufacturer("Xiaomi");
        SplashActivity splash = launch();
        Dialog[] asked = new Dialog[1];
        waitFor("the Xiaomi dialog", () -> (asked[0] = ShadowDialog.getLatestDialog()) instanceof CheckPermissionXiaomiDialog && asked[0].isShowing());
        asked[0].findViewById(R.id.btnNegative).performClick();
        assertEquals(1, prefs.getInt("skip_check_overlay"));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        ShadowDialog.reset();
        SplashActivity again = launch();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
