/*
 * Drives the map on the hire-talent screen and passes trip-status check results to the view.
 * showMap must run first: it stores the map that the marker and camera methods read. Most of those
 * methods return early or do nothing while the map is null, but showLoadingCode needs it set.
 * Camera fits combine waypoints from MainObj.lastOfferedBooking with the device location. The
 * presenter registers with EventBus when it is created, and onDestroy unregisters it and clears
 * pending network subscriptions.
 */
package com.midero.driver.screen.hiretalent.hiretalent

import android.annotation.SuppressLint
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.eventbus.CancelCodeEvent
import com.midero.driver.model.response.NewTripBooking
import com.midero.driver.network.ApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HireTalentPresenter(view: HireTalentPresenterView) : BasePresenter<HireTalentPresenterView>(view),
    HireTalentView {

    private var googleMap: GoogleMap? = null

    /**
     * Set to true only when a camera move starts from a user gesture, and reset to false after
     * setRefreshing recenters.
     */
    private var userMoved = false


    private val disposables = CompositeDisposable()


    /**
     * Zoom used by setRefreshing when it recenters, inside the 5 to 19 range that showMap sets.
     */
    private val zoomLevel: Float = 16.0f

    /**
     * Set only in init from MainObj's location, so recentering, showRoute and showProgress all use
     * that first fix.
     */
    private var currentLatLng: LatLng? = null

    init {
        // Needed for listenCancelTrip to receive events.
        EventBus.getDefault().register(this)
        // init last location
        MainObj.instance.location?.let {
            currentLatLng = LatLng(it.latitude, it.longitude)
        }

    }

    /**
     * Map padding is 3% of screen width on the left and right, 1% of height at the top, and 4% of
     * height plus translateY at the bottom. For example, a 1080x1920 screen with translateY 300
     * gives 32, 19, 32 and 376.
     */
    override fun showLoadingCode(translateY: Int) {
        context?.let {
            val dm = it.resources.displayMetrics
            val width = dm.widthPixels
            val height = dm.heightPixels
            val pl = (width * 0.03).toInt()
            val pt = (height * 0.01).toInt()
            val pr = (width * 0.03).toInt()
            val pb = (height * 0.04 + translateY).toInt()
            // Does nothing when context is null, but fails if showMap has not stored the map yet.
            googleMap!!.setPadding(pl, pt, pr, pb)
        }
    }

    @Throws(ValidationException::class, LimitException::class)
    override fun showLoadError(modelPrice: Int, messageError: String) {
        var bookingId = ""
        MainObj.lastOfferedBooking?.let {
            bookingId = it.bookingId
        }

        // The request runs on the io scheduler and delivers results on the main thread, so the
        // view is only touched on the UI thread.
        val single = ApiClient.getApiService().checkTripStatus(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(single.subscribe({
            view.hideProgress()

            // When success is 1 the view gets the server data along with the caller's modelPrice
            // and message. Any other value reports the server message twice: once with the price,
            // and once with the server errorCode.
            if (it.success == 1) {
                view.showHireResult(it.data, modelPrice, messageError)
            } else {
                view.showErrorMessage(modelPrice,it.message)
                view.showError(it.errorCode, it.message)
            }
        }, {
            view.hideProgress()
            // Throwables other than the three known exception types are shown with code 999 and
            // their message, which becomes the text "null" when there is none.
            when (it) {
                is LimitException -> {
                    view.showLimitError()
                }
                is ValidationException -> {
                    view.showValidationError()
                }
                is StateException -> {
                    view.showStateError()
                }
                else -> view.showError(999, it.message.toString())
            }

        }))
    }

    /**
     * Pins depend on the count. One point gets a pickup pin. Two points get pickup and destination
     * pins. More points get pickup on the first, destination on the last, and a center-anchored
     * marker on each point in between. An empty list adds nothing.
     */
    override fun showTalentList(waypoints: ArrayList<NewTripBooking.Waypoint>) {

        val count = waypoints.size
        when {
            count == 1 -> {
                // End pins anchor at their bottom-center tip (0.5,1), while intermediate stops
                // anchor at their center.
                addMarker(R.drawable.ic_pickup_pin, waypoints[0].toLatLng(), 0.5f, 1f)
            }
            waypoints.size == 2 -> {
                addMarker(R.drawable.ic_pickup_pin, waypoints[0].toLatLng(), 0.5f, 1f)
                addMarker(
                    R.drawable.ic_destination_pin,
                    waypoints[1].toLatLng(), 0.5f, 1f
                )
            }

            waypoints.size > 2 -> {
                addMarker(R.drawable.ic_pickup_pin, waypoints[0].toLatLng(), 0.5f, 1f)
                addMarker(
                    R.drawable.ic_destination_pin,
                    waypoints[waypoints.size - 1].toLatLng(), 0.5f, 1f
                )

                // Skips both end points, which already have pins. With 4 waypoints, indices 1 and
                // 2 get intermediate markers.
                for (i in 1 until waypoints.size - 1) {
                    val waypoint = waypoints[i]
                    addMarker(
                        R.drawable.ic_marker_amon,
                        waypoint.toLatLng(), 0.5f, 0.5f
                    )
                }
            }
        }
    }


    /**
     * The permission is checked at runtime below, and the my-location layer is turned on only when
     * fine location is granted.
     */
    @SuppressLint("MissingPermission")
    override fun showMap(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.setMaxZoomPreference(19F)
        googleMap.setMinZoomPreference(5f)

        googleMap.uiSettings.setTiltGesturesEnabled(false)
        googleMap.uiSettings.setMapToolbarEnabled(false)
        // When context is null the let yields null, which never equals PERMISSION_GRANTED, so the
        // layer stays off.
        if (context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
            } == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.setMyLocationEnabled(true)
        }
        googleMap.uiSettings.setMyLocationButtonEnabled(false)


        //when the map is moving
        googleMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                // Moves started from code, such as camera updates in this class, leave the flag
                // unchanged.
                userMoved = true
            }
        }
    }

    /**
     * Does nothing until showMap stores the map. flat(true) keeps the icon lying on the map
     * surface, so it rotates and tilts with the map.
     */
    fun addMarker(drawableId: Int, lct: LatLng, anchorX: Float, anchorY: Float) {
        googleMap?.addMarker(
            MarkerOptions()
                .flat(true)
                .position(lct)
                .anchor(anchorX, anchorY)
                .icon(BitmapDescriptorFactory.fromResource(drawableId))
                .zIndex(0f)
        )
    }


    /**
     * Recenters on the stored location at zoomLevel with zero tilt and bearing, either animated or
     * instant. Does nothing if the location or the map is missing.
     */
    override fun setRefreshing(isAnimate: Boolean) {
        if (currentLatLng == null || googleMap == null) return
        val cameraPosition = CameraPosition(currentLatLng!!, zoomLevel, 0f, 0f)
        if (isAnimate) {
            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        }
        userMoved = false
    }

    /**
     * Fits the camera to the booking's first waypoint and the current device location.
     */
    override fun showEmptyState() {
        if (googleMap == null) return

        val builder = LatLngBounds.Builder()
        var count = 0
        MainObj.lastOfferedBooking?.waypoints?.let { list ->
            if (list.size > 0) {
                builder.include(list[0].toLatLng())
                count++
            }
        }

        // Reads MainObj's location fresh each time, unlike showRoute and showProgress, which use
        // the snapshot in currentLatLng.
        MainObj.instance.location?.let {
            builder.include(LatLng(it.latitude, it.longitude))
            count++
        }


        // LatLngBounds.Builder.build() throws when no point was included, so the camera only moves
        // if at least one point was added.
        if (count > 0) {
            val bounds = builder.build()
            val padding = 200
            // A bounds update with padding needs the map view to have been laid out before
            // moveCamera is called.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            googleMap!!.moveCamera(cu)

        }
    }


    /**
     * EventBus calls this on the main thread, and it passes the event's cancelCode to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenCancelTrip(cancelTrip: CancelCodeEvent) {
        view.showStatusCode(cancelTrip.cancelCode)
    }

    /**
     * Fits the camera to every route point plus the stored location. With an empty array and no
     * location it does nothing.
     */
    override fun showRoute(latLngs: Array<LatLng>) {
        if (googleMap == null) return

        val builder = LatLngBounds.Builder()
        var count = 0
        for (point in latLngs) {
            builder.include(point)
            count++
        }

        currentLatLng?.let {
            builder.include(it)
            count++
        }

        if (count > 0) {
            val bounds = builder.build()
            val padding = 200
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            googleMap!!.moveCamera(cu)
        }
    }

    /**
     * Fits the camera to the waypoint at index currentProgress plus the stored location. An
     * out-of-range index leaves only the location.
     */
    override fun showProgress(currentProgress: Int) {
        if (googleMap == null) return

        val builder = LatLngBounds.Builder()
        var count = 0

        MainObj.lastOfferedBooking?.waypoints?.let { list ->
            try {
                val point = list[currentProgress].toLatLng()
                // A null conversion adds no point.
                point?.let {
                    builder.include(it)
                    count++
                }
            } catch (e: IndexOutOfBoundsException) {
                // no waypoint at this index, fit to the current location only
            }
        }

        currentLatLng?.let {
            builder.include(it)
            count++
        }

        if (count > 0) {
            val bounds = builder.build()
            val padding = 200
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            googleMap!!.moveCamera(cu)
        }
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // As in OnTripFrgPresenterImpl: a destroyed screen gets no more events or answers.
        EventBus.getDefault().unregister(this)
        disposables.clear()
    }
}
