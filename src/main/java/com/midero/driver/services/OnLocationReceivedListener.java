package com.midero.driver.services;

import android.location.Location;

import org.jetbrains.annotations.Nullable;

/**
 * Single-method callback taking one Location annotated e_2.
 */
public interface OnLocationReceivedListener {
    void onLocationReceived(@Nullable Location location);
}
