/*
 * Declares the display callbacks for the download side of the wallet: a loading state, pending and
 * downloaded history lists, and a summary built from a RealWallet.
 */
package com.midero.driver.presenter.wallet.down;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.wallet.RealWallet;
import app.wallet.WalletHistory;

import com.midero.driver.base.mvp.BaseView2;

public interface WalletDownPresenterView extends BaseView2<WalletDownView> {
    void showLoading();
    /**
     * Both list callbacks accept null, so implementations must handle null as well as empty lists.
     */
    void showPendingItems(@Nullable List<WalletHistory.History> pendingItems);
    void showDownloadedItems(@Nullable List<WalletHistory.History> history);
    void showDownloadSummary(@NotNull RealWallet wallet);
}
