/*
 * Callback receiving a chosen reason as a numeric id plus non-null text.
 */
package com.midero.driver.dialog.canceltrip;

import androidx.annotation.NonNull;

public interface CancelReasonListener {
    void onReasonSelected(int id, @NonNull String content);
}
