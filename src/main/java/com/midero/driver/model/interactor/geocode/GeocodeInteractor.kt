/*
 * Sends reverse-geocode requests for a latitude and longitude to the maps server picked by
 * mapsBaseUrl. Each request's subscription is added to one shared CompositeDisposable.
 * requestGeocodeWithListener passes the administrative area to a GeocodeCallback. It calls
 * onFailure(null) when the area is absent or the request errors.
 */
package com.midero.driver.model.interactor.geocode

import app.trip.AppConstants
import com.midero.driver.MainObj
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.AppPreferences
import io.reactivex.disposables.CompositeDisposable

class GeocodeInteractor {
    companion object{
        /**
         * Shared by every request, so disposing or clearing it ends all pending geocode
         * subscriptions at once.
         */
        var disposable = CompositeDisposable()

        /** The maps server from the settings (pref maps_api_url), else Google's. */
        private fun mapsBaseUrl(): String =
            AppPreferences.getInstance(MainObj.getInstance()).getString("maps_api_url") ?: AppConstants.GOOGLE_MAPS_BASE_URL

        /**
         * Coordinates are joined as "lat,lng", and a null argument becomes the text null in that
         * query.
         */
        fun requestGeocode(lat: String?, lng: String?) {
            disposable.add(
                ApiClient.getApiServiceForUrl(mapsBaseUrl())
                    .geocodeLatLng("$lat,$lng", null)
                    .subscribe({
                        // The address is read but not kept
                        it.formattedAddress
                    }, {}))
        }

        fun requestGeocodeWithListener(lat: String?, lng: String?, listener: GeocodeCallback) {
            disposable.add(
                ApiClient.getApiServiceForUrl(mapsBaseUrl())
                    .geocodeLatLng("$lat,$lng", null)
                    .subscribe({
                        if (it.administrativeArea != null) listener.result(it.administrativeArea)
                        else listener.onFailure(null)
                    }, { listener.onFailure(null) }))
        }
    }

}
