/*
 * Runs NotifyActivity against the signed-in StubServer from SignedInMainTestBase. Most tests open
 * the inbox through openInbox, act on a laid-out row, and then poll the server's state until the
 * expected change shows up. Each polling loop sleeps and pumps the main looper, because network
 * answers arrive off the test thread and their callbacks sit queued on the main looper. The
 * helpers seen and fraudReason read the server state while holding its monitor. The last test
 * starts the activity directly with the token removed.
 */
package com.midero.driver.screen.notifycation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;
import com.midero.driver.screen.notifycation.message.NotifyMessageDetailFragment;
import com.midero.driver.screen.notifycation.message.adapter.NotifyAdapter;
import com.midero.driver.screen.splash.SplashActivity;
import com.midero.driver.utils.AppPreferences;
import com.midero.stub.StubState;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * NotifyActivity, opened from the main screen's drawer, lists the signed-in driver's notifications
 * from the stand-in; swiping one away deletes it on the server.
 */
public class NotifyInboxTest extends SignedInMainTestBase {

    /** The drawer's "notifications" entry, and the screen it opens. */
    private RecyclerView openInbox() throws InterruptedException {
        // openMain and tap come from the base class; the tap on nav_notify is what makes main
        // start the inbox.
        MainActivity main = openMain();
        tap(main, R.id.nav_notify);
        // nextStarted(main) yields the intent the drawer tap fired, and start builds
        // NotifyActivity from it, so the inbox gets the same extras the app would pass.
        NotifyActivity activity = start(NotifyActivity.class, nextStarted(main));
        RecyclerView list = activity.findViewById(R.id.recyclerViewListNotifyMessage);
        // Up to 100 rounds of 50 ms (about 5 s) until the adapter is set and at least one child
        // exists; rows only become children after a layout pass, which each round forces on a
        // fixed 1080×1920 frame.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    /**
     * Reads a child view, not an adapter item, so i must be a row that openInbox's layout actually
     * produced.
     */
    private static String titleAt(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tvTitleNotifyMessage)).getText().toString();
    }

    @Test
    public void showsTheSeededNotifications() throws Exception {
        RecyclerView list = openInbox();
        assertNotNull(list.getAdapter());
        // N2 is for everyone, N3 and N4 for driver DRV1001.
        assertEquals(3, list.getAdapter().getItemCount());
        // Row order follows the server's list: the for-everyone N2 is first, as the tap test below
        // also relies on.
        assertEquals("Khuyến mãi", titleAt(list, 0));
        assertEquals("Ví tài xế", titleAt(list, 1));
    }

    @Test
    public void aSwipedNotificationIsDeletedAfterTheUndoDelay() throws Exception {
        RecyclerView list = openInbox();
        ((NotifyAdapter) list.getAdapter()).startUndo(1);
        // Advances the paused main looper by 3100 ms so the undo delay expires; the delete request
        // that follows finishes off the test thread, which is why the loop below is needed.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 100 && server.state().arr("notifications").toString().contains("\"N3\""); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list shrinks from the 3 seeded items to 2 once N3 is gone.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(!server.state().arr("notifications").toString().contains("\"N3\""));
    }

    /** From the inbox: the fraud notice asks verify, then the picked reason goes to submitReason. */
    @Test
    public void aFraudNoticeTakesTheChosenReason() throws Exception {
        // Copies the server's static_config FRAUD_REASON value into the app preferences before the
        // inbox opens.
        AppPreferences.getInstance(MainObj.getInstance()).setString("FRAUD_REASON",
                server.state().objAt("static_config").get("FRAUD_REASON").toString());
        RecyclerView list = openInbox();
        // Row 2 is the third of the three seeded items, the fraud notice.
        assertEquals("Cảnh báo gian lận", titleAt(list, 2));
        list.getChildAt(2).performClick();
        Dialog verify = null;
        // The verify dialog may appear only after a server round trip, so the latest dialog is
        // re-read after each looper pump.
        for (int i = 0; i < 100 && verify == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            verify = ShadowDialog.getLatestDialog();
        }
        assertNotNull(verify);
        assertEquals("Xe dừng đón khách ngoài ứng dụng lúc 07:10.", ((TextView) verify.findViewById(R.id.tvContent)).getText().toString());
        verify.findViewById(R.id.btnCancel).performClick();   // "choose reason"
        shadowOf(Looper.getMainLooper()).idle();
        // The reason picker is the newest dialog once the cancel tap has run on the idled looper.
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.btnAccept).performClick();   // the first reason is preselected
        // Waits until the server has stored reason "1" on the first frauds record.
        for (int i = 0; i < 100 && !"1".equals(fraudReason()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", fraudReason());
    }

    private String fraudReason() {
        // Holds the state object's monitor, so this read does not interleave with any other block
        // synchronized on it.
        synchronized (server.state()) {
            return StubState.s(server.state().arr("frauds").get(0).getAsJsonObject(), "reason");
        }
    }

    /** A tap on a plain notice opens its detail, which the server then counts as seen. */
    @Test
    public void aTapOpensTheDetailAndMarksItSeen() throws Exception {
        RecyclerView list = openInbox();
        // Tapping the first row both opens the detail and sends the seen update.
        list.getChildAt(0).performClick();   // N2
        for (int i = 0; i < 100 && !"1".equals(seen("N2")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", seen("N2"));
        // One more idle so the detail fragment's transaction has run before the fragment manager
        // is queried.
        shadowOf(Looper.getMainLooper()).idle();
        // The list's context is the hosting NotifyActivity, which is where the detail fragment
        // gets added.
        assertTrue(((androidx.fragment.app.FragmentActivity) list.getContext()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NotifyMessageDetailFragment));
    }

    private String seen(String id) {
        synchronized (server.state()) {
            // find looks up the record whose id equals the given id, and s reads its seen field as
            // a string.
            return StubState.s(StubState.find(server.state().arr("notifications"), "id", id, false), "seen");
        }
    }

    @Test
    public void withoutATokenItGoesBackToSplash() {
        // With master_token removed, creating the activity sends the user to SplashActivity and
        // finishes it.
        AppPreferences.getInstance(MainObj.getInstance()).removeKey("master_token");
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class, new Intent()).setup().get();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
