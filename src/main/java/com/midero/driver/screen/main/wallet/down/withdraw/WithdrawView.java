/*
 * View callbacks for withdrawals: a done signal and a result built from an int title, content and
 * two button labels.
 */
package com.midero.driver.screen.main.wallet.down.withdraw;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface WithdrawView extends BaseView {
    void onWithdrawDone();
    void showWithdrawResult(int title, @NotNull String content, @NotNull String okLabel, @NotNull String cancelLabel);
}
