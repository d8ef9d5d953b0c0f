/*
 * Selection callback passing one non-null history entry, without any position index.
 */
package com.midero.driver.model.adapter.wallet;

import androidx.annotation.NonNull;

import com.midero.driver.model.response.HistoryCardWithDraw;

public interface WalletSelectionListener {
    void onItemSelected(@NonNull HistoryCardWithDraw.HistoryItem item);
}
