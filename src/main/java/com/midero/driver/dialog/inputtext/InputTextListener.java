/*
 * Callback pair: submit delivers non-null text, while cancel carries no data.
 */
package com.midero.driver.dialog.inputtext;

import androidx.annotation.NonNull;

public interface InputTextListener {
    void onCancel();
    void onSubmit(@NonNull String content);
}
