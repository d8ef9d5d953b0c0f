/*
 * Declares the display callbacks for the upload side of the wallet: a loading state, pending and
 * uploaded transaction lists, and a summary built from a WalletHolder.
 */
package com.midero.driver.presenter.wallet.up;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.wallet2.TransactionHistory;
import app.wallet2.WalletHolder;

import com.midero.driver.base.mvp.BaseView2;

public interface WalletUpPresenterView extends BaseView2<WalletUpView> {
    void showLoading();

    /**
     * Both list callbacks accept null, so implementations must handle null as well as empty lists.
     */
    void showPendingUploads(@Nullable List<TransactionHistory.HistoryItem> pendingItems);
    void showUploadedItems(@Nullable List<TransactionHistory.HistoryItem> uploadTransactions);
    void showUploadSummary(@NotNull WalletHolder wallet);
}
