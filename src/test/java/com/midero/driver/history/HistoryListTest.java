package com.midero.driver.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.history.HistoryActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The drawer's History entry of MainActivity starts HistoryActivity; its two tabs list the
 * driver's finished and cancelled trips from the stub's seed.
 */
public class HistoryListTest extends HistoryTestBase {

    @Test
    public void historyActivityListsTheSeededTrips() throws Exception {
        HistoryActivity activity = openHistory();

        List<RecyclerView> lists = historyLists(activity);
        // Page 0 (finished): BK4003, 120000 VND; page 1 (cancelled): BK4001.
        for (RecyclerView list : lists) assertEquals(1, trips(list));
        String price = ((TextView) lists.get(0).getChildAt(0).findViewById(ViewIds.tvTotalBalanceHistory)).getText().toString();
        String price2 = ((TextView) lists.get(1).getChildAt(0).findViewById(ViewIds.tvTotalBalanceHistory)).getText().toString();
        assertTrue(price + " / " + price2, (price + price2).matches(".*120.000 VND.*"));
        // The report reasons that came with the history are kept for the report dialog.
        assertEquals(1, MainObj.getInstance().getReports().get(0).getReportId());

        // Turning the phone rebuilds the activity and the system rebuilds both pages: each lists its trips again.
        ActivityController<?> history = built.get(built.size() - 1);
        history.recreate();
        for (RecyclerView list : historyLists((HistoryActivity) history.get())) assertEquals(1, trips(list));
    }

    private static int trips(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(ViewIds.tvTotalBalanceHistory) != null) n++;
        return n;
    }
}
