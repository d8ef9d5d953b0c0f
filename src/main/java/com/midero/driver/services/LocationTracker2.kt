/*
 * Wraps the fused location provider so a listener receives position fixes together with their
 * speed. All setup happens at construction. When Play services reports SUCCESS, the client, the
 * 3-second high-accuracy request and the callback are built in that order, because
 * startLocationUpdates dereferences the request and callback with !! and would throw if either
 * were still null. Fixes then arrive through the callback on the constructing thread's looper,
 * plus one cached fix from fetchLastLocation. When Play services is unavailable, the listener only
 * gets onTrackingStarted. stopLocationUpdates detaches the same callback instance that was
 * registered.
 */
package com.midero.driver.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.midero.driver.receiver.LocationUpdateBroadcastReceiver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@SuppressLint("MissingPermission")
class LocationTracker2(
    private val mContext: Context,
    private val listener: LocationUpdateListener
) {
    /**
     * Created once by initFusedClient and left null when Play services is unavailable; the safe
     * calls on it then skip every provider call.
     */
    var fusedClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null

    companion object {
        /**
         * Both intervals are 3000 ms, so updates are requested every 3 s and are not delivered
         * faster than every 3 s.
         */
        private const val UPDATE_INTERVAL_MS = 3000
        private const val FASTEST_INTERVAL_MS = 3000
        private const val DEFAULT_FLAG = 1
        private const val RESOLUTION_REQUEST_CODE = 1000
    }

    init {
        if (isPlayServicesAvailable()) {
            initFusedClient()
            createLocationRequest()
            initLocationCallback()
            // Exceptions from starting updates or reading the cached location are logged and not
            // rethrown, so construction always completes.
            try {
                // Returns false without requesting anything when neither fine nor coarse location
                // is granted; the return value is ignored here.
                startLocationUpdates()
                // Reports the cached fix as soon as Play services has it, so the listener has a
                // position before the first periodic update.
                fetchLastLocation(OnLocationReceivedListener { location ->
                    if (location != null) listener.onLocationUpdated(location, location.speed)
                })
            } catch (e: Exception) {
                Log.e("LocationTracker2", "Starting location updates failed", e)
            }
        } else {
            // Reached only when Play services is not SUCCESS; in that case the listener gets this
            // one notification and no location updates are registered.
            listener.onTrackingStarted()
        }
    }

    /**
     * Like isPlayServicesAvailable, but on failure it shows Play services' resolution dialog under
     * RESOLUTION_REQUEST_CODE when the user can fix the error, or a long toast otherwise; it
     * returns false in both cases.
     */
    private fun checkPlayServices(activity: Activity): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext)
        if (result != ConnectionResult.SUCCESS) {
            if (googleApi.isUserResolvableError(result)) {
                val alert: Dialog? =
                    googleApi.getErrorDialog(
                        activity, result,
                        RESOLUTION_REQUEST_CODE
                    )
                alert?.show()
            } else {
                Toast.makeText(mContext, "This device is not suported", Toast.LENGTH_LONG).show()
            }
            return false
        }
        return true
    }

    /**
     * Builds the callback at most once, so repeated calls keep the same instance that
     * stopLocationUpdates later removes. Each result forwards only its lastLocation with that
     * fix's own speed in metres per second; other fixes batched in the same result are not
     * forwarded.
     */
    private fun initLocationCallback() {
        if (locationCallback == null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    if (locationResult == null) return
                    if (locationResult?.lastLocation != null) {
                        locationResult.lastLocation
                            ?.let {
                                listener.onLocationUpdated(it, locationResult.lastLocation.speed )
                            }

                    }
                }
            }
        }
    }

    /**
     * High accuracy, at most one fix per 3 s, and a 1 m smallest displacement, so a device that
     * moves less than 1 m between fixes gets no update.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest()
        locationRequest?.setInterval(UPDATE_INTERVAL_MS.toLong())
        locationRequest?.setFastestInterval(FASTEST_INTERVAL_MS.toLong())
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest?.setSmallestDisplacement(1F)
    }

    /**
     * Builds an immutable broadcast PendingIntent aimed at LocationUpdateBroadcastReceiver with
     * its process-updates action. With request code 0 and FLAG_UPDATE_CURRENT, repeated calls
     * reuse one PendingIntent instead of creating new ones.
     */
    private fun getLocationPendingIntent(): PendingIntent {
        val intent = Intent(mContext, LocationUpdateBroadcastReceiver::class.java)
        intent.action = LocationUpdateBroadcastReceiver.processUpdatesAction
        return PendingIntent.getBroadcast(
            mContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Any result other than SUCCESS counts as unavailable, including errors the user could
     * resolve; no dialog is shown here.
     */
    private fun isPlayServicesAvailable(): Boolean {
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext)
        if (result == ConnectionResult.SUCCESS)
            return true
        return false
    }

    fun initFusedClient() {
        if (fusedClient == null)
            fusedClient = LocationServices.getFusedLocationProviderClient(mContext)
    }

    /**
     * Asynchronous: the callback runs later on the main thread when the task succeeds, and may
     * receive null when no cached fix exists. Nothing is called on failure or when the client is
     * null.
     */
    fun fetchLastLocation(callback: OnLocationReceivedListener) {
        fusedClient?.let {
            it.lastLocation?.addOnSuccessListener { location ->
                callback.onLocationReceived(location)
            }
        }
    }

    /**
     * Does not wait: it returns the cached fix only if the lastLocation task has already completed
     * successfully at the moment of the call, and null otherwise, including while the task is
     * still pending.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): Location? =
        fusedClient?.lastLocation?.let { if (it.isSuccessful) it.result else null }

    /**
     * Needs either fine or coarse permission and returns false when both are missing. With a
     * permission it returns true even if the client is null, since the safe call then skips the
     * request. Looper.myLooper()!! throws on a thread without a looper, so it must run on the main
     * thread or another looper thread; callbacks are delivered on that looper.
     */
    fun startLocationUpdates(): Boolean {
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        fusedClient?.requestLocationUpdates(
            locationRequest!!, locationCallback!!,
            Looper.myLooper()!!
        )
        return true
    }

    /**
     * Any exception is swallowed, including the NullPointerException from a callback that was
     * never built, so a call without a prior start has no effect.
     */
    fun stopLocationUpdates() {
        try {
            fusedClient?.removeLocationUpdates(locationCallback!!)
        } catch (e: Exception) {
        }
    }
}
