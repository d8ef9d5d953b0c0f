package com.midero.driver.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Asks for the device's location (GPS) to be switched on. When it is off, the system's own
 * "turn on location" dialog is shown over activity; its answer comes back to the activity's
 * onActivityResult with GPS_REQUEST_CODE.
 */
class LocationChecker(private val activity: Activity) {

    fun interface LocationCheckListener {
        /** hasUpdate is true when location is already on, false when the user has been asked. */
        fun onResult(hasUpdate: Boolean)
    }

    fun turnGpsOn(listener: LocationCheckListener) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.onResult(true)
            return
        }
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnSuccessListener(activity) { listener.onResult(true) }
            .addOnFailureListener(activity) { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(activity, GPS_REQUEST_CODE)
                    } catch (sendError: IntentSender.SendIntentException) {
                        Logger2.logError("turn gps on error = " + sendError.message)
                    }
                }
                listener.onResult(false)
            }
    }

    companion object {
        /** MainActivity.onActivityResult treats this code as the answer to the GPS dialog. */
        const val GPS_REQUEST_CODE = 1115
    }
}
