/*
 * Drives a booked trip from going to the pick-up to drop-off or cancel. initViews takes the trip
 * from MainObj.newTripBooking, picks the starting step, registers for EventBus, subscribes to
 * socket cancel and destination events, fills the view and wires the clicks. Clicks only send
 * socket requests. The step changes in the EventBus answers (onArrived, onStartJourney,
 * onFinishPoint) or from a presenter status check (updateTripStatus), and each change calls
 * showStep to pick the visible buttons. The trip object in MainObj is mutated in place
 * (journeyInfoId, sequencePoint, start time). It ends either at checkout (onStopJourney) or
 * through endTrip, which clears it.
 */
package com.midero.driver.screen.main.ontrip

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OnTripFragmentBinding
import app.trip.TripStatus
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.canceltrip.CancelReasonListener
import com.midero.driver.dialog.canceltrip.CancelTripDialog
import com.midero.driver.dialog.checkpayment.PaymentDialog
import com.midero.driver.dialog.checkpayment.PaymentListener
import com.midero.driver.dialog.info.CustomerInfoDialog
import com.midero.driver.model.eventbus.ApiResultEvent
import com.midero.driver.model.eventbus.FinishActivityEvent
import com.midero.driver.model.eventbus.FinishPointEvent
import com.midero.driver.model.eventbus.JourneyErrorEvent
import com.midero.driver.model.eventbus.StopJourneyEvent
import com.midero.driver.model.response.NewTripBooking
import com.midero.driver.network.dto.TripPaymentInfo
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.checkout.CheckOutFragment
import com.midero.driver.screen.main.electroniccontract.ElectronicContractFragment
import com.midero.driver.screen.main.electroniccontract.adapter.AddressListAdapter
import com.midero.driver.utils.DriverSocketClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The booked trip (MainObj.newTripBooking): "arrived" then "pick up" on btnPickUp, a finish per
 * intermediate stop on btnFinishPoint, "drop off" on btnDrofOff (stop-journey → CheckOutFragment),
 * call, chat, navigation, cancel with a reason and the electronic contract. Every step goes over
 * the socket; its answer comes back on EventBus.
 */
class OnTripFragment :
    ViewBindingFragment<OnTripView, MainActivity, OnTripFragmentBinding>(OnTripFragmentBinding::inflate),
    OnTripPresenter {

    /** 0 going to the pick-up, 1 arrived, 2 on the way (journey started). */
    private var step = STEP_COMING
    /**
     * Kept so its loading state can be shown and the dialog dismissed when the server confirms the
     * cancel.
     */
    private var cancelDialog: CancelTripDialog? = null

    override fun createPresenter(): OnTripView = OnTripFrgPresenterImpl(this)

    override fun initViews() {
        val trip = MainObj.newTripBooking
        // With no trip the fragment returns to home before registering for anything;
        // onDestroyView's guarded unregister covers that case.
        if (trip == null) {
            baseActivity?.showHomeScreen()
            return
        }
        // A resumed trip starts where the server left it, a free trip already started (journey_status 3).
        if (trip.journeyStatus == 3) step = STEP_STARTED
        EventBus.getDefault().register(this)
        // A customer cancel arrives on "cancel-trip"; a changed destination on "change-destination".
        DriverSocketClient.getInstance().subscribeCancelTrip()
        DriverSocketClient.getInstance().subscribeChangeDestination()
        loadTripDetails()
        setupClicks(trip)
        baseActivity?.showPaymentMethod(TripStatus.READY)
        // requireArguments0 returns an empty Bundle when there are no arguments, so OPEN_CHAT then
        // reads false.
        if (requireArguments0().getBoolean("OPEN_CHAT", false)) baseActivity?.openChatIfNeeded(true)
        // A resumed trip asks the server for its status; updateTripStatus can move the step to
        // started.
        if (trip.isResumeTrip) mPresenter.showTripDetail(step, "")
    }

    private fun requireArguments0(): Bundle = arguments ?: Bundle()

    private fun setupClicks(trip: NewTripBooking) {
        binding.btnPickUp.setOnClickListener {
            val data = JSONObject().put("booking_id", trip.bookingId)
            // One button serves two steps: "arrived" while coming, "start" once arrived. showStep
            // hides it after the start.
            if (step == STEP_COMING) {
                DriverSocketClient.getInstance().sendArrivedJourney(data)
            } else {
                DriverSocketClient.getInstance().sendStartJourney(data)
            }
        }
        binding.btnFinishPoint.setOnClickListener {
            // The stop counter moves only when FinishPointEvent confirms it.
            DriverSocketClient.getInstance().finishPoint(trip.bookingId)
        }
        binding.btnDrofOff.setOnClickListener {
            // The finished-stop count goes with the stop request.
            val journey = JSONObject()
                .put("distance", trip.distanceOnTrip)
                .put("sequence_point", trip.sequencePoint)
            DriverSocketClient.getInstance().stopJourney(
                JSONObject().put("booking_id", trip.bookingId)
                    .put("journey_info_id", trip.journeyInfoId)
                    .put("journey_info", journey)
            )
        }
        binding.btnCallFrgOnTrip.setOnClickListener { dial(trip.phoneNumber) }
        binding.layoutCallCustomer.setOnClickListener { dial(trip.phoneNumber) }
        binding.btnChatFrgOntrip.setOnClickListener { baseActivity?.openChatIfNeeded(true) }
        binding.layoutChatCustomer.setOnClickListener { baseActivity?.openChatIfNeeded(true) }
        binding.btnCallSupportOnTrip?.setOnClickListener {
            // A missing hotline becomes null, and dial then does nothing.
            dial(MainObj.getInstance().getLoginData()?.getCompany()?.getHotline()?.toString())
        }
        // The customer's card: avatar, name and a QR of the phone number.
        binding.circleImvAvataCustomer.setOnClickListener {
            CustomerInfoDialog(requireContext(), trip.avatar, trip.fullNameCustomer, trip.phoneNumber).show()
        }
        // The fare and the payment method; "pay now" asks the server for the trip's payment status.
        binding.layoutTypePayment.setOnClickListener {
            PaymentDialog(requireContext(), message = binding.tvBalanceEstimate.text.toString(), buttonText = trip.paymentMethod,
                callback = object : PaymentListener { override fun onPayNow() = mPresenter.showTripDetail(step, "") }).show()
        }
        binding.btnNavigationFrgOnTrip.setOnClickListener { navigate(trip) }
        binding.btnMyLctOnTrip.setOnClickListener { mPresenter.setTripLoading(true) }
        binding.btnCancelOnTrip.setOnClickListener { showCancelDialog(trip) }
        binding.layoutCancelTrip.setOnClickListener { showCancelDialog(trip) }
        binding.layoutElectronicContract.setOnClickListener {
            val fragment = ElectronicContractFragment()
            fragment.arguments = Bundle().apply { putString(ElectronicContractFragment.BOOKING_ID, trip.bookingId) }
            baseActivity?.addFragment(fragment, true)
        }
    }

    /** Shows the trip and the buttons of the current step. */
    override fun loadTripDetails() {
        val trip = MainObj.newTripBooking ?: return
        binding.tvNameCustomerOnTrip.text = trip.fullNameCustomer ?: ""
        binding.tvNameCustomer.text = trip.fullNameCustomer ?: ""
        binding.tvPhoneNumberCustomer.text = trip.phoneNumber ?: ""
        binding.tvCustomerPhone?.text = trip.phoneNumber ?: ""
        binding.tvNameServiceVehicle.text = trip.typeName ?: ""
        binding.tvTypePayment.text = trip.paymentMethod ?: ""
        binding.tvNoteToDriver.text = trip.note ?: ""
        // The note row is hidden when the note is null or empty.
        binding.layoutNote.visibility = if (trip.note.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvBalanceEstimate.text = trip.totalPrice ?: ""
        binding.tvDistanceEstimate.text = trip.distance ?: ""
        binding.tvTimeEstimate.text = trip.estimatedTime ?: ""
        val places = ArrayList<String>()
        // A null geocode becomes an empty string, so the list keeps one row per waypoint.
        trip.waypoints?.forEach { places.add(it.geocode ?: "") }
        binding.recyclerPlaceFrgOnTrip.layoutManager = LinearLayoutManager(context)
        binding.recyclerPlaceFrgOnTrip.adapter = AddressListAdapter(places, requireContext())
        trip.waypoints?.let { mPresenter.showTripList(it) }
        showStep()
    }

    private fun showStep() {
        val trip = MainObj.newTripBooking ?: return
        val stops = trip.waypoints?.size ?: 0
        when (step) {
            STEP_COMING -> {
                binding.tvStateFrgOntrip.text = getString(R.string.pick_up_customer)
                binding.btnPickUp.visibility = View.VISIBLE
                binding.btnFinishPoint.visibility = View.GONE
                binding.btnDrofOff.visibility = View.GONE
                binding.layoutCancelTrip.visibility = View.VISIBLE
            }
            STEP_ARRIVED -> {
                binding.tvStateFrgOntrip.text = getString(R.string.confirm_pick_up)
                binding.btnPickUp.visibility = View.VISIBLE
                binding.btnFinishPoint.visibility = View.GONE
                binding.btnDrofOff.visibility = View.GONE
                binding.layoutCancelTrip.visibility = View.VISIBLE
            }
            else -> {
                binding.tvStateFrgOntrip.text = getString(R.string.on_trip)
                binding.btnPickUp.visibility = View.GONE
                // Intermediate stops are waypoints 1 .. size-2; sequencePoint counts the finished ones.
                val stopsLeft = stops - 2 - trip.sequencePoint
                binding.btnFinishPoint.visibility = if (stopsLeft > 0) View.VISIBLE else View.GONE
                binding.btnDrofOff.visibility = if (stopsLeft > 0) View.GONE else View.VISIBLE
                binding.layoutCancelTrip.visibility = View.GONE
            }
        }
        // Status index: 0 before the start, then sequencePoint + 1 (1 right after start, 2 after
        // the first finished stop).
        mPresenter.showTripStatus(if (step == STEP_STARTED) trip.sequencePoint + 1 else 0)
    }

    /** Answer to arrived-journey. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArrived(event: ApiResultEvent) {
        // Only success == 1 moves to arrived; anything else shows the server's message.
        if (event.success == 1) {
            step = STEP_ARRIVED
            showStep()
        } else {
            showToast(event.message)
        }
    }

    /** Answer to start-journey: the journey id on success, else the server's message. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartJourney(event: JourneyErrorEvent) {
        val trip = MainObj.newTripBooking ?: return
        if (event.journeyId != null) {
            // The journey id is kept on the trip because the drop-off request sends it as
            // journey_info_id.
            trip.journeyInfoId = event.journeyId
            // The start time is stored as epoch milliseconds in string form.
            trip.setStartTime(System.currentTimeMillis().toString())
            step = STEP_STARTED
            showStep()
        } else {
            showToast(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishPoint(event: FinishPointEvent) {
        val trip = MainObj.newTripBooking ?: return
        if (event.finishPoint != null) {
            // A null finishPoint leaves the counter unchanged and shows the generic error string.
            trip.sequencePoint = trip.sequencePoint + 1
            showStep()
        } else {
            showToast(getString(R.string.error_999))
        }
    }

    /** Answer to stop-journey: the result goes to the checkout screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopJourney(event: StopJourneyEvent) {
        val result = event.stopJourneyResult
        if (result != null) {
            baseActivity?.showPaymentMethod(TripStatus.WAIT_PAYMENT)
            val checkout = CheckOutFragment()
            checkout.arguments = Bundle().apply { putParcelable(CheckOutFragment.TAG, result) }
            // The checkout replaces this screen, and the false flag is passed for the back stack.
            baseActivity?.replaceFragment(checkout, false)
        } else {
            showToast(event.messageError)
        }
    }

    /** The server has taken the driver's cancel. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTripCancelled(event: FinishActivityEvent) {
        // The dialog is dismissed first so its loading state does not remain over the home screen.
        cancelDialog?.dismiss()
        context?.let { Toast.makeText(it, R.string.cancel_trip_success, Toast.LENGTH_SHORT).show() }
        endTrip()
    }

    /** A cancel code from the socket (customer cancel, trip gone, wrong step). */
    override fun selectTrip(index: Int) {
        val ctx = context ?: return
        // Codes 1001 and 0 show the customer-cancel text; any other code shows the generic
        // trip-cancelled text.
        val message = when (index) {
            1001, 0 -> ctx.getString(R.string.customer_cancel_trip)
            else -> ctx.getString(R.string.trip_is_cancel)
        }
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
        endTrip()
    }

    override fun updateTripStatus(info: TripPaymentInfo, paymentType: Int, orderId: String) {
        val trip = MainObj.newTripBooking ?: return
        // Status 3 is the started journey, as in initViews; any other status leaves the step and
        // only redraws.
        if (info.status == 3) {
            if (info.journeyInfoId != null) trip.journeyInfoId = info.journeyInfoId
            step = STEP_STARTED
        }
        showStep()
    }

    override fun onTripError(status: Int, message: String) {
        showToast(message)
    }

    /** A status check that failed outside the server's codes (999); the server's own codes show through onTripError. */
    override fun showError(errorCode: Int, message: String) {
        // Other codes show nothing here.
        if (errorCode == 999) showToast(message)
    }

    private fun endTrip() {
        // Both shared trip references are cleared before going home, so a later OnTripFragment
        // finds no trip and returns to home.
        MainObj.newTripBooking = null
        MainObj.currentTrip = null
        baseActivity?.showPaymentMethod(TripStatus.END_TRIP)
        baseActivity?.showHomeScreen()
    }

    private fun showCancelDialog(trip: NewTripBooking) {
        // With no config data or an empty reason list, no cancel dialog opens.
        val reasons = MainObj.getInstance().getConfigData()?.cancelReasons ?: return
        if (reasons.isEmpty()) return
        cancelDialog = CancelTripDialog(requireContext(), ArrayList(reasons), object : CancelReasonListener {
            override fun onReasonSelected(id: Int, content: String) {
                // The dialog shows loading until onTripCancelled or a cancel code ends the trip.
                cancelDialog?.showLoading()
                DriverSocketClient.getInstance().cancelTrip(
                    JSONObject().put("booking_id", trip.bookingId)
                        .put("reason_id", id)
                        .put("other_reason", content)
                )
            }
        })
        // The dialog was assigned just above.
        cancelDialog!!.show()
    }

    private fun dial(phone: String?) {
        if (phone.isNullOrEmpty()) return
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())))
    }

    /** Google Maps navigation to the next point: the pick-up, or the next stop once started. */
    private fun navigate(trip: NewTripBooking) {
        val points = trip.waypoints ?: return
        if (points.isEmpty()) return
        // Example: started, 3 points, sequencePoint 0 gives index 1 (the next stop); with
        // sequencePoint 5 the index is clamped to 2, the last point. Before the start it is 0, the
        // pick-up.
        val index = if (step == STEP_STARTED) minOf(trip.sequencePoint + 1, points.size - 1) else 0
        val p = points[index]
        // x is written first and y second in the "lat,lng" query.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + p.x + "," + p.y))
        try {
            // Without an app that handles the navigation URI, startActivity throws and the
            // exception message is shown instead.
            startActivity(intent)
        } catch (e: Exception) {
            showToast(e.message)
        }
    }

    override fun showToast(message: String?) {
        // Returns quietly once the fragment is detached, and empty messages are not shown.
        val ctx = context ?: return
        if (!message.isNullOrEmpty()) Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }

    override fun getContext(): Context? = super.getContext()

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // The presenter is released together with the view.
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * The values of `step`; showStep treats any value other than COMING or ARRIVED as started.
     */
    companion object {
        const val STEP_COMING = 0
        const val STEP_ARRIVED = 1
        const val STEP_STARTED = 2
    }
}
