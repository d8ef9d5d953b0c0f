/*
 * Runs a rental-driver trip through the steps in status, with the arrived flag splitting the first
 * step into "slide to report arrival" and "slide to confirm the vehicle". Each slider either sends
 * a socket request or opens a photo screen. The answers come back as EventBus events on the main
 * thread, and the handlers change status or arrived only on success. After each change showStatus
 * picks the one visible slider and the heading. The fragment registers on EventBus in initViews
 * and unregisters in onDestroyView; ending or cancelling the trip clears both trips held in
 * MainObj and returns to the home screen.
 */
package com.midero.driver.screen.hiretalent.hiretalent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OntripHireTalentBinding
import app.trip.TripStatus
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.eventbus.ApiResponseEvent
import com.midero.driver.model.eventbus.ApiResultEvent
import com.midero.driver.model.eventbus.FinishActivityEvent
import com.midero.driver.model.eventbus.JourneyErrorEvent
import com.midero.driver.model.eventbus.RefreshEvent
import com.midero.driver.model.eventbus.StopJourneyEvent
import com.midero.driver.network.dto.TripPaymentInfo
import com.midero.driver.screen.hiretalent.capture.CaptureFragment
import com.midero.driver.screen.hiretalent.confirm.VehicleConfirmFragment
import com.midero.driver.screen.hiretalent.hiretalent.cancel.CancelTripFragment
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.checkout.CheckOutFragment
import com.midero.driver.screen.main.electroniccontract.ElectronicContractFragment
import com.midero.driver.screen.ontrip.waiting.adapter.StepAdapter
import com.midero.driver.utils.DriverSocketClient
import com.ncorti.slidetoact.SlideToActView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Rental-driver trip (serviceType RENTAL_DRIVER): arrive, confirm the vehicle with before-photos
 * (VehicleConfirmFragment → CaptureFragment, which posts 400 when they are uploaded), start, and
 * drop off after the after-photos (RefreshEvent), then the checkout screen.
 */
class HireTalentFragment :
    ViewBindingFragment<HireTalentView, MainActivity, OntripHireTalentBinding>(OntripHireTalentBinding::inflate),
    HireTalentPresenterView {

    /**
     * Changed only by the event handlers and showHireResult; a resumed trip may begin at start
     * instead.
     */
    private var status = HireTalent.Status.arrived
    /**
     * Set true once the arrived-journey answer succeeds and never reset; within the arrived step
     * it swaps btnPickUp for btnConfirmVehicle.
     */
    private var arrived = false
    /**
     * Built in initViews; showStatus and onStopJourney push each new status into it.
     */
    private var stepAdapter: StepAdapter? = null

    override fun createPresenter(): HireTalentView = HireTalentPresenter(this)

    /**
     * Without a trip in MainObj.newTripBooking the method returns before registering on EventBus,
     * so no handler of this fragment can run.
     */
    override fun initViews() {
        val trip = MainObj.newTripBooking
        if (trip == null) {
            baseActivity?.showHomeScreen()
            return
        }
        // This is set before the StepAdapter is built, so a resumed trip whose journeyStatus is 3
        // opens with the places and buttons of a started trip.
        if (trip.isResumeTrip && trip.journeyStatus == 3) status = HireTalent.Status.start
        // Registration comes only after the trip check; onDestroyView checks isRegistered because
        // of that early return.
        EventBus.getDefault().register(this)
        DriverSocketClient.getInstance().subscribeCancelTrip()
        DriverSocketClient.getInstance().subscribeChangeDestination()
        binding.tvNameCustomerOnTrip.text = trip.fullNameCustomer ?: ""
        binding.tvNameCustomer.text = trip.fullNameCustomer ?: ""
        binding.tvPhoneNumber.text = trip.phoneNumber ?: ""
        binding.tvBooker.text = trip.bookFor?.name ?: ""
        binding.tvNameServiceVehicle.text = trip.typeName ?: ""
        binding.tvTypePayment.text = trip.paymentMethod ?: ""
        binding.tvNoteToDriver.text = trip.note ?: ""
        binding.tvBalanceEstimate.text = trip.totalPrice ?: ""
        binding.tvDistanceEstimate.text = trip.distance ?: ""
        binding.tvTimeEstimate.text = trip.estimatedTime ?: ""
        // There is one entry per waypoint, with "" for a missing geocode, so the positions in the
        // list match the waypoints.
        val places = ArrayList<String>()
        trip.waypoints?.forEach { places.add(it.geocode ?: "") }
        stepAdapter = StepAdapter(places, requireContext(), status)
        binding.recyclerPlaceFrgOnTrip.layoutManager = LinearLayoutManager(context)
        binding.recyclerPlaceFrgOnTrip.adapter = stepAdapter
        // The presenter gets the talent list only when the trip has waypoints.
        trip.waypoints?.let { mPresenter.showTalentList(it) }
        setupClicks(trip.bookingId)
        baseActivity?.showPaymentMethod(TripStatus.READY)
        if (arguments?.getBoolean("OPEN_CHAT", false) == true) baseActivity?.openChatIfNeeded(true)
        if (trip.isResumeTrip) mPresenter.showLoadError(0, "")
        // This runs last, so the buttons and heading match status, including a resumed trip set to
        // start above.
        showStatus()
    }

    /**
     * The slider is reset before the action runs, so it can be slid again if the request fails or
     * no answer comes.
     */
    private fun onSlide(view: SlideToActView, action: () -> Unit) {
        view.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                view.resetSlider()
                action()
            }
        }
    }

    private fun setupClicks(bookingId: String) {
        onSlide(binding.btnPickUp) {
            // The answer arrives as ApiResultEvent in onArrived.
            DriverSocketClient.getInstance().sendArrivedJourney(JSONObject().put("booking_id", bookingId))
        }
        onSlide(binding.btnConfirmVehicle) {
            // The before-photo upload started from this screen later posts the Int 400 that
            // onPhotosUploaded waits for.
            baseActivity?.addFragment(VehicleConfirmFragment(), true)
        }
        onSlide(binding.btnConfirmArrival) {
            // The answer arrives as JourneyErrorEvent in onStartJourney; a journeyId in it means
            // the trip started.
            DriverSocketClient.getInstance().sendStartJourney(JSONObject().put("booking_id", bookingId))
        }
        onSlide(binding.btnDrofOff) {
            // The after-photos come first; their upload ends in RefreshEvent.
            val fragment = CaptureFragment(false)
            fragment.arguments = Bundle().apply { putBoolean("isAfter", true) }
            baseActivity?.addFragment(fragment, true)
        }
        // The phone number is read from MainObj at tap time, not when the listener is set, so a
        // trip cleared by then dials nothing.
        binding.btnCallFrgOnTrip.setOnClickListener { dial(MainObj.newTripBooking?.phoneNumber) }
        binding.layoutCallCustomer.setOnClickListener { dial(MainObj.newTripBooking?.phoneNumber) }
        binding.btnCallSupportOnTrip.setOnClickListener {
            // Any null along the chain from login data to hotline ends as null, and dial then does
            // nothing.
            dial(MainObj.getInstance().getLoginData()?.getCompany()?.getHotline()?.toString())
        }
        binding.btnMyLctOnTrip.setOnClickListener { mPresenter.setRefreshing(true) }
        binding.btnCancelOnTrip.setOnClickListener { showCancelDialog(bookingId) }
        binding.layoutCancelTrip.setOnClickListener { showCancelDialog(bookingId) }
        binding.layoutElectronicContract.setOnClickListener {
            val fragment = ElectronicContractFragment()
            fragment.arguments = Bundle().apply { putString(ElectronicContractFragment.BOOKING_ID, bookingId) }
            baseActivity?.addFragment(fragment, true)
        }
    }

    /**
     * The rules, checked case by case: arrived without the flag shows only btnPickUp and the
     * pick_up_customer heading. Arrived with the flag shows only btnConfirmVehicle and
     * confirm_pick_up. Confirmation shows btnConfirmArrival, also with confirm_pick_up. Start
     * shows btnDrofOff with on_trip and hides the cancel row. Stop shows no slider.
     */
    private fun showStatus() {
        stepAdapter?.updateStatus(status)
        binding.btnPickUp.visibility = if (status == HireTalent.Status.arrived && !arrived) View.VISIBLE else View.GONE
        binding.btnConfirmVehicle.visibility = if (status == HireTalent.Status.arrived && arrived) View.VISIBLE else View.GONE
        binding.btnConfirmArrival.visibility = if (status == HireTalent.Status.confirmation) View.VISIBLE else View.GONE
        binding.btnDrofOff.visibility = if (status == HireTalent.Status.start) View.VISIBLE else View.GONE
        binding.layoutCancelTrip.visibility = if (status == HireTalent.Status.start) View.GONE else View.VISIBLE
        binding.tvStateFrgOntrip.text = getString(
            when (status) {
                HireTalent.Status.arrived -> if (arrived) R.string.confirm_pick_up else R.string.pick_up_customer
                HireTalent.Status.confirmation -> R.string.confirm_pick_up
                else -> R.string.on_trip
            }
        )
    }

    /** Answer to arrived-journey. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArrived(event: ApiResultEvent) {
        // Any other value leaves the flag unset and shows the server message; showToast drops a
        // null or empty one.
        if (event.success == 1) {
            arrived = true
            showStatus()
        } else showToast(event.message)
    }

    /** The before-photos are uploaded (CaptureFragment posts 400): the vehicle is confirmed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotosUploaded(code: Int?) {
        // This subscriber receives every Integer posted on EventBus. Only 400 while still in the
        // arrived step sends the confirmation, so a 400 posted after the vehicle is confirmed
        // sends nothing.
        if (code == 400 && status == HireTalent.Status.arrived) {
            DriverSocketClient.getInstance().sendVehicleConfirmation(
                JSONObject().put("booking_id", MainObj.newTripBooking?.bookingId)
            )
        }
    }

    /** Answer to vehicle-confirmation. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleConfirmed(event: ApiResponseEvent) {
        // On success the step moves from arrived to confirmation, which shows btnConfirmArrival.
        if (event.success == 1) {
            status = HireTalent.Status.confirmation
            showStatus()
        } else showToast(event.message)
    }

    /** Answer to start-journey. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartJourney(event: JourneyErrorEvent) {
        // The journeyId is kept on the trip because onAfterPhotos sends it as journey_info_id.
        if (event.journeyId != null) {
            MainObj.newTripBooking?.journeyInfoId = event.journeyId
            status = HireTalent.Status.start
            showStatus()
        } else showToast(event.errorMessage)
    }

    /** The after-photos are confirmed: the trip stops. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAfterPhotos(event: RefreshEvent) {
        val trip = MainObj.newTripBooking ?: return
        // A RefreshEvent outside the start step sends no stop request.
        if (status != HireTalent.Status.start) return
        // journey_info_id comes from onStartJourney or showHireResult, and the distance from the
        // trip's distanceOnTrip.
        DriverSocketClient.getInstance().stopJourney(
            JSONObject().put("booking_id", trip.bookingId)
                .put("journey_info_id", trip.journeyInfoId)
                .put("journey_info", JSONObject().put("distance", trip.distanceOnTrip))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopJourney(event: StopJourneyEvent) {
        val result = event.stopJourneyResult
        // A null result means the stop failed: the step stays at start, so btnDrofOff remains.
        if (result != null) {
            status = HireTalent.Status.stop
            stepAdapter?.updateStatus(status)
            baseActivity?.showPaymentMethod(TripStatus.WAIT_PAYMENT)
            val checkout = CheckOutFragment()
            checkout.arguments = Bundle().apply { putParcelable(CheckOutFragment.TAG, result) }
            // The back stack is cleared before CheckOutFragment replaces this screen, so Back
            // cannot return to the trip steps.
            baseActivity?.clearBackStack()
            baseActivity?.replaceFragment(checkout, false)
        } else showToast(event.messageError)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTripCancelled(event: FinishActivityEvent) {
        // The ack arrives while CancelTripFragment sits on top; clearing the back stack removes it
        // before endTrip goes home.
        baseActivity?.clearBackStack()
        context?.let { Toast.makeText(it, R.string.cancel_trip_success, Toast.LENGTH_SHORT).show() }
        endTrip()
    }

    /** A cancel code from the socket (customer cancel, trip gone, wrong step). */
    override fun showStatusCode(statusCode: Int) {
        // Codes 1001 and 0 show customer_cancel_trip; every other code shows trip_is_cancel. In
        // both cases the trip ends.
        context?.let {
            Toast.makeText(it, if (statusCode == 1001 || statusCode == 0) R.string.customer_cancel_trip else R.string.trip_is_cancel, Toast.LENGTH_LONG).show()
        }
        endTrip()
    }

    override fun showErrorMessage(responseCode: Int, message: String) {
        showToast(message)
    }

    /** The server's status of a resumed trip: 3 = started. */
    override fun showHireResult(tripPaymentInfo: TripPaymentInfo, responseCode: Int, message: String) {
        // Only server status 3 moves the step to start. The journeyInfoId is replaced only when
        // the server sent one, and showStatus runs in every case.
        if (tripPaymentInfo.status == 3) {
            if (tripPaymentInfo.journeyInfoId != null) MainObj.newTripBooking?.journeyInfoId = tripPaymentInfo.journeyInfoId
            status = HireTalent.Status.start
        }
        showStatus()
    }

    /**
     * Both MainObj trip fields are cleared before going home, so a later screen finds no trip in
     * progress.
     */
    private fun endTrip() {
        MainObj.newTripBooking = null
        MainObj.currentTrip = null
        baseActivity?.showPaymentMethod(TripStatus.END_TRIP)
        baseActivity?.showHomeScreen()
    }

    /** The rental variant of the cancel: its own screen with the rental reasons. */
    private fun showCancelDialog(bookingId: String) {
        // CancelTripFragment reads the booking from MainObj.newTripBooking when it sends
        // cancel-trip.
        baseActivity?.addFragment(CancelTripFragment(), true)
    }

    private fun dial(phone: String?) {
        // A null or empty number does nothing. The number is trimmed, and ACTION_DIAL opens the
        // dialer with it filled in without placing the call.
        if (phone.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())))
    }

    override fun showToast(message: String?) {
        // If the fragment is detached (no context), or the message is null or empty, no toast is
        // shown.
        val ctx = context ?: return
        if (!message.isNullOrEmpty()) Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }

    override fun getContext(): Context? = super.getContext()

    override fun onDestroyView() {
        // initViews may have returned before registering, so the fragment unregisters only if it
        // is registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        mPresenter.onDestroy()
        super.onDestroyView()
    }
}
