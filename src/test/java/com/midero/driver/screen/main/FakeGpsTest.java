package com.midero.driver.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.screen.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Started from the launcher, the redirect server's environment ("test") shows as the badge
 * and version label on the main screen; the badge opens the fake-GPS helper, which refuses a
 * malformed position and stores a good one as location_fake_gps.
 */
public class FakeGpsTest extends SignedInMainTestBase {

    @Test
    public void theTestBadgeOpensTheFakeGpsHelper() {
        SplashActivity splash = start(SplashActivity.class, new Intent(MainObj.getInstance(), SplashActivity.class));
        MainActivity main = start(MainActivity.class, nextStarted(splash));
        View badge = main.findViewById(R.id.icDevMode);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("(Test-mode) 1.08.35", ((TextView) main.findViewById(R.id.tvVersionApp)).getText().toString());

        badge.performClick();
        Dialog[] helper = new Dialog[1];
        waitFor("the fake-GPS helper", () -> (helper[0] = dialogWith(main.getString(R.string.title_fake_gps))) != null);
        TextView position = helper[0].findViewById(R.id.edtLocationFake);
        position.setText("21.0285,105.8542");
        helper[0].findViewById(R.id.btnTurnOn).performClick();
        assertEquals("Dữ liệu GPS không hợp lệ", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("location_fake_gps"));
        position.setText("10.7769, 106x7009");   // "." is a decimal point, not any character
        helper[0].findViewById(R.id.btnTurnOn).performClick();
        assertNull(prefs.getString("location_fake_gps"));

        position.setText("21.0285, 105.8542");
        helper[0].findViewById(R.id.btnTurnOn).performClick();
        assertEquals("21.0285, 105.8542", prefs.getString("location_fake_gps"));
    }
}
