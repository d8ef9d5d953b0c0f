/*
 * Drives a one-time answer to a booking offer. initViews shows the offer, acks it on the socket,
 * wires the buttons and starts the countdown. Accept, refuse and timeout all pass through the
 * answered flag, so only the first of them acts. An accept is finished by the AcceptBookingEvent
 * delivered to onAcceptBooking: a filled answer moves to onWaitingStarted, and a failed one asks
 * the presenter to check the booking by id. Every path ends by finishing the host activity, and
 * onDestroyView stops the timer, the EventBus subscription and the presenter.
 */
package com.midero.driver.screen.ontrip.waiting

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WaitBookingFragmentBinding
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.eventbus.AcceptBookingEvent
import com.midero.driver.model.response.NewTripBooking
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.ontrip.OnTripActivity
import com.midero.driver.screen.ontrip.waiting.adapter.WaitingAddressAdapter
import com.midero.driver.utils.DriverSocketClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The new-booking offer shown by OnTripActivity: the booking last offered on the socket
 * (MainObj.lastOfferedBooking), a countdown, and accept/refuse, which go over the socket. An
 * accepted booking becomes MainObj.newTripBooking/currentTrip and MainActivity opens the trip
 * screen (KEY_OPEN_TRIP).
 */
class WaitingConstants :
    ViewBindingFragment<WaitingView, OnTripActivity, WaitBookingFragmentBinding>(WaitBookingFragmentBinding::inflate),
    WaitingPresenter2 {

    /**
     * Taken from MainObj when the view is built. A later offer does not change it.
     */
    private var booking: NewTripBooking? = null
    private var timer: CountDownTimer? = null
    /**
     * Set by the first of accept, refuse or timeout, so the socket never gets both an accept and a
     * refuse.
     */
    private var answered = false

    override fun createPresenter(): WaitingView = WaitingPresenter(this)

    override fun initViews() {
        booking = MainObj.lastOfferedBooking
        val b = booking
        // With no offered booking, the screen closes before any ack, button or timer is set up.
        if (b == null) {
            onWaitingCancelled()
            return
        }
        showBooking(b)
        // The booking was seen: answers the "booking" ack the socket kept.
        DriverSocketClient.getInstance().ackBooking()
        binding.acceptButton.setOnClickListener { accept() }
        binding.acceptPushButton.setOnClickListener { accept() }
        binding.refuseButton.setOnClickListener {
            if (answered) return@setOnClickListener
            answered = true
            timer?.cancel()
            DriverSocketClient.getInstance().refuseBooking()
            onWaitingCancelled()
        }
        startCountdown(b.bookingTimeout)
        // Registered last, so the early return above never registers. onDestroyView checks
        // isRegistered for that reason.
        EventBus.getDefault().register(this)
    }

    private fun showBooking(b: NewTripBooking) {
        binding.customerNameText.text = b.fullNameCustomer ?: ""
        binding.serviceTypeText.text = b.typeName ?: ""
        binding.customerTypeText.text = b.display ?: ""
        binding.paymentTypeText.text = b.paymentMethod ?: ""
        binding.chargeTypeText.text = b.typeCharge.toString()
        binding.discountText.text = b.discount ?: ""
        // The safe call is needed because these views are nullable in the binding: they exist only
        // in some layout variants.
        binding.distanceToMyLocationText?.text = b.distanceToStartPoint.toString()
        binding.tripInfoText?.text = b.extraData ?: b.note ?: ""
        binding.balanceEstimateText.text = b.totalPrice ?: ""
        binding.balanceUnitText.text = b.currency ?: "VND"
        binding.distanceEstimateText.text = b.distance ?: ""
        binding.distanceUnitText.text = "km"
        binding.timeEstimateText.text = b.estimatedTime ?: ""
        binding.timeUnitText.text = getString(R.string.text_min)
        // A missing waypoint list is treated as empty. That leaves the start address blank and
        // shows the no-destination layout.
        val waypoints = b.waypoints ?: ArrayList()
        binding.startAddressText.text = if (waypoints.isNotEmpty()) waypoints[0].geocode else ""
        // Only a pick-up point: the booking has no destination.
        binding.noDestinationLayout.visibility = if (waypoints.size <= 1) View.VISIBLE else View.GONE
        binding.placesList.layoutManager = LinearLayoutManager(context)
        binding.placesList.adapter = WaitingAddressAdapter(waypoints)
    }

    private fun startCountdown(timeoutSeconds: Long) {
        // A timeout of 0 or less falls back to 15 seconds.
        val seconds = if (timeoutSeconds > 0) timeoutSeconds else 15L
        binding.waitTimeText.text = seconds.toString()
        // With 20 seconds, the timer runs 20000 ms and ticks each second. Integer division shows
        // 19 for 19 999 ms left, and so on down.
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive after the view is destroyed, so the binding is only
                // touched while the view exists.
                if (isViewCreated2) binding.waitTimeText.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                onWaitingFinished()
            }
        }.start()
    }

    private fun accept() {
        if (answered) return
        answered = true
        timer?.cancel()
        // Both accept buttons are disabled while the server answer is pending.
        binding.acceptButton.isEnabled = false
        binding.acceptPushButton.isEnabled = false
        // The server's answer comes back as an AcceptBookingEvent on the main thread.
        DriverSocketClient.getInstance().acceptBooking()
    }

    /** The server's answer to accept-booking. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptBooking(event: AcceptBookingEvent) {
        // Without a booking there is nothing to accept into, so the event is ignored.
        val b = booking ?: return
        val accepted = event.objAcceptBooking
        if (accepted != null) {
            // Server data from the accept is merged into the offered booking before it becomes the
            // current trip.
            b.fillFromAcceptBooking(accepted)
            onWaitingStarted()
        } else {
            // The answer failed: the server may still hold the trip, so its status decides.
            if (event.errorMessage != null) {
                Toast.makeText(context, event.errorMessage, Toast.LENGTH_SHORT).show()
            }
            // The loading view stays up while the presenter checks this booking id.
            showLoading()
            mPresenter.showWaitingMessage(b.bookingId)
        }
    }

    /** The booking is the driver's trip now: MainActivity opens the trip screen. */
    override fun onWaitingStarted() {
        val b = booking ?: return
        // All three globals point to the same booking object.
        MainObj.newTripBooking = b
        MainObj.currentTrip = b
        MainObj.lastOfferedBooking = b
        // Without a context there is no navigation, and the activity is not finished either.
        val ctx = context ?: return
        val intent = Intent(ctx, MainActivity::class.java)
        intent.putExtra(KEY_OPEN_TRIP, true)
        intent.putExtra("NEW_PUSH_BOOKING", true)
        // With SINGLE_TOP, a MainActivity already on top receives this intent instead of a new
        // instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // Closes OnTripActivity so the offer screen does not stay on the back stack.
        activity?.finish()
    }

    /** The countdown ran out before the driver answered. */
    override fun onWaitingFinished() {
        // After an accept or refuse, the timer is cancelled, and this guard also covers a finish
        // that races the answer.
        if (answered) return
        answered = true
        context?.let { Toast.makeText(it, R.string.booking_timeout, Toast.LENGTH_SHORT).show() }
        onWaitingCancelled()
    }

    /** The accept failed and the server holds no trip for the driver. */
    override fun refreshWaiting() {
        context?.let { Toast.makeText(it, R.string.driver_accept_booking_error, Toast.LENGTH_SHORT).show() }
        onWaitingCancelled()
    }

    override fun onWaitingCancelled() {
        activity?.finish()
    }

    /**
     * Returns the fragment's own context. This override is declared here, alongside the interface
     * it implements.
     */
    override fun getContext(): Context? = super.getContext()

    /**
     * Stops the countdown so onWaitingFinished cannot fire into a closed screen.
     */
    override fun onDestroyView() {
        timer?.cancel()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /** Extra of the MainActivity intent: open the trip screen of MainObj.currentTrip. */
        const val KEY_OPEN_TRIP = "KEY_OPEN_TRIP"
    }
}
