/*
 * Declares checkout operations typed to CheckoutView through BaseView2: loading payment methods,
 * amount and card, and showing a QR payment. It also covers handling a scanned item and
 * confirming, cancelling, retrying or refreshing.
 */
package com.midero.driver.screen.main.checkout;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.PaymentResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckoutPresenter2 extends BaseView2<CheckoutView> {
    void loadPaymentMethods();
    /**
     * The amount arrives as a nullable String rather than a number.
     */
    void loadAmount(@Nullable String amount);
    void confirmPayment();
    void loadCard(@Nullable String card);
    void showQrPay(@NotNull PaymentResponse.Qrpay qr);
    void cancelPayment();
    void onScanQr(@NotNull app.payment.PaymentAdapter item);
    void onPaymentSuccess();
    void retry();
    void refresh();
}
