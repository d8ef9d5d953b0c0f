package app.payment;

import com.midero.driver.model.response.PaymentResponse;

import m6.d_2;

/**
 * Receives a payment outcome: success, cancellation, or QR payment data.
 */
public interface PaymentCallback {

    void onPaymentSuccess();

    void onQrpayReceived(@d_2 PaymentResponse.Qrpay qrpay);

    void onPaymentCancel();

}
