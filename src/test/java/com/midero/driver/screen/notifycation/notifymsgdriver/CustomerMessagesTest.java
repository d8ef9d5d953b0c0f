package com.midero.driver.screen.notifycation.notifymsgdriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J53: the customer-message list (drawer "messages", or a role-15 push) and the call from a message. */
public class CustomerMessagesTest extends SignedInMainTestBase {

    @Test
    public void listsTheDriversMessagesAndDialsTheCustomer() throws Exception {
        MainActivity main = openMain();
        tap(main, R.id.nav_message_notify);
        NotifyMessageActivity activity = start(NotifyMessageActivity.class, nextStarted(main));
        RecyclerView list = activity.findViewById(R.id.recyclerViewListNotifyMessage);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Anh ơi em đứng ở cổng chính.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvContentMessage)).getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.btnRightDialogConfirm).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0987000111", dial.getDataString());
    }
}
