/*
 * Two no-argument callbacks, one per positive and negative button choice.
 */
package com.midero.driver.dialog.dialogutil;

public interface DialogButtonListener {
    void onPositive();
    void onNegative();
}
