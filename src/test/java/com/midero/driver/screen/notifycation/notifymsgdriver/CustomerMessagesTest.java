/*
 * Tests the two ways customer messages reach the driver. The first test adds an untimed message to
 * the server state, opens NotifyMessageActivity from the drawer, checks both rows, and dials from
 * a row's confirm dialog. The second test feeds role-15 data messages to MyFCMService, once before
 * MainActivity opens and once while it is open, and presses the call button through
 * callFromDialog. Both tests end by checking that the dialer intent is ACTION_DIAL with a tel: URI
 * of the customer's phone.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.midero.driver.R;
import com.midero.driver.fcm.MyFCMService;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;
import com.midero.stub.StubState;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The customer-message list (drawer "messages", or a role-15 push) and the call from a message or its push's dialog. */
public class CustomerMessagesTest extends SignedInMainTestBase {

    @Test
    public void listsTheDriversMessagesAndDialsTheCustomer() throws Exception {
        synchronized (server.state()) {   // a message the server sent without its time
            // The add is made under the state lock, before the screen loads, so the list request
            // already sees two messages.
            server.state().arr("customer_messages").add(StubState.obj(
                    "id", 2, "driver_id", "DRV1001", "content", "Em tới rồi.", "customer_phone", "0987000111"));
        }
        MainActivity main = openMain();
        tap(main, R.id.nav_message_notify);
        NotifyMessageActivity activity = start(NotifyMessageActivity.class, nextStarted(main));
        RecyclerView list = activity.findViewById(R.id.recyclerViewListNotifyMessage);
        // Same wait as in NotifyInboxTest: up to about 5 s, forcing a layout each round so that
        // rows exist as children.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Anh ơi em đứng ở cổng chính.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvContentMessage)).getText().toString());
        assertEquals("Em tới rồi.", ((TextView) list.getChildAt(1).findViewById(R.id.tvContentMessage)).getText().toString());
        // A message without a time shows an empty time text rather than failing to bind.
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.tvTimeMessage)).getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row tap opens a confirm dialog, and its right button dials.
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.btnRightDialogConfirm).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialed is the tapped row's customer_phone.
        assertEquals("tel:0987000111", dial.getDataString());
    }

    @Test
    public void theMessageDialogOfAPushCallsTheCustomer() {
        // A message that came while the app was closed is offered when the main screen opens...
        MyFCMService fcm = Robolectric.buildService(MyFCMService.class).create().get();
        // The push arrives before any activity exists; openMain then has to bring up its dialog.
        fcm.onMessageReceived(message("Em đứng ở cổng chính", "0987000111"));
        MainActivity main = openMain();
        callFromDialog(main, "Em đứng ở cổng chính", "tel:0987000111");
        // ...one that comes while it is open at once.
        fcm.onMessageReceived(message("Em mặc áo đỏ", "0987000222"));
        callFromDialog(main, "Em mặc áo đỏ", "tel:0987000222");
    }

    /**
     * Builds a data-only message; role "15" marks it as a customer message, and title, body and
     * customer_phone fill its dialog.
     */
    private static RemoteMessage message(String body, String phone) {
        return new RemoteMessage.Builder("driver@fcm.googleapis.com").addData("role", "15").addData("title", "Khách nhắn")
                .addData("body", body).addData("customer_phone", phone).build();
    }

    /** "Gọi khách hàng" on the message's dialog opens the dialer on the customer's phone. */
    private static void callFromDialog(MainActivity main, String body, String tel) {
        // A one-element array lets the lambda hand back the dialog it found, since a lambda can
        // only capture effectively final locals.
        Dialog[] shown = new Dialog[1];
        // waitFor and dialogWith come from the base class; the loop ends once a dialog showing
        // this body is found.
        waitFor("the message dialog", () -> (shown[0] = dialogWith(body)) != null);
        TextView call = shown[0].findViewById(R.id.btnRightDialogConfirm);
        assertEquals(main.getString(R.string.call_customer), call.getText().toString());
        // Drains the intents of screens started earlier, so that the next started activity can
        // only be the dialer.
        while (shadowOf(main).getNextStartedActivity() != null) { /* screens opened before */ }
        call.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertNotNull("the dialer opened", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(tel, dial.getDataString());
    }
}
