/*
 * Callback that receives a Location with a speed value; LocationTracker passes each fix's getSpeed
 * here.
 */
package com.midero.driver.services;

import android.location.Location;

public interface LocationChangeListener {
    void onLocationWithSpeed(Location loc,double speed);
}
