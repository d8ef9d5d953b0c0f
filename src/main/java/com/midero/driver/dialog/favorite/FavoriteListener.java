/*
 * Single no-argument callback for a favorite click; no item data is passed.
 */
package com.midero.driver.dialog.favorite;

public interface FavoriteListener {
    void onFavoriteClick();
}
