/*
 * Wraps an android Location in a package-private field. getLatLng builds a fresh LatLng from its
 * latitude and longitude on each call, and throws NullPointerException when the location is null.
 */
package com.midero.driver.model.eventbus;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class LocationEvent {
    Location location; // vi tri

    public LocationEvent(Location temp) {
        this.location = temp;
    }

    public Location getLocation() {
        return location;
    }

    public LatLng getLatLng() {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
