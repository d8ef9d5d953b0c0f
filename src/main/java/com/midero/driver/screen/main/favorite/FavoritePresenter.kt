/*
 * Loads, removes and activates favourite points through the main API, and adds new ones by first
 * geocoding them against a separate maps server. Adding is a two-step chain: addFavorite geocodes
 * the point, and on status OK fetchRoute posts the first result to the main API and writes the
 * returned id back onto the point. Address search asks the same maps server for suggestions. Every
 * request goes into the shared disposables, and results reach the FavoritePresenter2 view through
 * methods such as loadFavorites, showLoadError and onFavoriteClicked.
 */
package com.midero.driver.screen.main.favorite

import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.model.response.FavoriteResponse
import com.midero.driver.model.response.PlaceAutocompleteResponse
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.GeocodeResponse
import com.midero.driver.utils.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.LinkedList
import java.util.Queue

/**
 * fetchFavorites fills baseUrl and mapKey. The geocode and autocomplete calls read them, so
 * they are null until it has run.
 */
class FavoritePresenter(mView: FavoritePresenter2) : BasePresenter<FavoritePresenter2>(mView), FavoriteView {
    var baseUrl: String? = null
    var mapKey: String? = null
    var activating = false
    var mView: FavoritePresenter2 = mView
    /**
     * On success the view is told to select the tab at position; an unsuccessful response or a
     * failure passes the message, or the throwable's text, to searchFavorites.
     */
    override fun removeFavorite(favoritePoint: FavoriteResponse.FavoritePoint, position: Int) {
        val observable = ApiClient.getApiService().removeFavoritePoint(favoritePoint.id).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeOn(Schedulers.io())
        disposables.add(observable.subscribe({ result: ApiResponse2<Any> ->
            when (result.success) {
                1 -> {
                    mView.selectFavoriteTab(position)
                }
                else -> {
                    mView.searchFavorites(result.message)
                }
            }
        }, { e: Throwable -> mView.searchFavorites(e.message ?: e.toString()) }))
    }

    override fun addFavorite(selectPoint: FavoriteResponse.FavoritePoint, position: Int) {
        val apiService = ApiClient.getApiServiceForUrl(baseUrl)
        // A point without a place id is geocoded by its geocode text; one with a place id sends an
        // empty address alongside that id. No observeOn is set, so the success callback and
        // fetchRoute's subscribe call run on the I/O thread, and a failed geocode reaches the view
        // by no path.
        val programmer: Disposable = apiService.geocodeAddress(
            if (selectPoint.placeId.isNullOrBlank())
                selectPoint.geocode
            else
                "", mapKey, "driver", selectPoint.placeId)
            .subscribeOn(Schedulers.io())
            .subscribe({ directionResponse ->
                if (directionResponse.status == "OK")
                    // Any status other than OK ends the add without a call to the view.
                    fetchRoute(selectPoint, directionResponse.results, position)
            }, { })
        disposables.add(programmer)
    }

    override fun activateFavorite(item: FavoriteResponse.FavoritePoint) {
        // Only fetchFavorites sets activating, and nothing here clears it. Once it is set,
        // every activation is refused with a message.
        if (!activating)
            disposables.add(
                ApiClient.getApiService().activateFavoritePoint(item.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ result: ApiResponse2<Any> ->
                        when (result.success) {
                            1 -> {
                                mView.deleteFavorite(item)
                            }
                            else -> {
                                mView.showLoadError(result.message)
                            }
                        }
                    }, { e: Throwable -> mView.showLoadError(e.message ?: e.toString()) }))
        else
            mView.showLoadError("Bạn đang kích hoạt điểm yêu thích rồi.")
    }

    override fun searchAddress(addressPoint: String) {
        geocodeAddress(addressPoint)
    }

    /**
     * This asks the maps server for autocomplete suggestions. The view always gets the whole
     * response, tagged OK only when status is exactly OK, and a failed request yields FAIL with
     * null.
     */
    fun geocodeAddress(addressPoint: String) {
        disposables.add(
            ApiClient.getApiServiceForUrl(baseUrl)
                .autocompletePlace(
                    addressPoint,
                    mapKey,
                    "driver",
                    null
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result: PlaceAutocompleteResponse ->
                    when (result.status) {
                        "OK" -> {
                            mView.handleFavoriteResult(FavoriteStatus.OK, result)
                        }
                        else -> {
                            mView.handleFavoriteResult(FavoriteStatus.FAIL, result)
                        }
                    }
                }) {
                    mView.handleFavoriteResult(FavoriteStatus.FAIL, null)
                })
    }

    override fun fetchFavorites() {
        try {
            // The maps server is the host from the settings, prefixed with https. Any exception
            // while reading the settings or slicing the key falls back to the fixed pair below,
            // which replaces both values.
            baseUrl = "https://${MainObj.getInstance().getSettings().getKmp().getSrc()}"
            // The map key is the 10-character slice of the configured string that starts at the configured offset.
            mapKey =
                MainObj.getInstance().getSettings().getKmp().getStr().subSequence(MainObj.getInstance().getSettings().getKmp().getNum()-1, MainObj.getInstance().getSettings().getKmp().getNum()+8)
                    .toString()

        } catch (ex: Exception) {
            baseUrl = "https://maps.example"
            mapKey = "YOUR_MAP_KEY"
        }
        // A maps server set in the settings (pref maps_api_url) takes the place of the config's.
        AppPreferences.getInstance(context).getString("maps_api_url")?.let { baseUrl = it }
        disposables.add(
            ApiClient.getApiService().favoritePoints
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result: ApiResponse2<FavoriteResponse> ->
                    when (result.success) {
                        // Only a success flag of 1 updates the view; other flags end without a
                        // message, while a thrown error goes to showLoadError.
                        1 -> {
                            // A nonzero pointId turns on activating, which blocks
                            // activateFavorite.
                            if (result.data.pointId != 0) activating = true
                            mView.loadFavorites(result.data)
                        }
                    }
                }, { e: Throwable -> mView.showLoadError(e.message ?: e.toString()) }))
    }

    /**
     * Second step of addFavorite: saves the point with the first geocode result's formatted
     * address, its latitude and longitude joined by a space, its place id and the position i. It
     * expects result to hold at least one entry.
     */
    private fun fetchRoute(
        point: FavoriteResponse.FavoritePoint,
        result: List<GeocodeResponse.GeocodeResult>,
        i: Int
    ) {
        val observable = ApiClient.getApiService().addFavoritePoint(
            point.text,
            result[0].formattedAddress,
            "${result[0].geometry.location.lat} ${result[0].geometry.location.lng}",
            result[0].placeId,
            i
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        disposables.add(observable.subscribe({ apiResponse: ApiResponse2<Any> ->
            when (apiResponse.success) {
                1 -> {
                    point.placeId = result[0].placeId
                    // The response data is turned back into text and parsed as JSON, and its
                    // point_id becomes the point's id before the view is told; a missing key makes
                    // getInt throw, which this handler does not catch.
                    val obj = JSONObject(apiResponse.data.toString())
                    point.id = obj.getInt("point_id")
                    mView.onFavoriteClicked(point, i)
                }
                else -> {
                    mView.showDeleteError(apiResponse.message)
                }
            }
        }, { e: Throwable -> mView.showDeleteError(e.message ?: e.toString()) }))
    }

    val queue: Queue<String> = LinkedList<String>()

    var subscription: Disposable? = null
    /**
     * Holds every request this presenter starts.
     */
    var disposables = CompositeDisposable()
}
