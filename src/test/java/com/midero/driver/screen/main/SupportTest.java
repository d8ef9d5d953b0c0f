package com.midero.driver.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.midero.driver.R;

import org.junit.Test;

/**
 * The drawer's support entry opens the support site in the browser; the server's 501 on the
 * socket takes the driver offline (session kept) and offers a call to the company's hotline.
 */
public class SupportTest extends SignedInMainTestBase {

    @Test
    public void supportSiteAndHotline() {
        MainActivity main = openMain();
        tap(main, R.id.nav_support);
        Intent site = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://driver-app.example", site.getDataString());

        goOnline(main);
        server.socketError("DRV1001", 501);
        Dialog[] shown = new Dialog[1];
        waitFor("the support dialog", () -> (shown[0] = dialogWith(main.getString(R.string.error_501))) != null);
        assertFalse(((SwitchCompat) main.findViewById(R.id.btnSwitchCompat)).isChecked());
        assertNotNull(prefs.getMasterToken());
        ((AlertDialog) shown[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:19001234", dial.getDataString());
    }
}
