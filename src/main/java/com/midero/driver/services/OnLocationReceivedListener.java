package com.midero.driver.services;

import android.location.Location;

import org.jetbrains.annotations.Nullable;

/**
 * Single-method callback taking one Location annotated @Nullable.
 */
public interface OnLocationReceivedListener {
    void onLocationReceived(@Nullable Location location);
}
