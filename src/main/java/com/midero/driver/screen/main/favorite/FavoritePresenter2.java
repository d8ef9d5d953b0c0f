/*
 * Declares the operations for a favorite-places screen: loading and searching favorites, handling
 * a place-lookup result tagged with a FavoriteStatus, reacting to clicks with the item's position,
 * deleting, switching tabs and showing load or delete errors. It extends BaseView2 with
 * FavoriteView as its type argument.
 */
package com.midero.driver.screen.main.favorite;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.FavoriteResponse;
import com.midero.driver.model.response.PlaceAutocompleteResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FavoritePresenter2 extends BaseView2<FavoriteView> {
    void loadFavorites(@Nullable FavoriteResponse response);

    void searchFavorites(@Nullable String query);

    void handleFavoriteResult(@NotNull FavoriteStatus status, @Nullable PlaceAutocompleteResponse result);

    void onFavoriteClicked(@NotNull FavoriteResponse.FavoritePoint location, int position);

    void deleteFavorite(@NotNull FavoriteResponse.FavoritePoint location);

    void selectFavoriteTab(int position);

    void showLoadError(@Nullable String message);

    void showDeleteError(@Nullable String message);
}
