package com.midero.driver.screen.main.favorite;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.model.response.FavoriteResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the favorite places screen. Adding and removal each receive the location and an
 * int position.
 */
public interface FavoriteView extends BaseView {

    void fetchFavorites();

    void activateFavorite(@NotNull FavoriteResponse.FavoritePoint location);

    void addFavorite(@NotNull FavoriteResponse.FavoritePoint location, int position);

    void removeFavorite(@NotNull FavoriteResponse.FavoritePoint location, int position);

    void searchAddress(@NotNull String text);
}
