package com.midero.driver.screen.main.linkvnpay;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * The payment link, its transaction id and its status are all passed as strings.
 */
public interface LinkVnPayView extends BaseView {
    void openPaymentLink(@d_2 String url, @d_2 String transactionId, @d_2 String status);
    void onLinkClicked();
}
