/*
 * Starts a free trip for a walk-in passenger from this form. The start button builds a request
 * from the driver's current position and the typed phone and note, stores it in `request` and
 * `waypoints`, and sends it over the socket. The answer arrives on EventBus in onFreeTrip, which
 * merges the stored request and the response into one NewTripBooking. The request must therefore
 * be stored before sending: an answer that arrives with no stored request is treated as a failure.
 * The start button stays disabled from the send until the answer, whatever the outcome.
 */
package com.midero.driver.screen.main.freetrip

import android.content.Context
import android.os.Build
import android.widget.Toast
import app.binding.FragmentFreeTripBinding
import app.trip.TripStatus
import app.trip.AppConstants
import com.google.gson.Gson
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.`object`.BookingRequest
import com.midero.driver.model.eventbus.FreeTripEvent
import com.midero.driver.model.response.NewTripBooking
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.DriverSocketClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A trip for a walk-in passenger: phone and note, swipe to start. start-free-trip goes over the
 * socket from the driver's position; the answer (FreeTripEvent) becomes MainObj.newTripBooking,
 * already started, and the trip screen opens. Offline, the driver goes online first
 * (MainActivity.turnOnFromFreeTrip).
 */
class FreeTripFragment :
    ViewBindingFragment<FreeTripView, MainActivity, FragmentFreeTripBinding>(FragmentFreeTripBinding::inflate),
    FreeTripPresenter2 {

    /**
     * The last request sent, kept so onFreeTrip can copy its fields into the trip; null until a
     * send happens.
     */
    private var request: BookingRequest? = null
    /**
     * The waypoints of the last request: one point at the current location, or empty when no
     * location is known.
     */
    private var waypoints = ArrayList<NewTripBooking.Waypoint>()

    override fun createPresenter(): FreeTripView = FreeTripPresenter(this)

    override fun initViews() {
        // Balanced by the guarded unregister in onDestroyView, so answers that arrive after the
        // view is gone do not reach this fragment.
        EventBus.getDefault().register(this)
        binding.imvBackFrgFreeTrip.setOnClickListener { baseActivity?.popBackStack() }
        binding.btnStartFreeTrip.setOnClickListener { startFreeTrip() }
    }

    private fun startFreeTrip() {
        // With no socket connection nothing is sent; the driver is switched online and must press
        // start again.
        if (!DriverSocketClient.getInstance().isConnected) {
            baseActivity?.turnOnFromFreeTrip()
            Toast.makeText(requireContext(), R.string.start_free_failure, Toast.LENGTH_SHORT).show()
            return
        }
        // A fresh list on each press, so a retry does not add a second point to the previous one.
        waypoints = ArrayList()
        MainObj.getInstance().getLocation()?.let { waypoints.add(NewTripBooking.Waypoint(it.latitude, it.longitude, "", "")) }
        // The fraud id is null when the fragment has no arguments, as when HomeFragment.startTrip
        // adds it.
        val r = BookingRequest(
            Build.MODEL, "Android " + Build.VERSION.RELEASE, Gson().toJson(waypoints),
            binding.edtNoteFrgFreeTrip.text.toString(), binding.edtPhoneFrgFreeTrip.text.toString().trim(),
            arguments?.getString(AppConstants.FRAUD_ID)
        )
        request = r
        // Blocks a second send; onFreeTrip re-enables the button on every answer, success or
        // failure.
        binding.btnStartFreeTrip.isEnabled = false
        DriverSocketClient.getInstance().startFreeTrip(r.toJson())
    }

    /** Answer to start-free-trip. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreeTrip(event: FreeTripEvent) {
        binding.btnStartFreeTrip.isEnabled = true
        val response = event.freeTrip
        val r = request
        if (response == null || response.data == null || r == null) {
            Toast.makeText(requireContext(), R.string.start_free_failure, Toast.LENGTH_SHORT).show()
            return
        }
        val trip = NewTripBooking()
        trip.fillFromFreeTripRequest(r, waypoints)
        // The price is looked up by the response's priceId; it is null when no config data is
        // loaded.
        trip.fillFromFreeTrip(response, MainObj.getInstance().getConfigData()?.getPriceById(response.data.priceId))
        // The server starts the journey at once.
        trip.journeyStatus = 3
        // The same object goes into all three shared fields; OnTripFragment reads newTripBooking,
        // and journeyStatus 3 makes it open at the started step.
        MainObj.newTripBooking = trip
        MainObj.currentTrip = trip
        MainObj.lastOfferedBooking = trip
        baseActivity?.showPaymentMethod(TripStatus.FREE_TRIP)
        baseActivity?.openTripScreen()
    }

    override fun getContext(): Context? = super.getContext()

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
