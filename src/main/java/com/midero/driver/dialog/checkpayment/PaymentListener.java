/*
 * Single no-argument callback for a pay-now action; no data is passed.
 */
package com.midero.driver.dialog.checkpayment;

public interface PaymentListener {
    void onPayNow();
}
