package com.midero.driver.screen.main.favorite;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.model.response.FavoriteResponse;

import m6.d_2;

/**
 * Contract for the favorite places screen. Removal and selection each receive the location and an
 * int position.
 */
public interface FavoriteView extends BaseView {

    void showEmptyFavorites();

    void showFavoriteDetail(@d_2 FavoriteResponse.FavoritePoint location);

    void showFavoriteRemoved(@d_2 FavoriteResponse.FavoritePoint location, int position);

    void showFavoriteSelected(@d_2 FavoriteResponse.FavoritePoint location, int position);

    void showMessage(@d_2 String message);
}
