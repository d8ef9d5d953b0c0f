package com.midero.driver.screen.main.favorite;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.FavoriteResponse;
import com.midero.driver.model.response.PlaceAutocompleteResponse;

import m6.d_2;
import m6.e_2;

/**
 * Presenter contract for the favorite places screen, bound to FavoriteView through BaseView2.
 */
public interface FavoritePresenter2 extends BaseView2<FavoriteView> {
    void loadFavorites(@e_2 FavoriteResponse response);

    void searchFavorites(@e_2 String query);

    /**
     * The outcome is a FavoriteStatus, so every result must map to either OK or FAIL.
     */
    void handleFavoriteResult(@d_2 FavoriteStatus status, @e_2 PlaceAutocompleteResponse result);

    void onFavoriteClicked(@d_2 FavoriteResponse.FavoritePoint location, int position);

    void deleteFavorite(@d_2 FavoriteResponse.FavoritePoint location);

    void selectFavoriteTab(int position);

    /**
     * Load failures and delete failures are reported through separate methods and must not be
     * mixed up.
     */
    void showLoadError(@e_2 String message);

    void showDeleteError(@e_2 String message);
}
