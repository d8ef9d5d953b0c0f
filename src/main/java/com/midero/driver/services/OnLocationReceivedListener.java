package com.midero.driver.services;

import android.location.Location;

import m6.e_2;

/**
 * Single-method callback taking one Location annotated e_2.
 */
public interface OnLocationReceivedListener {
    void onLocationReceived(@e_2 Location location);
}
