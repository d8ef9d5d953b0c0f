package com.midero.driver.screen.main.favorite;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.model.response.FavoriteResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the favorite places screen. Removal and selection each receive the location and an
 * int position.
 */
public interface FavoriteView extends BaseView {

    void showEmptyFavorites();

    void showFavoriteDetail(@NotNull FavoriteResponse.FavoritePoint location);

    void showFavoriteRemoved(@NotNull FavoriteResponse.FavoritePoint location, int position);

    void showFavoriteSelected(@NotNull FavoriteResponse.FavoritePoint location, int position);

    void showMessage(@NotNull String message);
}
