package com.midero.driver.screen.hiretalent.hiretalent.cancel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentCancelBinding
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.hiretalent.hiretalent.cancel.adapter.CancelReasonAdapter
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.DriverSocketClient
import org.json.JSONObject

/**
 * Cancel of a rental-driver trip: the config's rental reasons plus "other" with free text (at
 * least 5 characters), confirm → cancel-trip over the socket; HireTalentFragment, below it, ends
 * the trip on the server's ack (FinishActivityEvent).
 */
class CancelTripFragment :
    ViewBindingFragment<HireTalentCancelView, MainActivity, FragmentCancelBinding>(FragmentCancelBinding::inflate),
    HireTalentCancelPresenterView {

    private var reasonId = -1
    private var reasonText = ""

    override fun createPresenter(): HireTalentCancelView = CancelTripPresenter(this)

    override fun initViews() {
        binding.imgBack.setOnClickListener { baseActivity?.popBackStack() }
        binding.btnCancel.setOnClickListener { baseActivity?.popBackStack() }
        binding.btnConfirm.setOnClickListener { onCancelRequested() }
        binding.btnConfirm.isEnabled = false
        mPresenter.onCancelled()
    }

    override fun showCancelReasons(cancelReasonAdapter: CancelReasonAdapter) {
        binding.rcvReason.layoutManager = LinearLayoutManager(context)
        binding.rcvReason.adapter = cancelReasonAdapter
    }

    /** No usable reason yet ("other" without its text): confirm stays off. */
    override fun showCancelDialog() {
        binding.btnConfirm.isEnabled = false
    }

    override fun hideCancelDialog() {
        binding.btnConfirm.isEnabled = true
    }

    /** "Other" chosen: the free-text row (at this position) comes into view. */
    override fun showCancelCode(statusCode: Int) {
        binding.rcvReason.scrollToPosition(statusCode)
    }

    /** The chosen reason (id, text). */
    override fun showCancelError(responseCode: Int, message: String) {
        reasonId = responseCode
        reasonText = message
        binding.tvSelectedReason.text = message
    }

    override fun showCancelSuccess() {
        hideCancelDialog()
    }

    override fun onCancelRequested() {
        val trip = MainObj.newTripBooking ?: return
        if (reasonId < 0) return
        binding.btnConfirm.isEnabled = false
        DriverSocketClient.getInstance().cancelTrip(
            JSONObject().put("booking_id", trip.bookingId).put("reason_id", reasonId).put("other_reason", reasonText)
        )
    }

    override fun getContext(): Context? = super.getContext()
}
