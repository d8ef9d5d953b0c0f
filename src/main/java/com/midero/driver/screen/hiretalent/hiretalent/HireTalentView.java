/*
 * Declares the hire screen's display callbacks: a refresh indicator, loading codes and errors, the
 * talent waypoint list, the map, an empty state, a route drawn from LatLng points, and progress.
 */
package com.midero.driver.screen.hiretalent.hiretalent;

import app.errors.LimitException;
import app.errors.ValidationException;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.model.response.NewTripBooking;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface HireTalentView extends BaseView {

    void setRefreshing(final boolean isRefreshing);

    void showLoadingCode(final int statusCode);

    /**
     * Implementations may throw these checked exceptions, so every caller must catch or declare
     * ValidationException and LimitException.
     */
    void showLoadError(final int responseCode, @NotNull final String message) throws ValidationException, LimitException;

    void showTalentList(@NotNull final ArrayList<NewTripBooking.Waypoint> talentList);

    void showMap(@NotNull final com.google.android.gms.maps.GoogleMap googleMap);

    void showEmptyState();

    void showRoute(@NotNull final LatLng[] routePoints);

    void showProgress(final int progressStatus);
}
