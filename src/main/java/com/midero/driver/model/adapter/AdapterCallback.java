/*
 * Click and long-click callbacks for a favorite-point item; only the click also receives the
 * item's list position.
 */
package com.midero.driver.model.adapter;

import androidx.annotation.NonNull;

import com.midero.driver.model.response.FavoriteResponse;

public interface AdapterCallback {
    void onItemClick(@NonNull FavoriteResponse.FavoritePoint item, int position);
    void onItemLongClick(@NonNull FavoriteResponse.FavoritePoint item);
}
