/*
 * Three no-argument callbacks for positive, negative and neutral button choices.
 */
package com.midero.driver.dialog.dialogutil;

public interface DialogThreeButtonListener {
    void onPositive();
    void onNegative();
    void onNeutral();
}
