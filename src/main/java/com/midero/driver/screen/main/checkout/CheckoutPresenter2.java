package com.midero.driver.screen.main.checkout;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.PaymentResponse;

import m6.d_2;
import m6.e_2;

/**
 * Presenter bound to CheckoutView. The amount and card arrive as strings, and QR data arrives as
 * PaymentResponse.Qrpay.
 */
public interface CheckoutPresenter2 extends BaseView2<CheckoutView> {
    void loadPaymentMethods();
    void loadAmount(@e_2 String amount);
    void confirmPayment();
    void loadCard(@e_2 String card);
    void showQrPay(@d_2 PaymentResponse.Qrpay qr);
    void cancelPayment();
    void onScanQr(@d_2 f3.e_2 item);
    void onPaymentSuccess();
    void retry();
    void refresh();
}
