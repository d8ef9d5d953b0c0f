/*
 * Declares one method that shows a non-null QR payment message.
 */
package com.midero.driver.screen.history.qrpay;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface HistoryQrPayView extends BaseView {
    void showQrPayMessage(@NotNull String msg);
}
