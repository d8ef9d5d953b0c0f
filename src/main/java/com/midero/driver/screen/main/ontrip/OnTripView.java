package com.midero.driver.screen.main.ontrip;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.model.response.NewTripBooking;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the on-trip screen: trip list, route drawing and loading state.
 */
public interface OnTripView extends BaseView {
    void showTripList(@NotNull ArrayList<NewTripBooking.Waypoint> list);

    void showTripCount(int count);

    /**
     * Takes a list position and a deep link string. Declares the same two exception types as
     * verifyFraud.
     */
    void showTripDetail(int position, @NotNull String deepLink) throws app.errors.ValidationException, app.errors.LimitException;

    void showTripStatus(int status);

    void showNoTrips();

    void setTripLoading(boolean show);

    /**
     * Route points are passed as a plain LatLng array.
     */
    void drawRoute(@NotNull LatLng[] list);

    void showTripMap(@NotNull com.google.android.gms.maps.GoogleMap googleMap);
}
