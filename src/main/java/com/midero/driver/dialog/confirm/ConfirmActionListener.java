/*
 * Positive and negative no-argument callbacks for a yes-or-no choice.
 */
package com.midero.driver.dialog.confirm;

public interface ConfirmActionListener {
    void onPositive();
    void onNegative();
}
