/*
 * Walks the favorite-point flow from the drawer for the signed-in driver of HomeTestBase. After
 * each UI step it checks both what the screen shows and what the stub server stored for DRV1001.
 * favorites() takes a snapshot of that stored record for the assertions. The steps must run in
 * this order, because the point that is added is the one activated, and the activated point is
 * what the home screen turns off.
 */
package com.midero.driver.screen.main.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.dialog.confirm.ConfirmDialog;
import com.midero.driver.dialog.favorite.FavoritePointDialog;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.main.home.HomeTestBase;
import com.midero.driver.utils.AppPreferences;

import org.junit.Test;

/**
 * Favorite points from the drawer: search "san bay" (autocomplete from the stand-in's maps server), add the
 * first place as home, activate it (the home bar shows it), then turn it off from home.
 */
public class FavoriteDrawerTest extends HomeTestBase {

    /**
     * Holds the state's monitor while reading and returns a deep copy, so later assertions work on
     * a fixed snapshot even if the server's threads change the record.
     */
    private JsonObject favorites() {
        synchronized (server.state()) { return server.state().driver("DRV1001").getAsJsonObject("favorites").deepCopy(); }
    }

    @Test
    public void searchAddActivateAndTurnOffFromHome() {
        HomeFragment home = openHome();
        View entry = activity.findViewById(R.id.nav_favorite_point);
        // The test's label ties this drawer entry to driver type 1, so it waits until the entry is
        // visible before clicking.
        waitFor("drawer entry for driver type 1", () -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        // The fragment switch happens asynchronously after the click, so the test waits before
        // reading the current fragment.
        waitFor("FavoriteFragment", () -> activity.getCurrentFragment() instanceof FavoriteFragment);
        View screen = activity.getCurrentFragment().requireView();

        screen.findViewById(R.id.layoutAddHomePoint).performClick();
        ((EditText) screen.findViewById(R.id.edtSearchPoint)).setText("san bay");
        RecyclerView found = screen.findViewById(R.id.rcvSearchPoint);
        // The list can become visible before row 0 is bound, so the wait needs both before the row
        // is read.
        waitFor("predictions", () -> found.getVisibility() == View.VISIBLE && found.findViewHolderForAdapterPosition(0) != null);
        View first = found.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sân bay Nội Bài", ((TextView) first.findViewById(R.id.tvName1)).getText().toString());
        first.performClick();

        TextView homeName = screen.findViewById(R.id.tvNameHome);
        waitFor("home point listed", () -> "Sân bay Nội Bài".equals(homeName.getText().toString()));
        // Checks that the stub server's stored home point has the place id of the chosen
        // prediction, not just the label on screen.
        assertEquals("PL_NOIBAI", favorites().getAsJsonObject("home").get("place_id").getAsString());

        screen.findViewById(R.id.layoutHomePoint).performClick();
        waitFor("activate dialog", () -> shown(FavoritePointDialog.class) != null);
        shown(FavoritePointDialog.class).findViewById(R.id.btnConfirm).performClick();
        // Confirming activation returns to the same HomeFragment instance opened at the start, and
        // it must be visible again.
        waitFor("back on home", () -> activity.getCurrentFragment() == home && home.isVisible());
        View bar = home.requireView().findViewById(R.id.layoutFavoriteActive);
        waitFor("favorite bar", () -> bar.getVisibility() == View.VISIBLE);
        assertEquals("Sân bay Nội Bài", ((TextView) home.requireView().findViewById(R.id.tvPoint)).getText().toString());
        int active = favorites().get("point_id").getAsInt();
        // The active point_id equals the stored home point's id, which shows that the activated
        // point is the one just added.
        assertEquals(favorites().getAsJsonObject("home").get("id").getAsInt(), active);

        home.requireView().findViewById(R.id.tvOffFavoritePoint).performClick();
        waitFor("turn-off confirm", () -> shown(ConfirmDialog.class) != null);
        shown(ConfirmDialog.class).findViewById(R.id.btnRightDialogConfirm).performClick();
        waitFor("favorite bar hidden", () -> bar.getVisibility() == View.GONE);
        // After the turn-off, both sides agree that nothing is active: the server's point_id is 0
        // and the local preference is gone.
        assertEquals(0, favorites().get("point_id").getAsInt());
        assertNull(AppPreferences.getInstance(activity).getString("favorite_point_active"));
    }
}
