package com.midero.driver.history;

import com.midero.driver.TestSession;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.history.HistoryActivity;
import com.midero.driver.screen.main.MainActivity;
import com.midero.stub.StubServer;


import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The stub backend in-process, main_api_url pointed at it, and a signed-in session saved the way
 * PhoneNumberPresenter saves it after a real login (user_info, master_token, m_password).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HistoryTestBase {
    protected StubServer server;
    /** Activities a test built; destroyed after it, the last first. */
    protected final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = TestSession.startSignedIn();
    }

    @After
    public void stopServer() {
        for (int i = built.size() - 1; i >= 0; i--) built.get(i).pause().stop().destroy();
        server.stop();
    }

    /** Builds an activity as Android would start it and keeps it to be destroyed after the test. */
    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    /** MainActivity with the signed-in session, once it shows its first screen. */
    protected MainActivity openMain() {
        MainActivity main = start(MainActivity.class, null);
        waitFor("MainActivity's first screen", () -> main.getCurrentFragment() != null);
        return main;
    }

    /** The next activity the given one starts of that class, as Android would start it. */
    protected <A extends Activity> A started(Activity from, Class<A> type) {
        return start(type, startedIntent(from, type));
    }

    /** The intent with which the given activity starts one of that class. */
    protected static Intent startedIntent(Activity from, Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName() + " started", () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /** HistoryActivity opened from the drawer's History entry of MainActivity. */
    protected HistoryActivity openHistory() {
        MainActivity main = openMain();
        main.findViewById(ViewIds.nav_history).performClick();
        return started(main, HistoryActivity.class);
    }

    /**
     * The two history lists (finished, cancelled) once both show their first page and have settled:
     * the first layout makes a short list ask for the next page (the load-more footer row and
     * notifyDataSetChanged, until the empty answer drops it again). Until the list is laid out again
     * its rows have no adapter position, and a tap on them is ignored.
     */
    protected static List<RecyclerView> historyLists(Activity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        waitFor("both history lists", () -> {
            lists.clear();
            collect(activity.getWindow().getDecorView(), lists);
            lists.removeIf(l -> l.getAdapter() == null || l.getChildCount() == 0 || l.hasPendingAdapterUpdates() || l.isLayoutRequested()
                    || l.getChildAdapterPosition(l.getChildAt(l.getChildCount() - 1)) != l.getAdapter().getItemCount() - 1
                    || l.getChildAt(l.getChildCount() - 1).findViewById(ViewIds.tvTotalBalanceHistory) == null);
            return lists.size() == 2;
        });
        return lists;
    }

    private static void collect(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.getId() == ViewIds.recyclerHistory) out.add((RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** A finger's tap at the middle of the child, given to its parent as the touch screen would. */
    protected static void tap(ViewGroup parent, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The dialog the supplier names, once it shows. */
    protected static Dialog dialog(Supplier<Dialog> which) {
        Dialog[] d = new Dialog[1];
        waitFor("a dialog", () -> (d[0] = which.get()) != null && d[0].isShowing());
        return d[0];
    }

    /** The text of the view with that id under root (a window's decor view, a dialog's), or null. */
    protected static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Clicks the first view under root that shows this text. */
    protected static void click(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) fail("no view shows " + label);
        found.get(0).performClick();
    }

    /** Runs the main looper (and lets the Rx io threads answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        TestSession.waitFor(what, condition);
    }
}
