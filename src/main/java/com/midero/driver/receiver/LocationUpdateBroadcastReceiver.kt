/*
 * Receives location-update broadcasts and publishes the last location of each result to a subject
 * shared by every instance. Code that wants updates subscribes to locationSubject.
 */
package com.midero.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.location.LocationResult
import io.reactivex.subjects.PublishSubject

class LocationUpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only intents with the exact action string are handled; others are ignored.
        if (intent?.action == processUpdatesAction) {
            // extractResult returns null when the intent carries no location result, and then
            // nothing is published.
            val result = LocationResult.extractResult(intent)
            result?.let {
                it.lastLocation.apply {
                    currentLocation = this
                    currentLocation?.let {
                        locationSubject.onNext(it)
                    }
                }
            }
        }
    }


    companion object {
        val processUpdatesAction =
            "com.midero.driver.gms.location.action.PROCESS_UPDATES";
        /**
         * A PublishSubject delivers only the locations emitted after a subscriber joins, so
         * earlier updates are not replayed.
         */
        var locationSubject = PublishSubject.create<Location>()
    }

    /**
     * Held per receiver instance, unlike the shared subject.
     */
    private var currentLocation: Location? = null

}
