package com.midero.driver.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.history.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * J45: the drawer's History entry starts HistoryActivity (an Intent to the class, as MainActivity
 * does) with a signed-in session; its two tabs list the driver's finished and cancelled trips from
 * the stub's seed.
 */
public class HistoryListTest extends HistoryTestBase {

    @Test
    public void historyActivityListsTheSeededTrips() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(MainObj.getInstance(), HistoryActivity.class)).setup().get();

        List<RecyclerView> lists = new ArrayList<>();
        waitFor("both history lists", () -> {
            lists.clear();
            collect(activity.getWindow().getDecorView(), lists);
            lists.removeIf(l -> l.getAdapter() == null || l.getChildCount() == 0);
            return lists.size() == 2;
        });
        // Page 0 (finished): BK4003, 120000 VND; page 1 (cancelled): BK4001. A list may also show
        // the load-more footer row while it asks for the next (empty) page.
        for (RecyclerView list : lists) assertEquals(1, trips(list));
        String price = ((TextView) lists.get(0).getChildAt(0).findViewById(ViewIds.tvTotalBalanceHistory)).getText().toString();
        String price2 = ((TextView) lists.get(1).getChildAt(0).findViewById(ViewIds.tvTotalBalanceHistory)).getText().toString();
        assertTrue(price + " / " + price2, (price + price2).matches(".*120.000 VND.*"));
        // The report reasons that came with the history are kept for the report dialog.
        assertEquals(1, MainObj.getInstance().getReports().get(0).getReportId());

    }

    private static int trips(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(ViewIds.tvTotalBalanceHistory) != null) n++;
        return n;
    }

    private static void collect(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.getId() == ViewIds.recyclerHistory) out.add((RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
