/*
 * Single callback delivering a confirmed amount as non-null text rather than as a number.
 */
package com.midero.driver.dialog.wallet;

import androidx.annotation.NonNull;

public interface WalletInputListener {
    void onAmountConfirmed(@NonNull String content);
}
