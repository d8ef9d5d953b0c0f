/*
 * Presents the on-trip map screen. It keeps the GoogleMap handed over in showTripMap, draws
 * pickup, stop and destination markers, frames the camera around waypoints, a route or the device,
 * and asks the API for the trip status. It reads and writes the shared booking and location held
 * in MainObj. Through EventBus it receives location updates, destination changes and cancel codes;
 * init registers it and onDestroy must run to unregister it. The camera follows location updates
 * until a user gesture moves it, and resumes following after the next setTripLoading call.
 */
package com.midero.driver.screen.main.ontrip

import android.annotation.SuppressLint
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.eventbus.CancelCodeEvent
import com.midero.driver.model.eventbus.LocationEvent2
import com.midero.driver.model.`object`.ObjChangeDestination
import com.midero.driver.model.response.NewTripBooking
import com.midero.driver.network.ApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnTripFrgPresenterImpl(mView: OnTripPresenter) : BasePresenter<OnTripPresenter>(mView), OnTripView {
    /**
     * Stays null until showTripMap runs, and every map operation below does nothing while it is
     * null.
     */
    private var map: GoogleMap? = null
    private val disposables = CompositeDisposable()
    /**
     * Seeded from MainObj when the presenter is built, then replaced by each LocationEvent2 that
     * carries a location.
     */
    private var currentLocation: LatLng? = null
    /**
     * Set by a camera gesture and cleared by setTripLoading. While it is true, location events do
     * not recenter the camera.
     */
    private var userMovedCamera = false
    private val zoomLevel = 16f

    init {
        // Registering in the constructor means the instance receives events from the moment it
        // exists, until onDestroy unregisters it.
        EventBus.getDefault().register(this)
        val lct = MainObj.getInstance().location
        lct?.let { currentLocation = LatLng(it.latitude, it.longitude) }
    }

    override fun showTripCount(padding: Int) {
        context?.let { ctx ->
            val marginLeftRight = (ctx.resources.displayMetrics.widthPixels * 0.03).toInt()
            val marginTopBottom = (ctx.resources.displayMetrics.heightPixels * 0.01).toInt()
            val marginBottom = (ctx.resources.displayMetrics.heightPixels * 0.04 + padding).toInt()
            map?.setPadding(marginLeftRight, marginTopBottom, marginLeftRight, marginBottom)
        }
    }

    @SuppressLint("MissingPermission")
    override fun showTripMap(mMap: GoogleMap) {
        map = mMap
        mMap.setMaxZoomPreference(19f)
        mMap.setMinZoomPreference(5f)
        mMap.uiSettings.setTiltGesturesEnabled(false)
        mMap.uiSettings.setMapToolbarEnabled(false)
        // With no context, let yields null, which never equals PERMISSION_GRANTED, so the
        // my-location layer stays off.
        if (context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
            } == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.setMyLocationEnabled(true)
        }
        // The location dot may be shown, but the built-in recenter button is hidden. Recentering
        // goes through setTripLoading instead.
        mMap.uiSettings.setMyLocationButtonEnabled(false)
        mMap.setOnCameraMoveStartedListener { reason ->
            // 1: the camera was moved by a user gesture
            if (reason == 1) {
                userMovedCamera = true
            }
        }
    }

    @Throws(ValidationException::class, LimitException::class)
    override fun showTripDetail(item: Int, messageError: String) {
        val newTripBooking = MainObj.newTripBooking
        // With no booking in MainObj, an empty id is sent.
        val bookingId: String = if (newTripBooking != null) newTripBooking.bookingId else ""
        val single = ApiClient.getApiService().checkTripStatus(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(single.subscribe({ response ->
            view.hideLoading()
            if (response.success == 1) {
                view.updateTripStatus(response.data, item, messageError)
            } else {
                // A failed envelope is reported twice: onTripError receives the caller's item, and
                // showError receives the server code.
                view.onTripError(item, response.message)
                view.showError(response.errorCode, response.message)
            }
        }, { throwable: Throwable? ->
            view.hideLoading()
            when (throwable) {
                is LimitException -> view.showLimitError()
                is ValidationException -> view.showValidationError()
                is StateException -> view.showStateError()
                else -> view.showError(999, "" + throwable?.message)
            }
        }))
    }

    /**
     * An empty list draws nothing. With 3 waypoints, index 0 gets the pickup pin, index 1 gets
     * ic_destination_1, and index 2 gets the destination pin, because the lastIndex branch is
     * checked before the branch for 2.
     */
    override fun showTripList(waypoints: ArrayList<NewTripBooking.Waypoint>) {
        if (waypoints.size == 1) {
            addMarker(R.drawable.ic_pickup_pin, waypoints[0].toLatLng(), 0.5f, 1f)
        } else if (waypoints.size == 2) {
            addMarker(R.drawable.ic_pickup_pin, waypoints[0].toLatLng(), 0.5f, 1f)
            addMarker(R.drawable.ic_destination_pin, waypoints[1].toLatLng(), 0.5f, 1f)
        } else if (waypoints.size > 2) {
            // Only the first two intermediate stops get their own marker
            for (i in 0 until waypoints.size) {
                when (i) {
                    0 -> addMarker(R.drawable.ic_pickup_pin, waypoints[0].toLatLng(), 0.5f, 1f)
                    waypoints.lastIndex -> addMarker(R.drawable.ic_destination_pin, waypoints[waypoints.size - 1].toLatLng(), 0.5f, 1f)
                    1 -> addMarker(R.drawable.ic_destination_1, waypoints[i].toLatLng(), 0.5f, 0.5f)
                    2 -> addMarker(R.drawable.ic_destination_2, waypoints[i].toLatLng(), 0.5f, 0.5f)
                }
            }
        }
    }

    /**
     * i and j are the anchor fractions. (0.5, 1) puts the bottom centre of the pin on the point,
     * and (0.5, 0.5) centres the icon on it.
     */
    fun addMarker(iconRes: Int, lct: LatLng, i: Float, j: Float) {
        map?.addMarker(
            MarkerOptions()
                .flat(true)
                .position(lct)
                .anchor(i, j)
                .icon(BitmapDescriptorFactory.fromResource(iconRes))
                .zIndex(0f)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changLct(obj: LocationEvent2) {
        // An event without a location keeps the previous position. Even so, the camera is still
        // moved to it, without animation, unless the user has panned.
        obj.location?.let { currentLocation = LatLng(it.latitude, it.longitude) }
        if (!userMovedCamera) {
            setTripLoading(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeDestination(obj: ObjChangeDestination) {
        // Overwrites the shared booking in place, with the numeric values stored as strings. The
        // redraw below happens only when the new waypoints are non-null.
        MainObj.newTripBooking.waypoints = obj.waypoints
        MainObj.newTripBooking.totalPrice = obj.totalPrice.toString()
        MainObj.newTripBooking.discount = obj.discount.toString()
        MainObj.newTripBooking.distance = obj.distance.toString()
        MainObj.newTripBooking.estimatedTime = obj.estimatedTime
        obj.waypoints?.let { showTripList(it) }
        // The view is asked to reload the trip details whether or not markers were drawn.
        view.loadTripDetails()
    }

    override fun setTripLoading(animate: Boolean) {
        // Both a known location and an attached map are required; otherwise the call does nothing
        // and userMovedCamera keeps its value.
        if (currentLocation != null && map != null) {
            // The camera is placed at zoom 16 with tilt and bearing both 0.
            val cameraPosition = CameraPosition(currentLocation!!, zoomLevel, 0f, 0f)
            if (animate) {
                map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            } else {
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            // Resetting the flag lets later location events keep the camera on the device.
            userMovedCamera = false
        }
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // Unregistering stops events from reaching this presenter after teardown, and clearing the
        // disposables drops pending status checks.
        EventBus.getDefault().unregister(this)
        disposables.clear()
    }

    /**
     * Frames the first waypoint of the booking and the device location from MainObj, not the
     * currentLocation field. For example, with one waypoint and a known location, size becomes 2
     * and both points fit inside a 200 px margin.
     */
    override fun showNoTrips() {
        if (map != null) {
            val builder = LatLngBounds.Builder()
            var size = 0
            val newTripBooking = MainObj.newTripBooking
            if (newTripBooking != null && newTripBooking.waypoints != null) {
                val waypoints = MainObj.newTripBooking.waypoints
                if (waypoints.size > 0) {
                    val item = waypoints[0].toLatLng()
                    builder.include(item)
                    size = 1
                }
            }
            if (MainObj.getInstance().location != null) {
                val lct = LatLng(MainObj.getInstance().location.latitude, MainObj.getInstance().location.longitude)
                builder.include(lct)
                size += 1
            }
            // LatLngBounds.Builder.build() throws when no point was included, which is why the
            // camera moves only when size is above 0.
            if (size > 0) {
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200)
                map?.moveCamera(cameraUpdate)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenCancelTrip(cancelTrip: CancelCodeEvent) {
        // Forwards the code from the cancel event to the view's trip selection.
        view.selectTrip(cancelTrip.cancelCode)
    }

    /**
     * Fits the camera to every route point plus the current location, if known. An empty array
     * with no known location leaves the camera where it is.
     */
    override fun drawRoute(lisPoint: Array<LatLng>) {
        if (map != null) {
            var size = 0
            val builder = LatLngBounds.Builder()
            for (polyPoint in lisPoint) {
                builder.include(polyPoint)
                size += 1
            }
            if (currentLocation != null) {
                builder.include(currentLocation!!)
                size += 1
            }
            if (size > 0) {
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200)
                map?.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * status is used as an index into the waypoints. For example, status 1 frames the second
     * waypoint together with the device.
     */
    override fun showTripStatus(status: Int) {
        if (map != null) {
            var size = 0
            val builder = LatLngBounds.Builder()
            try {
                // A null booking or waypoint list makes item null, so only the current location is
                // framed.
                val item = MainObj.newTripBooking?.waypoints?.get(status)?.toLatLng()
                if (item != null) {
                    builder.include(item)
                    size++
                }
            } catch (e: IndexOutOfBoundsException) {
                // No waypoint at this index: only the current location is used
            }

            if (currentLocation != null) {
                builder.include(currentLocation!!)
                size += 1
            }
            if (size > 0) {
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200)
                map?.moveCamera(cameraUpdate)
            }
        }
    }

}
