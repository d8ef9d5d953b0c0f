/*
 * Callback pair: confirmation hands back non-null entered text, while cancellation passes nothing.
 */
package com.midero.driver.dialog.confirm;

import androidx.annotation.NonNull;

public interface ConfirmInputListener {
    void onConfirmed(@NonNull String content);
    void onCancelled();
}
