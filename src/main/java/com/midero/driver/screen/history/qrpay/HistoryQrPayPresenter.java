/*
 * Declares loading QR payment history and handling one QrHistoryAdapter item, typed to
 * HistoryQrPayView through BaseView2.
 */
package com.midero.driver.screen.history.qrpay;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface HistoryQrPayPresenter extends BaseView2<HistoryQrPayView> {
    void loadQrPay();
    void onQrPayItem(@NotNull QrHistoryAdapter item);
}
