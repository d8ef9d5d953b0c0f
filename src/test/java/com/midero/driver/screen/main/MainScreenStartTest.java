package com.midero.driver.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.midero.driver.R;
import com.midero.driver.ResourceIds;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.main.home.HomeTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in driver (account status 2, vehicle 101 chosen) opens MainActivity: it
 * loads the config from the stand-in, routes to HomeFragment, whose dashboard shows the
 * stand-in's rates (going online: home/OnlineTest). A config whose version is above the
 * app's forces the update.
 */
public class MainScreenStartTest extends HomeTestBase {

    @Test
    public void opensHomeWithTheDashboard() {
        HomeFragment home = openHome();
        synchronized (server.state()) {
            assertNotNull("config was not loaded", server.state().driver("DRV1001").getAsJsonObject("device"));
        }
        TextView accept = home.requireView().findViewById(ResourceIds.ViewIds.tvAcceptaceRateFrgHome);
        waitFor("dashboard", () -> accept.getText().toString().endsWith("%"));
    }

    @Test
    public void aNewerVersionForcesTheUpdate() {
        synchronized (server.state()) {
            server.state().data.getAsJsonObject("config").getAsJsonObject("app_info").addProperty("cur_version", "2");
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        String title = activity.getString(R.string.text_title_update);
        Dialog[] update = new Dialog[1];
        waitFor("the update dialog", () -> (update[0] = ShadowDialog.getLatestDialog()) != null && update[0].isShowing()
                && title.equals(((TextView) update[0].findViewById(R.id.tvTitleDialogNotifyNormal)).getText().toString()));

        update[0].findViewById(R.id.btnNegativeDialogNotifyNormal).performClick();   // "update"
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.midero.driver", store.getDataString());
        String token = AppPreferences.getInstance(activity).getString("master_token");
        assertTrue("still signed in", token == null || token.isEmpty());
    }
}
