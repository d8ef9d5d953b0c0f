package com.midero.driver.services;

import android.location.Location;

import m6.d_2;

/**
 * Accuracy is passed as its own argument next to the Location.
 */
public interface LocationUpdateListener {
    void onTrackingStarted();

    void onLocationUpdated(@d_2 Location location, float accuracy);
}
