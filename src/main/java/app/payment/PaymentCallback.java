/*
 * Callback for a payment's outcome: success, a non-null Qrpay response, or cancellation.
 */
package app.payment;

import com.midero.driver.model.response.PaymentResponse;

import org.jetbrains.annotations.NotNull;

public interface PaymentCallback {

    void onPaymentSuccess();

    void onQrpayReceived(@NotNull PaymentResponse.Qrpay qrpay);

    void onPaymentCancel();

}
