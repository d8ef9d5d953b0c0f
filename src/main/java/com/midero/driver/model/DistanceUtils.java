/*
 * Static helpers over Android Location: a haversine great-circle distance in kilometres,
 * truncation of a kilometre value to three decimals, and the clockwise turn in degrees from a
 * point's own heading toward another point. No state is shared, and each method works only from
 * its arguments.
 */
package com.midero.driver.model;

import android.location.Location;

public class DistanceUtils {

    private static final double EARTH_RADIUS_KM = 6372.795477598;
    private static final double PI_VALUE = 3.141592653589793;

    public static double distanceKm(Location beforeLct, Location afterLct) {
        Double R = 6372.795477598;
        // Stays 0.0 when either location is null, so a missing point yields zero distance instead
        // of an exception.
        Double d = 0.0;
        if (beforeLct != null && afterLct != null) {
            Double lat1 = beforeLct.getLatitude();
            Double lon1 = beforeLct.getLongitude();
            Double lat2 = afterLct.getLatitude();
            Double lon2 = afterLct.getLongitude();

            Double dLat = Math.toRadians(lat2 - lat1);
            Double dLon = Math.toRadians(lon2 - lon1);
            Double a =
                    Math.sin(dLat / 2)
                            * Math.sin(dLat / 2)
                            + Math.cos(Math.toRadians(lat1))
                                    * Math.cos(Math.toRadians(lat2))
                                    * Math.sin(dLon / 2)
                                    * Math.sin(dLon / 2);
            // The central angle is in radians; one degree of latitude at equal longitude gives c ≈
            // 0.017453, so d ≈ 111.2 km.
            Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            d = R * c;
        }
        return d;
    }

    public static double roundKm(double km) {
        // The int cast drops digits past the third decimal toward zero: 2.34567 → 2345.67 → 2345 →
        // 2.345.
        km = (int) (km * 1000); // here happens the cut!!!
        km = km / 1000.0;

        return km;
    }

    public static float bearingDelta(Location from, Location to) {
        float b1 = from.getBearing();
        float b2 = from.bearingTo(to);
        // bearingTo returns -180..180, and getBearing returns 0..360 (0 when no bearing is known).
        // For example, b1 = 350 and b2 = -20 give (340 + 360 − 350) % 360 = 350, a clockwise turn
        // equal to 10° to the left; from must be non-null.
        return ((b2 + 360) % 360 + 360 - b1) % 360;
    }
}
