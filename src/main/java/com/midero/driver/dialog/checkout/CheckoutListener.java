/*
 * Two-way callback: implementers react separately to a confirm choice and a cancel choice.
 */
package com.midero.driver.dialog.checkout;

public interface CheckoutListener {
    void onConfirm();

    void onCancel();
}
