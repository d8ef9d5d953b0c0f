/*
 * Pages through the two wallet histories, ten rows a page. addRows appends extra rows to the
 * driver's history arrays before the screen opens. page finds a child fragment inside the nested
 * tab fragments. pages waits for the first ten rows, scrolls to the last of them and waits for the
 * full count. For the lower wallet, a row added after loading appears at the top once the refresh
 * listener is invoked.
 */
package com.midero.driver.screen.main.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.midero.driver.screen.main.wallet.content.WalletContentFragment;
import com.midero.driver.screen.main.wallet.down.WalletDownFragment;
import com.midero.driver.screen.main.wallet.down.WalletHistoryFragment;
import com.midero.driver.screen.main.wallet.up.WalletUpFragment;
import com.midero.driver.screen.main.wallet.up.WalletUpHistoryFragment;
import com.midero.stub.StubState;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The lower and upper wallets' histories from the stand-in, ten rows a page: scrolling
 * to the end loads the next page; the lower one's swipe to refresh reads page 0 again.
 */
public class WalletHistoryTest extends MainDrawerTestBase {

    /**
     * Appends n rows to the named history array of DRV1001. Every row has the same amount, type,
     * time and currency, and its content ends in its index, for example "Nạp tiền 0" to "Nạp tiền
     * 11".
     */
    private void addRows(String kind, int n, String content) {
        synchronized (server.state()) {
            JsonArray rows = server.state().driver("DRV1001").getAsJsonObject("wallet").getAsJsonArray(kind);
            for (int i = 0; i < n; i++)
                rows.add(StubState.obj("amount", 10000, "type", 0, "content", content + " " + i, "time", "2026-12-12 08:00:00", "currency", "VND"));
        }
    }

    /**
     * Tabs host their pages as child fragments, so the parent's child manager is polled until one
     * of the given class has a view; the first fragment of that class is returned.
     */
    private <F extends Fragment> F page(Fragment parent, Class<F> type) {
        waitFor(type.getSimpleName(), () -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** Waits for the first page of ten, scrolls to its end and waits for all {@code total} rows. */
    private static void pages(RecyclerView list, int total) {
        // The count must be exactly ten, one full page, before scrolling.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Position 9 is the last row of the first page, and reaching it must load the next page,
        // so total has to be above ten for the wait to mean anything.
        list.scrollToPosition(9);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == total);
    }

    @Test
    public void theIncomeHistoryPagesAndRefreshes() throws Exception {
        addRows("real_history", 12, "Thu nhập");   // 14 with the seed's two
        open(101);
        WalletDownFragment down = page(drawer(ViewIds.my_wallet, WalletContentFragment.class), WalletDownFragment.class);
        WalletHistoryFragment history = page(down, WalletHistoryFragment.class);
        RecyclerView list = history.requireView().findViewById(ViewIds.recyclerHistoryWallet);
        // 14 is the ten rows of the first page plus the remaining four.
        pages(list, 14);

        // This row is added after the list has loaded, so it can only appear through the refresh.
        addRows("real_history", 1, "Thu nhập mới");
        SwipeRefreshLayout swipe = history.requireView().findViewById(ViewIds.swipeRefreshHistoryWalletDown);
        // The private field name belongs to SwipeRefreshLayout, so this lookup throws
        // NoSuchFieldException if the library names it otherwise.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");   // what the swipe gesture calls
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Row 0 must be laid out before its holder can be read; the newly added row is expected
        // there after the reload of page 0.
        list.scrollToPosition(0);
        waitFor("page 0 again", () -> list.findViewHolderForAdapterPosition(0) != null
                && ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvDescriptItemHistoryWallet))
                        .getText().toString().equals("Thu nhập mới 0"));
    }

    @Test
    public void theTopUpHistoryPages() {
        addRows("virtual_history", 12, "Nạp tiền");   // 13 with the seed's one
        open(101);
        WalletContentFragment wallet = drawer(ViewIds.my_wallet, WalletContentFragment.class);
        ((TabLayout) wallet.requireView().findViewById(ViewIds.tabLayoutTypeWallet)).getTabAt(1).select();
        WalletUpFragment up = page(wallet, WalletUpFragment.class);
        ((TabLayout) up.requireView().findViewById(ViewIds.tabLayoutWalletUp)).getTabAt(1).select();
        RecyclerView list = page(up, WalletUpHistoryFragment.class).requireView().findViewById(ViewIds.recyclerHistoryWalletUp);
        // 13 is ten on the first page plus three on the second.
        pages(list, 13);
        // The count is read once more after the wait and is still 13.
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
