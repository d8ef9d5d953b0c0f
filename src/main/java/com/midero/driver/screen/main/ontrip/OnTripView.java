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

    void setRefreshBookingOnTrip(int count);

    /**
     * Takes a list position and a deep link string. Declares the same two exception types as
     * checkFilesAllOk.
     */
    void getTripById(int position, @NotNull String deepLink) throws z2.a_2, z2.c_2;

    void setTripOnTripStatus(int status);

    void noInTrip();

    void showLoading(boolean show);

    /**
     * Route points are passed as a plain LatLng array.
     */
    void drawRouteUberOnGoogleMap(@NotNull LatLng[] list);

    void getAllServices(@NotNull com.google.android.gms.maps.c_2 googleMap);
}
