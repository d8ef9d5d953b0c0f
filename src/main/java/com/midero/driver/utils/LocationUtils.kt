package com.midero.driver.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object LocationUtils {
    private const val EARTH_RADIUS_KM = 6372.795477598

    @JvmStatic
    fun toLatLng(location: Location?): LatLng? = location?.let { LatLng(it.latitude, it.longitude) }

    /**
     * Haversine great-circle distance in km, with the same earth radius as DistanceUtils; 0 when
     * either point is null.
     */
    @JvmStatic
    fun distanceKm(from: LatLng?, to: LatLng?): Double {
        if (from == null || to == null) return 0.0
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) *
                Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** "lat,lng" (as a queue's center is sent) to a LatLng; null when it is not two numbers. */
    @JvmStatic
    fun parseLatLng(text: String?): LatLng? {
        val parts = text?.split(",") ?: return null
        if (parts.size != 2) return null
        val lat = parts[0].trim().toDoubleOrNull() ?: return null
        val lng = parts[1].trim().toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

    /** Same as parseLatLng, as a Location with no provider. */
    @JvmStatic
    fun parseLocation(text: String?): Location? {
        val latLng = parseLatLng(text) ?: return null
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        return location
    }
}
