package com.midero.driver.screen.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.MainObj;
import com.midero.driver.TestSession;
import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.stub.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The seeded driver signed in against the stand-in; MainActivity built as Android starts it, its
 * screens reached through the drawer's own views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MainDrawerTestBase {
    protected StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void signIn() throws Exception {
        server = TestSession.startSignedIn();
    }

    @After
    public void stopAll() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Starts MainActivity; with {@code vehicle} (a seeded id) chosen beforehand and status 2 it opens on Home. */
    protected MainActivity open(int vehicle) {
        if (vehicle != 0) {
            synchronized (server.state()) { server.state().driver("DRV1001").addProperty("status", 2); }
            VehicleBindView v = new VehicleBindView(vehicle, System.currentTimeMillis(), 1, "30A-123.45", "Toyota", "Vios",
                    "Trắng", "#FFFFFF", "A12", 1, null, null, true, false, 1);
            v.setDriverId("DRV1001");
            MainObj.getInstance().setVehicle(v);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor("the first screen", () -> activity.getCurrentFragment() != null && activity.getCurrentFragment().getView() != null);
        return activity;
    }

    /** Taps a drawer entry and waits for the screen it opens. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F drawer(int id, Class<F> screen) {
        activity.findViewById(id).performClick();
        waitFor(screen.getSimpleName(), () -> screen.isInstance(activity.getCurrentFragment())
                && activity.getCurrentFragment().getView() != null);
        return (F) activity.getCurrentFragment();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits for the list to show at least {@code rows} rows, then taps {@code child} (or the row) of row {@code row}. */
    protected static void tapRow(RecyclerView list, int row, int child) {
        waitFor("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        (child == 0 ? item : item.findViewById(child)).performClick();
        idle();
    }

    /** Taps row {@code row} with a touch, as lists that watch touches (RecyclerItemClickListener) need. */
    protected static void touchRow(RecyclerView list, int row) {
        waitFor("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        tapAt(list, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
    }

    /** A tap at (x, y) in the list, whatever row is there. */
    protected static void tapAt(RecyclerView list, float x, float y) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // a pause, so two taps are not a double tap
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The text of view {@code id} in the dialog shown last, "" when there is none. */
    protected static String dialogText(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = d == null || !d.isShowing() ? null : d.findViewById(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper (and lets the Rx io threads answer) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        TestSession.waitFor(what, condition);
    }
}
