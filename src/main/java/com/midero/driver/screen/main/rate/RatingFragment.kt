/*
 * Shows the rating screen for one booking: readArguments takes the booking id, avatar link and
 * customer name from the arguments, initView fills the header, and a tap sends the star rating and
 * comment through the RatingPresenter made in createPresenter. The presenter answers through the
 * RatePresenter callbacks, and submitRate, onError, onNetworkError, onRateSkipped and
 * loadRateOptions all end in goBack.
 */
package com.midero.driver.screen.main.rate

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.ImageUtils
import app.binding.FragmentRatingBinding

class RatingFragment :
    ViewBindingFragment<RateView, MainActivity, FragmentRatingBinding>(FragmentRatingBinding::inflate),
    RatePresenter {

    companion object {
        val bookingIdKey = "KEY_BOOKING_ID"
        val linkAvatarKey = "KEY_LINK_AVATAR"
        val nameCustomerKey = "KEY_NAME_CUSTOMER"
    }

    /**
     * These start as empty strings until readArguments runs; an empty bookingId switches the
     * button to the accept label and blocks submission in submitRating.
     */
    private var bookingId: String? = ""
    private var linkAvatar: String? = ""
    private var nameCustomer: String? = ""

    override fun createPresenter(): RateView = RatingPresenter(this)

    override fun readArguments() {
        arguments?.apply {
            bookingId = getString(bookingIdKey)
            linkAvatar = getString(linkAvatarKey)
            nameCustomer = getString(nameCustomerKey)
        }
    }

    override fun getViewContext(): Context? = requireContext()

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvNameCustomer.text = nameCustomer
        ImageUtils.loadImage(requireContext(), linkAvatar, binding.imgAvatar, R.drawable.ic_no_avatar_36dp, R.drawable.ic_no_avatar_36dp)
        if ("" == bookingId) {
            binding.btnRating.setText(getString(R.string.text_accept))
        }
        binding.btnRating.setOnClickListener {
            submitRating()
        }
        binding.imvBack.setOnClickListener {
            onCancelClicked()
        }
    }

    override fun submitRate() {
        Toast.makeText(requireContext(), getString(R.string.thankyou_for_rating), Toast.LENGTH_SHORT).show()
        goBack()
    }

    override fun onHideLoading() {
    }

    fun submitRating() {
        if ("" != bookingId) {
            // The button is disabled so one tap sends one request; nothing in this class enables
            // it again.
            binding.btnRating.setEnabled(false)
            // The float rating is cut to a whole number, so 3.5 stars is sent as "3".
            mPresenter.submitRating(bookingId!!, binding.ratingBar.rating.toInt().toString(), binding.edtComment.text.toString() + "")
        } else {
            Toast.makeText(requireContext(), getString(R.string.rating_not_null), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(errorCode: Int, message: String) {
        // After the base error handling, submitRate still runs, so a failed submission shows the
        // thank-you toast and leaves the screen like a successful one.
        super<ViewBindingFragment>.onError(errorCode, message)
        submitRate()
    }

    override fun onNotify(notifyId: Int) {

    }

    override fun loadRateOptions() {
        goBack()
    }

    override fun onNetworkError() {
        goBack()
    }

    override fun onRateSkipped() {
        goBack()
    }

    /**
     * Needs an attached MainActivity host; baseActivity must be non-null here.
     */
    fun goBack() {
        baseActivity!!.popBackStack()
    }

    fun onCancelClicked() {
        goBack()
    }

}
