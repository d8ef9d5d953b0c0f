/*
 * Callback pair: a no-argument tracking-started signal, and updates carrying a non-null Location
 * and a float accuracy.
 */
package com.midero.driver.services;

import android.location.Location;

import org.jetbrains.annotations.NotNull;

public interface LocationUpdateListener {
    void onTrackingStarted();

    void onLocationUpdated(@NotNull Location location, float accuracy);
}
