/*
 * Callbacks for a top-up click and for a chosen amount passed as text.
 */
package com.midero.driver.dialog.wallet;

import androidx.annotation.NonNull;

public interface WalletListener {
    void onTopUpClicked();
    void onAmountSelected(@NonNull String amount);
}
