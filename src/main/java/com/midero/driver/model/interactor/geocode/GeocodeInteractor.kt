package com.midero.driver.model.interactor.geocode

import com.midero.driver.network.ApiClient
import io.reactivex.disposables.CompositeDisposable

class GeocodeInteractor {
    companion object{
        /**
         * Both requests add their subscriptions to this one shared container.
         */
        var disposable = CompositeDisposable()

        fun requestGeocode(lat: String?, lng: String?) {
            disposable.add(
                ApiClient.getApiServiceForUrl("https://maps.googleapis.com/maps/")
                    .getGeocode(lat, lng)
                    .subscribe {
                        // The address is read but not kept
                        it.formattedAddress
                    })
        }

        /**
         * Passes the province from the geocode result to listener.
         */
        fun requestGeocodeWithListener(lat: String?, lng: String?, listener: GeocodeCallback) {
            disposable.add(
                ApiClient.getApiServiceForUrl("https://maps.googleapis.com/maps/")
                    .getGeocode(lat, lng)
                    .subscribe {
                        // A null province is reported through onFailure instead of result.
                        if (it.province != null) listener.result(it.province)
                        else listener.onFailure()
                    })
        }
    }

}
