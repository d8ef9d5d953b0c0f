/*
 * Drives the driver home screen's map and data loads: it configures a GoogleMap, keeps the camera
 * on the driver's location unless the user has panned, toggles a heatmap built from cached points,
 * and draws one circle per queue that later calls recolour by id. Most network calls go through
 * ApiClient on the io scheduler, report to the view on the main thread, and are held in one shared
 * CompositeDisposable. MainObj is the shared state: the queue loader writes its queueResponse,
 * which gates circle drawing and marking, and its cached vehicle, last location and terms feed the
 * marker, the camera and the terms display. setUpMap has to run before the map-dependent calls,
 * since googleMap stays null until then.
 */
package com.midero.driver.screen.main.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.CountDownTimer
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.controllers.QueueCheck
import com.midero.driver.controllers.QueueLoader
import com.midero.driver.controllers.ResponseListener
import com.midero.driver.model.DistanceUtils
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.model.response.ActiveDriverResponse
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.model.response.DataHeatMapResponse
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.EarningSummary
import com.midero.driver.network.dto.FraudReasonResponse
import com.midero.driver.network.dto.NewsList
import com.midero.driver.network.dto.VerifyFraudResponse
import com.midero.driver.screen.splash.SplashPresenter
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.ImageUtils
import com.midero.driver.utils.ScreenUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.gson.Gson
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import fraud.request.FraudRequest
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.queue.GetQueueResponse

/**
 * Presenter behind the home map: heatmap overlay, queue circles, the driver marker and camera
 * follow. Every request subscription goes into disposables, which onDetach hands to clear().
 */
class HomePresenterImpl(mView: HomePresenter) : HomeView, BasePresenter<HomePresenter>(mView) {

    /**
     * Default zoom for following the driver; it lies inside the 10 to 18 range that setUpMap sets.
     */
    private val zoomLevel = 15f
    private var googleMap: GoogleMap? = null
    private var lastLocation: Location? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var queueController: QueueLoader? = null
    private var markerOptions: MarkerOptions? = null
    private var marker: Marker? = null
    /**
     * A gesture-started camera move in setUpMap sets it and centerCamera clears it; while it is
     * set, updateLocation leaves the camera where the user put it.
     */
    private var userMovedCamera = false
    var homeView: HomePresenter = mView
    /**
     * Time in milliseconds of the last accepted marker update; starting at 0 lets the first
     * updateDriverMarker call pass the 15-second throttle.
     */
    var lastLocationUpdateTime: Long = 0
    /**
     * Point the marker's rotation is measured from; it advances only when the marker is actually
     * rotated.
     */
    var previousLocation: Location? = null
    /**
     * Queue circles keyed by queue id; drawQueueCircles fills it, and markNearbyQueues,
     * markJoinedQueue and resetQueueColors look circles up in it.
     */
    var circles = HashMap<Int?, Circle>()
    var heatmapProvider: HeatmapTileProvider? = null
    var heatmapTileOverlay: TileOverlay? = null
    override fun submitFraudReason(fraudId: String?, reason: FraudReasonResponse.FraudReason?) {
        // A null reason gives a null reasonVersionId, and Gson by default leaves null fields out
        // of the JSON body.
        val fraudRequest: FraudRequest =
            FraudRequest(fraudId, reason?.reasonVersionId)
        disposables.add(
            ApiClient.getApiService().submitFraudReason(Gson().toJson(fraudRequest).toRequestBody("application/json".toMediaTypeOrNull()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ _ -> }
                ) { err: Throwable? -> }
        )
    }

    override fun toggleHeatmap() {
        // Each call toggles the overlay. When one exists it goes through remove() and the field is
        // nulled, so the next call rebuilds it from preferences.
        if (heatmapTileOverlay == null) {
            // Reads the cached heatmap points stored under "list_heat_map"; toLatLngList turns
            // them into the provider's data.
            var pre :DataHeatMapResponse = AppPreferences.getInstance(context).getObject("list_heat_map", DataHeatMapResponse::class.java)
            // With no customer points nothing is built and heatmapTileOverlay stays null, so the
            // next call tries again.
            if (pre.listCustomer != null && !pre.listCustomer!!.isEmpty()){
                val colors = intArrayOf(
                    Color.rgb(102, 225, 0),  // green
                    Color.rgb(255, 80, 80)   // red
                )
                // Điểm phân chia màu
                val startPoints = floatArrayOf(
                    0.05f,   // 5 %
                    1.0f    // 100 %
                )
                val gradient: Gradient = Gradient(
                    colors,
                    startPoints
                )
                heatmapProvider = HeatmapTileProvider.Builder()
                    .data(pre.toLatLngList()) // Load điểm vào
                    .gradient(gradient)     // Khóa màu
                    .opacity(0.5)           // Độ mờ
                    .radius(30)            // Bán kính điểm
                    .build()
                // If googleMap is still null, the safe call leaves the overlay null while
                // heatmapProvider is kept.
                heatmapTileOverlay = googleMap?.addTileOverlay(TileOverlayOptions().tileProvider(heatmapProvider!!))
            }
        }else{
            heatmapTileOverlay!!.remove()
            heatmapTileOverlay = null
        }
    }

    /**
     * Runs only after the queue loader has stored a response. resetQueueColors first resets every
     * circle, so only keys present in listQueue keep the new colour.
     */
    override fun markNearbyQueues(listQueue: ArrayList<GetQueueResponse.Queue>) {

        // The stored response only gates the work; the circles that get recoloured come from the
        // listQueue argument.
        var data: GetQueueResponse? = MainObj.getInstance().queueResponse
        if (data != null && data.listQueue != null) {
            resetQueueColors()
            for (response in listQueue){
                val circle: Circle? = circles.get(response.id)
                // This ARGB fill differs from the 0x30000000 that resetQueueColors uses, which
                // sets these queues apart from the rest.
                circle?.setFillColor(0x30FF0000)
            }

        }
    }

    override fun updateLocation(state: Location, distance: Float) {
        // Stored before the mock check, so a mock-provider fix still becomes the location
        // centerCamera uses.
        lastLocation = state
        if (state.isFromMockProvider){
            // A mock-provider fix reloads home data and skips the camera move.
            view.loadHomeData()
            return
        }

        if (!userMovedCamera) {
            centerCamera(false) // Không animate khi update realtime
        }
    }

    /**
     * A loader is made only for a vehicle with the queue enabled. onStart and onError clear
     * MainObj's queue response, so markNearbyQueues and drawQueueCircles see null while loading or after
     * a failure.
     */
    override fun loadQueues() {
        var vehicle : VehicleBindView? = MainObj.getInstance().vehicle
        // With no vehicle or the queue disabled, queueController keeps its previous value, so
        // onDetach disposes whichever loader was set last, if any.
        if (vehicle != null && vehicle.isQueueEnabled){
            // serviceId is passed in its string form; the listener below is the only way results
            // reach MainObj.
            queueController = QueueLoader(context, vehicle!!.serviceId.toString(), object : ResponseListener {
                override fun onSuccess(response: GetQueueResponse) {
                    MainObj.getInstance().queueResponse = response
                    // QueueCheck.currentQueue also gets the response, but onError and onStart
                    // clear only MainObj's copy.
                    QueueCheck.currentQueue = response
                }

                override fun onError(errorCode: Int, message: String) {
                    MainObj.getInstance().queueResponse = null
                }

                override fun onStart() {
                    MainObj.getInstance().queueResponse = null
                }
            })
        }
    }

    override fun markJoinedQueue(id: Int?) {
        // A null id is ignored, and the safe call skips an id that has no drawn circle.
        if (id != null){
            var circle = circles.get(id)
            circle?.setFillColor(0x3000FF00)
        }
    }

    override fun clearQueueCircles() {
        // Circles leave the map but stay in circles; when drawQueueCircles has new data it empties
        // the map afterwards.
        for ((key, value) in circles) {
            value.remove()
        }
    }

    /**
     * Terms are cached in MainObj after the first success. Later calls show the cache without a
     * request. An error dismisses loading and is shown as code 999 with its message.
     */
    override fun loadTerms() {
        if (MainObj.getInstance().termAndCondition == null) {
            ApiClient.getApiService().getTerms()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ApiResponse2<ActiveDriverResponse>> {
                        override fun onNext(termAndConditionObjResponse: ApiResponse2<ActiveDriverResponse>) {
                            // When success is not 1 nothing is shown, and only onComplete
                            // dismisses loading.
                            if (termAndConditionObjResponse.success == 1) {
                                MainObj.getInstance().termAndCondition = termAndConditionObjResponse.data.content
                                homeView.showTermAndCondition(termAndConditionObjResponse.data.content)
                            }
                        }

                        override fun onComplete() {
                            homeView.dismissLoading()
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Kept so that onDetach's clear() cancels a pending terms request.
                            disposables.add(d)
                        }

                        override fun onError(e: Throwable) {
                            homeView.dismissLoading()
                            view.showError(999, "" + e.message)
                        }
                    })
        } else {
            // The cached branch makes no request and does not call dismissLoading.
            homeView.showTermAndCondition(MainObj.getInstance().termAndCondition)
        }
    }

    override fun loadDriverStats() {
        // Both the result path and the error path hide the progress before doing anything else.
        homeView.showProgress()
        disposables.add(
            ApiClient.getApiService().getDriverStat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: ApiResponse2<EarningSummary> ->
                        view.hideProgress()
                        if (result.success == 1) {
                            homeView.showDriverStat(result.data)
                        } else {
                            // A server-side failure is shown with the response's own error code
                            // and message.
                            view.showError(result.errorCode, result.message)
                        }
                    }, { e: Throwable ->
                        view.hideProgress()
                        // Known error types go to their own view callbacks; any other error shows
                        // code 999 with its message.
                        if (e is LimitException) {
                            view.onLimitError()
                        } else if (e is ValidationException) {
                            view.onValidationError()
                        } else if (e is StateException) {
                            view.onStateError()
                        } else {
                            view.showError(999, "" + e.message)
                        }
                    })
        )
    }

    override fun resetQueueColors() {
        for ((key, value) in circles) {
            // This is the same fill drawQueueCircles gives new circles, so every circle returns to
            // how it was drawn.
            value.setFillColor(0x30000000)
        }
    }

    override fun setUpMap(mMap: GoogleMap, mActive: Activity?, bottomSheetPeekHeight: Int) {
        googleMap = mMap

        // Zoom is held between 10 and 18, and tilt gestures and the map toolbar are turned off.
        googleMap?.setMaxZoomPreference(18f)
        googleMap?.setMinZoomPreference(10f)
        googleMap?.uiSettings?.setTiltGesturesEnabled(false)
        googleMap?.uiSettings?.setMapToolbarEnabled(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Before Android M, permissions are granted at install time, so the runtime request
            // runs only on M and later, and only when an activity was passed in.
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (mActive != null) requestLocationPermission(mActive)
            }
        }

        // The check is repeated because the permission request answers asynchronously; a grant
        // that arrives later can be picked up by updateDriverMarker.
        if (context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
            } == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap?.setMyLocationEnabled(true)
        }
        // The location layer can be shown, but its built-in recentre button stays hidden.
        googleMap?.uiSettings?.setMyLocationButtonEnabled(false)
        // Bottom padding equal to the sheet's peek height keeps the camera target and the map
        // controls above the bottom sheet.
        if (bottomSheetPeekHeight > 0) {
            googleMap?.setPadding(0, 0, 0, bottomSheetPeekHeight)
        }

        googleMap?.setOnCameraMoveStartedListener { reason: Int ->
            // 1: camera di chuyển do cử chỉ của người dùng
            if (reason == 1) {
                userMovedCamera = true // User chạm vào map
            }
        }

        // A two-second timer with an empty tick; when it finishes it takes MainObj's last
        // location, if there is one, and centres the camera without animation.
        object : CountDownTimer(2000, 1) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if (MainObj.getInstance().lastLocation != null) {
                    lastLocation = MainObj.getInstance().lastLocation
                    centerCamera(false)
                }
            }
        }.start()
    }

    override fun centerCamera(animate: Boolean) {
        // A stored "location_fake_gps" string, whenever present, takes priority over lastLocation.
        var mocklocation: String? = AppPreferences.getInstance(context)
                .getString("location_fake_gps")
        if (mocklocation != null) {
            // Expects "latitude,longitude"; for example " 10.5 , 106.7" splits into two parts that
            // trim to 10.5 and 106.7.
            val parts: List<String> = mocklocation.split(",")
            val location: Location = Location("MiGarden")
            location.latitude = parts.get(0).trim().toDouble()
            location.longitude = parts.get(1).trim().toDouble()
            if (googleMap != null) {
                val latLng: LatLng = LatLng(location.latitude, location.longitude)
                // The stored location always uses zoom 17 and ignores animate.
                googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                17f
                            )
                    )
            }
            // Only this branch moves the driver marker, and it does so even when googleMap is
            // null.
            updateDriverMarker(location)
        } else {
            val location = lastLocation
            if (location != null && googleMap != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                // The animated move is used only on request; realtime updates pass false and get
                // an instant jump.
                if (animate) {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            zoomLevel
                        )
                    )
                } else {
                    googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
                        )
                }

                // Centring turns following back on so that updateLocation moves the camera again;
                // the stored-location branch leaves the flag unchanged.
                userMovedCamera = false
            }
        }
    }


    override fun loadNotifyDetail(id: Int, fcmkey: String?) {
        // The body is {"id": fcmkey, "notify_id": id}; org.json's put with a null value removes
        // the key, so a null fcmkey sends only notify_id.
        val params: JSONObject = JSONObject()
        params.put("id", fcmkey)
        params.put("notify_id", id)
        disposables.add(
            ApiClient.getApiService().getNotifyDetail(
                            params.toString().toRequestBody("application/json".toMediaType())
                        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        { _ -> },
                        { e: Throwable? -> }
                    )
        )
    }



    /**
     * The marker goes through remove() before the base teardown. The queue loader is stopped last.
     */
    override fun onDetach() {
        if(marker != null)
            marker!!.remove()
        super<BasePresenter>.onDetach()
        // clear() disposes each held subscription but leaves the container usable for later add
        // calls.
        disposables.clear()
        queueController?.dispose()
    }

    override fun loadNews() {
        disposables.add(
            ApiClient.getApiService().getNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result: ApiResponse2<NewsList> ->
                            view.dismissLoading()
                            if (result.success == 1) {
                                // A successful response with a null or empty news list shows
                                // nothing beyond dismissing loading.
                                if (result.data.news != null && !result.data.news!!
                                        .isEmpty()
                                ) {
                                    homeView.showNews(result.data)
                                }
                            } else {
                                view.showError(result.errorCode, result.message)
                            }
                        },
                        { e: Throwable ->
                            view.dismissLoading()
                            if (e is LimitException) view.onLimitError()
                            else if (e is ValidationException) view.onValidationError()
                            else if (e is StateException) view.onStateError()
                            else view.showError(
                                999,
                                "" + e.message
                            )
                        })
        )
    }

    @SuppressLint("MissingPermission")
    fun updateDriverMarker(state: Location) {
        val currentTime = System.currentTimeMillis()

        // Integer division truncates: 15,999 ms gives 15 and the update is dropped, while 16,000
        // ms gives 16 and it runs.
        val secondsSinceLastUpdate = (currentTime - lastLocationUpdateTime) / 1000

        if (secondsSinceLastUpdate > 15) {
            lastLocationUpdateTime = currentTime

            // On the first accepted update prev equals state, so the distance is 0 and no rotation
            // happens.
            if (previousLocation == null) {
                previousLocation = state
            }

            var vehicle = MainObj.getInstance().vehicle

            // Built once with the first position; later positions are set on the marker itself.
            if (markerOptions == null) {
                markerOptions = MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .position(LatLng(state.latitude, state.longitude))
            }

            val context = this.context
            val driverImgUrl = vehicle?.iconUrl

            // The marker is added only when onFinished runs after the icon loads, so marker stays
            // null meanwhile and a later accepted update may start another load; onFinished
            // removes any earlier marker first.
            if (context != null && driverImgUrl != null && marker == null) {

                val options = markerOptions!!

                ImageUtils.loadMarkerIcon(
                    context,
                    driverImgUrl,
                    options,
                    ScreenUtils.getScreenWidth() / 11,
                    ScreenUtils.getScreenWidth() / 10,
                    R.drawable.ic_dot_primary_color,
                    object : ImageUtils.Callback {
                        override fun onFinished() {
                            marker?.remove()
                            marker = googleMap?.addMarker(options)
                        }
                    }
                )

            } else {
                // With no icon URL and fine location granted, the built-in location layer is
                // turned on instead; setUpMap may have skipped it while permission was missing.
                if (googleMap?.isMyLocationEnabled == false) {
                    if (driverImgUrl.isNullOrBlank() && context?.let {
                            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
                        } == PackageManager.PERMISSION_GRANTED
                    ) {
                        googleMap?.setMyLocationEnabled(true)
                    }
                }
            }

            // Because of the safe call this does nothing until the icon has loaded and the marker
            // exists.
            marker?.setPosition(LatLng(state.latitude, state.longitude))

            val prev = previousLocation ?: state
            val distance = DistanceUtils.distanceKm(prev, state)

            // Rotation waits for a move larger than 0.015 as DistanceUtils.distanceKm measures it;
            // since previousLocation advances only here, smaller steps add up until together they
            // pass the threshold.
            if (marker != null && distance > 0.015) {
                // bearingTo gives degrees east of true north, and since the marker is flat it
                // turns with the map.
                marker?.setRotation(prev.bearingTo(state))
                previousLocation = state
            }
        }
    }

    private fun requestLocationPermission(activity: Activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Asks for fine location with SplashPresenter's request code; the answer arrives in
            // the activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                SplashPresenter.SplashConfig.locationPermissionRequestCode
            )
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                SplashPresenter.SplashConfig.locationPermissionRequestCode
            )
        }
    }

    @Throws(ValidationException::class, LimitException::class)
    override fun verifyFraud(fraudId: String?, callback: (VerifyFraudResponse?) -> Unit) {

        // The string template turns a null fraudId into the text "null", so the body always
        // carries a fraudId string.
        val message = JSONObject().put("fraudId", "$fraudId").toString()
        disposables.add(
            ApiClient.getApiService().verifyFraud(message.toRequestBody("application/json".toMediaTypeOrNull()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result: ApiResponse2<VerifyFraudResponse> ->
                    if (result.success == 1) {
                        // callback runs only when success is 1; other responses and errors never
                        // call it.
                        callback(result.data)
                    }
                }, { e: Throwable? -> })
        )
    }

    /**
     * Needs googleMap set by setUpMap first; the !! throws otherwise. Existing circles get
     * remove() before the map is cleared and rebuilt. Entries sharing a key leave only the last circle
     * in circles.
     */
    override fun drawQueueCircles(){
        clearQueueCircles()
        var data: GetQueueResponse? = MainObj.getInstance().queueResponse
        if (data != null && data.listQueue != null) {
            // Keys are reset only when fresh data exists.
            circles.clear()

            data.listQueue?.forEach { response ->
                val id = response.id
                // CircleOptions takes its radius in metres, so rdQueue is used as a value in
                // metres.
                val circle = googleMap!!.addCircle(
                    CircleOptions()
                        .center(response.toLatLng()!!)
                        .radius(response.rdQueue.toDouble())
                        .strokeColor(ContextCompat.getColor(context!!, R.color.black))
                        .fillColor(0x30000000)
                        .strokeWidth(2f),
                )
                circles[id] = circle
            }
        }
    }
}
