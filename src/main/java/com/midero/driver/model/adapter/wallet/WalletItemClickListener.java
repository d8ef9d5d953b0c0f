/*
 * Click callback passing the tapped non-null card together with its position in the list.
 */
package com.midero.driver.model.adapter.wallet;

import androidx.annotation.NonNull;

import com.midero.driver.model.response.DriverCardResponse;

public interface WalletItemClickListener {
    void onItemClick(@NonNull DriverCardResponse.Card item, int position);
}
