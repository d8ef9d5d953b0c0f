/*
 * Runs pushes against the signed-in main screen set up by SignedInMainTestBase. In the first test,
 * a role-3 push with a notification part produces a notification; its saved tap intent starts
 * MainActivity, which must reach the wallet fragment and show a history row. In the second test, a
 * role-34 alert arrives while MainActivity is open and is delivered twice. The first time, the
 * driver cancels, picks a reason, and the test checks that reason in the server's fraud state. The
 * second time, the driver confirms the pick-up, and FreeTripFragment must receive the fraud id in
 * its arguments.
 */
package com.midero.driver.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;
import com.midero.driver.screen.main.freetrip.FreeTripFragment;
import com.midero.driver.screen.main.wallet.content.WalletContentFragment;
import com.midero.stub.StubState;

import app.trip.AppConstants;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Pushes (roles 3 and 34) handed to MyFCMService as Firebase delivers them. A wallet
 * push's notification opens MainActivity on the wallet history; a fraud alert while the main
 * screen is open asks the driver to answer: a reason goes to the stand-in, "Đón khách" opens a
 * free trip carrying the fraud id.
 */
public class PushToMainScreenTest extends SignedInMainTestBase {

    /**
     * Each call returns a new builder, so tests can add their own keys without affecting one
     * another.
     */
    private static RemoteMessage.Builder push(String role) {
        return new RemoteMessage.Builder("driver@fcm.googleapis.com").addData("role", role);
    }

    @Test
    public void aWalletPushOpensTheWalletHistory() {
        MyFCMService fcm = Robolectric.buildService(MyFCMService.class).create().get();
        // The gcm.n.* keys are the ones Firebase's client library reads as a message's
        // notification part, with gcm.n.e set to "1" marking it; the message therefore carries
        // both a notification and role 3.
        fcm.onMessageReceived(push("3").addData("gcm.n.e", "1").addData("gcm.n.title", "Ví tài xế")
                .addData("gcm.n.body", "Ví dưới +85.000đ").build());
        List<Notification> shown = shadowOf((NotificationManager) fcm.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The intent a tap would send is read from the notification's PendingIntent, so the test
        // starts MainActivity exactly as the tap would.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();

        MainActivity main = start(MainActivity.class, tap);
        waitForFragment(main, WalletContentFragment.class);
        waitFor("the wallet history", () -> shows(main.getWindow().getDecorView(), "Thu nhập chuyến BK0001"));
    }

    @Test
    public void aFraudAlertIsAnswered() {
        MainActivity main = openMain();
        MyFCMService fcm = Robolectric.buildService(MyFCMService.class).create().get();
        RemoteMessage alert = push("34").addData("title", "Cảnh báo gian lận").addData("body", "Xe dừng đón khách")
                .addData("fraudId", "F1").addData("htmlBody", "Xe dừng đón khách").build();

        fcm.onMessageReceived(alert);
        Dialog[] asked = new Dialog[1];
        // The one-element array lets the lambda hand back the dialog it found, because a lambda
        // can't assign a local variable.
        waitFor("the alert", () -> (asked[0] = dialogWith("Xe dừng đón khách ngoài ứng dụng lúc 07:10.")) != null);
        // Cancelling the alert leads to the reasons dialog instead of closing the matter.
        asked[0].findViewById(R.id.btnCancel).performClick();
        Dialog[] reasons = new Dialog[1];
        waitFor("the reasons", () -> (reasons[0] = dialogWith("Mất tín hiệu GPS")) != null);
        reasons[0].findViewById(R.id.btnAccept).performClick();
        waitFor("the reason at the stand-in", () -> {
            // Server state is read under its own lock, the same lock used wherever the tests touch
            // it; the first fraud's reason must become "1".
            synchronized (server.state()) { return "1".equals(StubState.s(server.state().arr("frauds").get(0).getAsJsonObject(), "reason")); }
        });

        // The same alert is delivered again; this time its dialog is found by the pick-up label,
        // and confirming it opens a free trip.
        fcm.onMessageReceived(alert);
        waitFor("the alert again", () -> (asked[0] = dialogWith(main.getString(R.string.pick_up))) != null);
        asked[0].findViewById(R.id.btnConfirm).performClick();
        FreeTripFragment freeTrip = waitForFragment(main, FreeTripFragment.class);
        // "F1", the fraudId sent in the push, must arrive in the fragment's arguments under
        // AppConstants.FRAUD_ID.
        assertEquals("F1", freeTrip.requireArguments().getString(AppConstants.FRAUD_ID));
    }

    /**
     * Searches the view tree depth first for a TextView whose whole text equals the given string;
     * a partial match does not count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
