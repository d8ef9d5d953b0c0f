/*
 * Presenter contract for withdrawals: loading bank info, checking eligibility, requesting a
 * withdrawal and handling the response.
 */
package com.midero.driver.screen.main.wallet.down.withdraw;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.HistoryCardWithDraw;

import org.jetbrains.annotations.Nullable;

public interface WithdrawPresenter extends BaseView2<WithdrawView> {
    void loadBankInfo();
    void checkWithdrawable();
    void requestWithdraw();
    /**
     * The response is marked nullable, so implementations must handle a null HistoryCardWithDraw.
     */
    void handleWithdrawResponse(@Nullable HistoryCardWithDraw response);
}
