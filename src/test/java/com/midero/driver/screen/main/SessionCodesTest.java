package com.midero.driver.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.network.ApiClient;
import com.midero.driver.screen.splash.SplashActivity;
import com.midero.driver.screen.start.StartActivity;

import app.trip.AppConstants;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.junit.Test;

/**
 * Codes the server sends while the driver is online reach MainActivity's error handling: a
 * login on another device (auth-client 140) and a locked account (146) end the session and lead
 * to sign-in, as does an ended session (201); a server fault (261) ends it and restarts through Splash;
 * a request failing outside the server's codes (999) offers that restart.
 */
public class SessionCodesTest extends SignedInMainTestBase {

    @Test
    public void aLoginOnAnotherDeviceEndsTheSession() throws Exception {
        MainActivity main = openMain();
        goOnline(main);
        // The same driver signs in on another phone, whose socket then connects.
        String token = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst().getData().getMasterToken();
        IO.Options o = new IO.Options();
        o.forceNew = true;
        o.reconnection = false;
        o.query = "token=" + token;
        Socket other = IO.socket(server.socketUrl(), o).connect();
        try {
            Dialog[] shown = new Dialog[1];
            waitFor("the session dialog", () -> (shown[0] = dialogWith("Tài khoản đăng nhập trên thiết bị khác")) != null);
            assertNull(prefs.getMasterToken());
            assertFalse(((SwitchCompat) main.findViewById(ViewIds.btnSwitchCompat)).isChecked());
            assertEquals(View.GONE, shown[0].findViewById(R.id.btnCancel).getVisibility());   // only its OK
            shown[0].findViewById(R.id.btnConfirm).performClick();
            assertEquals(StartActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        } finally {
            other.disconnect();
        }
    }

    @Test
    public void aLockedAccountGoesBackToSignIn() {
        assertEquals(StartActivity.class.getName(), afterCode(146, R.string.error_146).getComponent().getClassName());
    }

    @Test
    public void aServerFaultRestartsThroughSplash() {
        assertEquals(SplashActivity.class.getName(), afterCode(261, R.string.error_261).getComponent().getClassName());
    }

    @Test
    public void anEndedSessionGoesBackToSignIn() {
        assertEquals(StartActivity.class.getName(),
                afterCode(201, R.string.message_dialog_activity_main_your_session_is_over).getComponent().getClassName());
    }

    /** A request that fails outside the server's codes (here the server is gone) is code 999: a restart through Splash is offered. */
    @Test
    public void anUnreachableServerOffersARestart() {
        server.stop();
        MainActivity main = start(MainActivity.class, new Intent(MainObj.getInstance(), MainActivity.class));
        Dialog[] shown = new Dialog[1];
        waitFor("the restart offer", () -> (shown[0] = dialogWith(main.getString(R.string.error_999_unknow))) != null);
        shown[0].findViewById(R.id.btnRightDialogConfirm).performClick();   // "retry"
        assertEquals(SplashActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Online, the stand-in sends the code on the socket: the dialog shows, the session is gone, OK opens the next screen. */
    private Intent afterCode(int code, int text) {
        MainActivity main = openMain();
        goOnline(main);
        assertTrue(server.socketError("DRV1001", code));
        Dialog[] shown = new Dialog[1];
        waitFor("the dialog for " + code, () -> (shown[0] = dialogWith(main.getString(text))) != null);
        assertNull(prefs.getMasterToken());
        if (shown[0] instanceof AlertDialog) ((AlertDialog) shown[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else {
            assertEquals(View.GONE, shown[0].findViewById(R.id.btnCancel).getVisibility());   // only its OK
            shown[0].findViewById(R.id.btnConfirm).performClick();
        }
        Intent next = nextStarted(main);
        assertTrue(main.isFinishing());
        return next;
    }
}
