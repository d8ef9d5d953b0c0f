/*
 * Opening a payment link needs three non-null strings: url, transaction id and status;
 * onLinkClicked takes nothing.
 */
package com.midero.driver.screen.main.linkvnpay;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface LinkVnPayView extends BaseView {
    void openPaymentLink(@NotNull String url, @NotNull String transactionId, @NotNull String status);
    void onLinkClicked();
}
