package com.midero.driver.screen.main.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.midero.driver.screen.main.wallet.content.WalletContentFragment;
import com.midero.driver.screen.main.wallet.down.WalletDownFragment;
import com.midero.driver.screen.main.wallet.down.withdraw.WithdrawFragment;
import com.midero.driver.screen.main.wallet.up.WalletUpFragment;
import com.midero.stub.StubState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J38, J41: the wallet from the drawer, its two balances from the stand-in, and a transfer between them. */
public class WalletScreenTest extends MainDrawerTestBase {

    private <F extends Fragment> F page(Fragment parent, Class<F> type) {
        waitFor(type.getSimpleName(), () -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private long stubWallet(String kind) {
        synchronized (server.state()) {
            return server.state().driver("DRV1001").getAsJsonObject("wallet").getAsJsonObject(kind).get("amount").getAsLong();
        }
    }

    @Test
    public void theDrawersWalletShowsBothBalances() {
        open(101);
        WalletContentFragment wallet = drawer(ViewIds.my_wallet, WalletContentFragment.class);
        TabLayout tabs = wallet.requireView().findViewById(ViewIds.tabLayoutTypeWallet);
        assertEquals(2, tabs.getTabCount());
        WalletDownFragment down = page(wallet, WalletDownFragment.class);
        WalletUpFragment up = page(wallet, WalletUpFragment.class);
        waitFor("the balances", () -> text(down, ViewIds.tvMonneyOfWalletDown).startsWith("1.250.000")
                && text(up, ViewIds.tvMonneyOfWalletUp).startsWith("350"));
        assertEquals(View.GONE, down.requireView().findViewById(ViewIds.tvWalletDownAvailabale).getVisibility());
    }

    @Test
    public void aTransferToTheUpperWalletChangesBothBalances() {
        open(101);
        WalletContentFragment wallet = drawer(ViewIds.my_wallet, WalletContentFragment.class);
        WalletDownFragment down = page(wallet, WalletDownFragment.class);
        ((TabLayout) down.requireView().findViewById(ViewIds.tabLayoutWalletDown)).getTabAt(1).select();
        WithdrawFragment withdraw = page(down, WithdrawFragment.class);
        withdraw.requireView().findViewById(ViewIds.layoutWithDraw).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.getWindow().getDecorView(), ViewIds.edtEnterPrice, "100000");
        dialog.findViewById(ViewIds.btnWithdDraw).performClick();
        type(dialog.getWindow().getDecorView(), ViewIds.edtPassword, "123456");
        dialog.findViewById(ViewIds.btnAccept).performClick();

        waitFor("the success dialog", () -> dialogText(ViewIds.tvTilte).equals("Chuyển tiền thành công"));
        assertEquals(1_150_000, stubWallet("real"));
        assertEquals(450_000, stubWallet("virtual"));
        WalletUpFragment up = page(wallet, WalletUpFragment.class);
        waitFor("the new balances", () -> text(down, ViewIds.tvMonneyOfWalletDown).startsWith("1.150.000")
                && text(up, ViewIds.tvMonneyOfWalletUp).startsWith("450"));
    }
}
