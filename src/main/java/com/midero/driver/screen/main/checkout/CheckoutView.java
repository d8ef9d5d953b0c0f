package com.midero.driver.screen.main.checkout;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.model.request.VnpayPaymentRequest;

import m6.d_2;
import m6.e_2;

/**
 * View for checkout. submitPayment is the only method with a throws clause, so callers must
 * account for z2.c_2.
 */
public interface CheckoutView extends BaseView {
    void showAmount(@d_2 String amount);
    void showStatus(@e_2 String status);
    void showCardNumber(@e_2 String card);
    void showReceipt(@e_2 String id);
    void submitPayment(@d_2 VnpayPaymentRequest req) throws z2.c_2;
}
