/*
 * Works the drawer's wallet against the balances and lists in the server state. The tests cover
 * showing both balances, a transfer from the lower to the upper wallet followed by one over the
 * balance, and a card withdrawal tapped twice that must create one order. The last test is a
 * gateway top-up that loads a checkout page and leaves the stored charge unpaid. Helpers find tab
 * child fragments, read view text, and read a wallet amount under the state lock. withdrawTab and
 * transfer chain the drawer and dialog steps used by two of the tests.
 */
package com.midero.driver.screen.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.google.gson.JsonObject;
import com.midero.driver.screen.main.wallet.charge.PaymentFragment;
import com.midero.driver.screen.main.wallet.charge.PaymentGatewayFragment;
import com.midero.driver.screen.main.wallet.content.WalletContentFragment;
import com.midero.driver.screen.main.wallet.down.WalletDownFragment;
import com.midero.driver.screen.main.wallet.down.withdraw.WithdrawFragment;
import com.midero.driver.screen.main.wallet.up.WalletUpFragment;
import com.midero.stub.StubState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet from the drawer, its two balances from the stand-in, a transfer
 * between them (one over the balance refused with the server's message), a withdrawal to a bank card with its history and detail, and a top-up through the
 * gateway, which the billing stand-in leaves unpaid.
 */
public class WalletScreenTest extends MainDrawerTestBase {

    /**
     * The wallet's pages live in the child manager of the given parent, so it is polled until a
     * fragment of the class has a view; the first of that class is then returned.
     */
    private <F extends Fragment> F page(Fragment parent, Class<F> type) {
        waitFor(type.getSimpleName(), () -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Reads the stored amount of the "real" or "virtual" wallet as a long, under the state lock.
     */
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
        // startsWith allows for text after the number. The lower balance 1,250,000 shows grouped
        // with dots, and the upper balance of 350,000 shows starting with "350".
        waitFor("the balances", () -> text(down, ViewIds.tvMonneyOfWalletDown).startsWith("1.250.000")
                && text(up, ViewIds.tvMonneyOfWalletUp).startsWith("350"));
        // The availability label stays hidden for this driver.
        assertEquals(View.GONE, down.requireView().findViewById(ViewIds.tvWalletDownAvailabale).getVisibility());
    }

    /** Drawer → wallet → lower wallet's "withdraw" tab. */
    private WithdrawFragment withdrawTab() {
        open(101);
        WalletContentFragment wallet = drawer(ViewIds.my_wallet, WalletContentFragment.class);
        WalletDownFragment down = page(wallet, WalletDownFragment.class);
        ((TabLayout) down.requireView().findViewById(ViewIds.tabLayoutWalletDown)).getTabAt(1).select();
        return page(down, WithdrawFragment.class);
    }

    /** The transfer dialog from the withdraw tab: the amount, then the password, then accept. */
    private void transfer(WithdrawFragment withdraw, String amount) {
        withdraw.requireView().findViewById(ViewIds.layoutWithDraw).performClick();
        // idle lets the transfer dialog appear before it is fetched.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The amount and password fields are searched from the dialog's decor view, since the same
        // dialog changes step between them.
        type(dialog.getWindow().getDecorView(), ViewIds.edtEnterPrice, amount);
        dialog.findViewById(ViewIds.btnWithdDraw).performClick();
        type(dialog.getWindow().getDecorView(), ViewIds.edtPassword, "123456");
        dialog.findViewById(ViewIds.btnAccept).performClick();
    }

    @Test
    public void aTransferToTheUpperWalletChangesBothBalances() {
        WithdrawFragment withdraw = withdrawTab();
        // withdrawTab leaves the wallet container as the current fragment; the cast fails
        // otherwise.
        WalletContentFragment wallet = (WalletContentFragment) activity.getCurrentFragment();
        WalletDownFragment down = page(wallet, WalletDownFragment.class);
        transfer(withdraw, "100000");

        waitFor("the success dialog", () -> dialogText(ViewIds.tvTilte).equals("Chuyển tiền thành công"));
        // 1,250,000 minus 100,000 leaves 1,150,000 in the lower wallet, and 350,000 plus 100,000
        // gives 450,000 in the upper one.
        assertEquals(1_150_000, stubWallet("real"));
        assertEquals(450_000, stubWallet("virtual"));
        WalletUpFragment up = page(wallet, WalletUpFragment.class);
        waitFor("the new balances", () -> text(down, ViewIds.tvMonneyOfWalletDown).startsWith("1.150.000")
                && text(up, ViewIds.tvMonneyOfWalletUp).startsWith("450"));

        // A transfer over the balance: the server refuses it and the driver sees its message.
        transfer(withdraw, "2000000");
        // The message is read from the toast's own view through its toast_text id, and only once a
        // toast exists.
        waitFor("the refusal shown", () -> ShadowToast.getLatestToast() != null && "Số dư ví không đủ".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.toast_text)).getText().toString()));
        // The refused transfer leaves the lower balance at 1,150,000.
        assertEquals(1_150_000, stubWallet("real"));
    }

    @Test
    public void aCardWithdrawalIsOrderedAndShownInTheHistory() {
        WithdrawFragment withdraw = withdrawTab();
        // The card tab opens a dialog listing the driver's bank cards; idle lets it appear.
        withdraw.requireView().findViewById(ViewIds.layoutCardWithDraw).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cards = dialog.findViewById(ViewIds.rcvListBank);
        waitFor("the cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        tapRow(cards, 0, 0);                                                   // Vietcombank
        // Choosing the first card fills the dialog with that card's account number.
        assertEquals("0011001234567", ((TextView) dialog.findViewById(ViewIds.tvSTK1)).getText().toString());
        type(dialog.getWindow().getDecorView(), ViewIds.edtEnterPrice, "200000");
        dialog.findViewById(ViewIds.btnAccept).performClick();
        dialog.findViewById(ViewIds.btnAccept).performClick();   // a second tap before the answer: still one order

        waitFor("the order dialog", () -> dialogText(ViewIds.tvTilte).equals("Tạo lệnh rút tiền thành công"));
        // The two taps produced exactly one entry in card_history.
        synchronized (server.state()) { assertEquals(1, server.state().driver("DRV1001").getAsJsonArray("card_history").size()); }
        // The 200,000 is taken once from 1,250,000, leaving 1,050,000.
        assertEquals(1_050_000, stubWallet("real"));

        // The history section loads the single order, and tapping it opens a detail dialog with
        // its status and bank.
        withdraw.requireView().findViewById(ViewIds.layoutHistoryWithdraw).performClick();
        RecyclerView history = withdraw.requireView().findViewById(ViewIds.rcvHistoryWithdraw);
        waitFor("the history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        tapRow(history, 0, 0);
        waitFor("the detail", () -> dialogText(ViewIds.tvWithdrawStatus).equals("Đang xử lý"));
        assertEquals("Vietcombank", dialogText(ViewIds.tvNameBank1));
    }

    @Test
    public void aGatewayTopUpOpensThePaymentPageAndStaysUnpaid() {
        open(101);
        WalletContentFragment wallet = drawer(ViewIds.my_wallet, WalletContentFragment.class);
        ((TabLayout) wallet.requireView().findViewById(ViewIds.tabLayoutTypeWallet)).getTabAt(1).select();
        Fragment gateways = page(page(wallet, WalletUpFragment.class), PaymentGatewayFragment.class);
        tapRow(gateways.requireView().findViewById(ViewIds.recyclerViewBankList), 0, 0);          // VNPAY
        waitFor("the payment screen", () -> activity.getCurrentFragment() instanceof PaymentFragment && activity.getCurrentFragment().getView() != null);
        View pay = activity.getCurrentFragment().requireView();
        assertEquals("VNPAY", ((TextView) pay.findViewById(ViewIds.tvNameBank)).getText().toString());
        type(pay, ViewIds.edtAmountPayment, "100000");
        pay.findViewById(ViewIds.btnPaymentOnline).performClick();

        WebView page = pay.findViewById(ViewIds.webviewPayment);
        // The page must be both visible and loaded with a URL before the URL is read.
        waitFor("the payment page", () -> page.getVisibility() == View.VISIBLE && shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The loaded URL is the checkout path carrying the id of the created charge.
        assertTrue(url, url.contains("api/driver/pay/checkout?id="));
        synchronized (server.state()) {
            // The first stored charge holds the typed amount and stays "unpaid", because nothing
            // completes the payment.
            JsonObject charge = server.state().driver("DRV1001").getAsJsonArray("charges").get(0).getAsJsonObject();
            assertEquals(100000, charge.get("amount").getAsInt());
            assertEquals("unpaid", charge.get("status").getAsString());
        }
        // An unpaid charge leaves the upper balance at its seeded 350,000.
        assertEquals(350_000, stubWallet("virtual"));
    }
}
