/*
 * The arguments are read in readArguments before initViews lays the trip out and asks the
 * presenter for the detail and, for a finished trip, the payment state. The presenter answers
 * through onHistoryLoaded, showPaid, showUnpaid and onCancelSuccess; each returns at once if
 * isViewCreated2 is false, so a late answer does not touch a destroyed view. The late fee travels
 * from EnterPriceHistoryFragment into onActivityResult, updates the row in place and is then
 * forwarded to this fragment's own target with ITEM_POS_KEY added. The two dialogs are kept in
 * fields so onDestroyView can dismiss them.
 */
package com.midero.driver.screen.history.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.HistoryDetailBinding
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.dialog.report.ReportListener
import com.midero.driver.dialog.report.TripReasonsDialog
import com.midero.driver.model.response.BookingDetailResponse
import com.midero.driver.model.response.HistoryDataResponse
import com.midero.driver.model.response.SendFeeResponse
import com.midero.driver.screen.history.HistoryActivity
import com.midero.driver.screen.history.content.HistoryContentFragment.HistoryArgs
import com.midero.driver.screen.history.enterprice.EnterPriceHistoryFragment
import com.midero.driver.screen.history.qrpay.QrHistoryFragment
import com.midero.driver.screen.history.receipt.FragmentReceipt
import com.midero.driver.utils.NumberUtils
import com.midero.driver.utils.toast.ToastUtils

/**
 * Detail of one history trip. The row comes in the arguments under SUCCESS_KEY (a finished trip,
 * with ITEM_POS_KEY and a target fragment for the fee result) or CANCEL_KEY (a cancelled trip).
 * The server detail adds the payment method and the cancel reason; a finished trip can be rated,
 * reported, checked for payment, have its receipt or QR codes shown, and get its late fee sent.
 */
class HistoryDetailFragment : ViewBindingFragment<HistoryDetailView, HistoryActivity, HistoryDetailBinding>(
    HistoryDetailBinding::inflate
), HistoryDetailPresenter, BaseView3 {

    /**
     * Null when neither key held a row; initViews then sets up only the back button.
     */
    private var history: HistoryDataResponse.ItemHistories? = null
    /**
     * True only when SUCCESS_KEY gave nothing and CANCEL_KEY gave a row.
     */
    private var isCancel = false
    /**
     * Stays -1 when the arguments have no ITEM_POS_KEY; it is sent back as is with the fee result.
     */
    private var itemPos = -1
    /**
     * Null until onHistoryLoaded runs; openReceipt passes whatever it holds at that moment.
     */
    private var paymentMethod: String? = null
    private var reasonsDialog: TripReasonsDialog? = null
    private var cashDialog: ConfirmDialog? = null

    override fun createPresenter(): HistoryDetailView = BookingDetailPresenter(this)

    override fun getViewContext(): Context? = context

    /**
     * SUCCESS_KEY is read first. A bundle holding both keys is therefore treated as a finished
     * trip, and isCancel stays false.
     */
    override fun readArguments() {
        arguments?.let {
            history = it.getParcelable(HistoryArgs.SUCCESS_KEY)
            if (history == null) {
                history = it.getParcelable(HistoryArgs.CANCEL_KEY)
                isCancel = history != null
            }
            itemPos = it.getInt(HistoryArgs.ITEM_POS_KEY, -1)
        }
    }

    override fun initViews() {
        binding.imvBack.setOnClickListener { closeScreen() }
        val item = history ?: return
        binding.tvTripId.text = item.bookingId
        showTrip(item)

        // A cancelled trip shows who cancelled and why; a finished one its payment and ratings.
        binding.layoutHistoryCancel.visibility = if (isCancel) View.VISIBLE else View.GONE
        // One visibility value serves the four finished-trip sections.
        val successOnly = if (isCancel) View.GONE else View.VISIBLE
        binding.layoutPaymentInfo.visibility = successOnly
        binding.layoutShowReceipt.visibility = successOnly
        binding.layoutDriverRating.visibility = successOnly
        binding.layoutReportHistoryDt.visibility = successOnly
        // The QR row starts hidden; only showUnpaid reveals it.
        binding.layoutPaymentQR.visibility = View.GONE
        binding.layoutCustomerRating.visibility = View.GONE
        binding.layoutRequestCustomerContactYou.visibility = View.GONE
        binding.layoutSupportHistoryDt.visibility = View.GONE

        binding.tvNameCustomer.text = item.nameCustomer
        binding.tvNameCustomerInfo.text = item.nameCustomer
        binding.tvPhoneCustomerInfo.text = item.phoneCustomer
        binding.layoutPhoneCustomer.visibility = if (item.phoneCustomer.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Setting the rating here also fires the listener below with fromUser false, which that
        // check ignores.
        binding.ratingBarOfDriver.rating = item.driverRate
        // Only a trip the driver has not rated yet can be rated, once.
        binding.ratingBarOfDriver.setIsIndicator(item.driverRate > 0)
        // The bar is locked before the request goes out, so a second tap cannot send a second
        // rating. rating.toInt() drops any fraction: 4.5 is sent as "4". The thank-you toast
        // appears without waiting for the server.
        binding.ratingBarOfDriver.setOnRatingBarChangeListener { bar, rating, fromUser ->
            if (fromUser && rating > 0) {
                bar.setIsIndicator(true)
                showLoading(1)
                mPresenter.submitRating(item.bookingId, rating.toInt().toString())
                context?.let { ToastUtils.makeText(it, getString(R.string.text_thank_for_rating)).show() }
            }
        }

        binding.layoutReportHistoryDt.setOnClickListener { openReport(item) }
        binding.layoutShowReceipt.setOnClickListener { openReceipt(item) }
        binding.layoutPaymentQR.setOnClickListener { openQrPayments(item) }
        binding.tvNotSendFee.setOnClickListener { openEnterPrice(item) }
        // This tap only asks for the payment state again; showUnpaid replaces it with the cash
        // dialog.
        binding.tvStatePaymentTrip.setOnClickListener { mPresenter.checkPaymentStatus(item.bookingId) }

        // A cancelled trip also loads the detail, for its cancel reason, but skips the payment
        // check.
        mPresenter.loadDetail(item.bookingId)
        if (!isCancel) mPresenter.checkPaymentStatus(item.bookingId)
    }

    /** Fills the row's own fields; a late fee result calls it again. */
    private fun showTrip(item: HistoryDataResponse.ItemHistories) {
        // The name is null when the config or a matching service is missing, which leaves the view
        // empty.
        binding.tvNameService.text = serviceName(item.serviceId)
        binding.tvDurationTrip.text = item.bookTime
        binding.tvDistanceTrip.text = "${item.distance} km"
        // Each amount is concatenated into a string first, formatted with the "#,###" pattern,
        // then followed by the currency.
        binding.tvTotalPriceTrip.text = NumberUtils.formatPrice("" + item.totalPrice, "#,###") + " " + item.currency
        binding.tvDiscountTrip.text = NumberUtils.formatPrice("" + item.discount, "#,###") + " " + item.currency
        binding.tvCustomerTip.text = NumberUtils.formatPrice("" + item.tip, "#,###") + " " + item.currency
        // The tip row is shown only when the tip is above 0.
        binding.layoutCustomerTip.visibility = if (item.tip > 0) View.VISIBLE else View.GONE
        // Same rule as the history row: a metered-by-hand trip (type 3) that is not paid still
        // waits for its fee.
        val feeMissing = !isCancel && item.typeCharged == 3 && item.paid == 0
        binding.tvNotSendFee.visibility = if (feeMissing) View.VISIBLE else View.GONE
    }

    private fun serviceName(serviceId: Int): String? =
        MainObj.getInstance().config?.services?.firstOrNull { it.serviceId == serviceId }?.serviceName

    /**
     * The person-cancel text is always the trip_is_cancel string, whoever cancelled.
     */
    override fun onHistoryLoaded(response: BookingDetailResponse) {
        if (!isViewCreated2) return
        paymentMethod = response.paymentMethod
        binding.tvTypePaymentTrip.text = response.paymentMethod
        binding.tvCancelReason.text = response.reasonCancel
        binding.tvPersonCancel.text = getString(R.string.trip_is_cancel)
    }

    override fun showPaid(message: String?) {
        if (!isViewCreated2) return
        binding.tvStatePaymentTrip.text = message
        // A paid trip hides the QR row, which showUnpaid may have shown earlier.
        binding.layoutPaymentQR.visibility = View.GONE
    }

    /**
     * The customer has not paid: the QR codes to pay with are offered, and a tap on the state
     * asks whether the driver took cash instead.
     */
    override fun showUnpaid(message: String?) {
        if (!isViewCreated2) return
        binding.tvStatePaymentTrip.text = message
        binding.layoutPaymentQR.visibility = View.VISIBLE
        val item = history ?: return
        // This listener replaces the one set in initViews. The positive button only closes the
        // dialog; the negative one asks the presenter to switch the trip to cash.
        binding.tvStatePaymentTrip.setOnClickListener {
            cashDialog = ConfirmDialog(
                requireContext(),
                positiveButtonText = getString(R.string.text_cancel),
                negativeButtonText = getString(R.string.pay_by_cash),
                message = message,
                title = getString(R.string.text_state_payment),
                negativeCallback = { mPresenter.changeToCash(item.bookingId) }
            ).apply { show() }
        }
    }

    /** The trip was switched to cash: the payment state is asked again. */
    override fun onCancelSuccess() {
        if (!isViewCreated2) return
        binding.tvTypePaymentTrip.text = getString(R.string.pay_by_cash)
        // The recheck answers through showPaid or showUnpaid, which refresh the state text and the
        // QR row.
        history?.let { mPresenter.checkPaymentStatus(it.bookingId) }
    }

    private fun openReport(item: HistoryDataResponse.ItemHistories) {
        // With no reports in MainObj the dialog opens with an empty list.
        val reports = MainObj.getInstance().reports ?: ArrayList()
        reasonsDialog = TripReasonsDialog(requireContext(), reports, object : ReportListener {
            // The dialog is closed and the thanks shown right after the request is sent, without
            // waiting for the answer.
            override fun onReportSubmitted(id: Int, content: String) {
                reasonsDialog?.showLoading()
                mPresenter.sendReport(item.bookingId, id, content)
                reasonsDialog?.cancelDialog()
                context?.let { ToastUtils.makeText(it, getString(R.string.text_thank_for_feedback)).show() }
            }
        })
        reasonsDialog?.show()
    }

    private fun openReceipt(item: HistoryDataResponse.ItemHistories) {
        val fragment = FragmentReceipt()
        fragment.arguments = Bundle().apply {
            // The receipt gets the row and the payment method as they are now; the method is null
            // if the detail has not arrived yet.
            putParcelable(FragmentReceipt.HISTORY_KEY, item)
            putString(FragmentReceipt.PAYMENT_METHOD_KEY, paymentMethod)
        }
        baseActivity?.addFragment(fragment, true)
    }

    private fun openQrPayments(item: HistoryDataResponse.ItemHistories) {
        val fragment = QrHistoryFragment()
        fragment.arguments = Bundle().apply { putString(QrHistoryFragment.BOOKING_ID_TRIP_KEY, item.bookingId) }
        baseActivity?.addFragment(fragment, true)
    }

    /** The late fee screen reports back here (request 140); the result then goes to the list. */
    private fun openEnterPrice(item: HistoryDataResponse.ItemHistories) {
        val fragment = EnterPriceHistoryFragment()
        fragment.arguments = Bundle().apply {
            putString(EnterPriceHistoryFragment.BOOKING_ID_KEY, item.bookingId)
            putBoolean(EnterPriceHistoryFragment.IN_HISTORY_KEY, true)
        }
        // Request code 140 routes EnterPriceHistoryFragment's result to onActivityResult below.
        fragment.setTargetFragment(this, 140)
        baseActivity?.addFragment(fragment, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request, a result that is not OK, or no data ends here, and nothing is
        // forwarded.
        if (requestCode != 140 || resultCode != Activity.RESULT_OK || data == null) return
        // The fee sits in a Bundle extra; if the bundle or the fee is missing, nothing changes and
        // nothing is forwarded.
        val fee = data.getBundleExtra(EnterPriceHistoryFragment.ENTER_PRICE_BUNDLE_KEY)
            ?.getParcelable<SendFeeResponse>(EnterPriceHistoryFragment.DATA_SEND_FEE_KEY) ?: return
        history?.let {
            it.totalPrice = "" + fee.totalPrice
            it.discount = "" + fee.discount
            // paid is replaced only when the server sent it. showTrip then recomputes feeMissing,
            // so paid turning from 0 to 1 hides tvNotSendFee.
            fee.paid?.let { paid -> it.paid = paid }
            if (isViewCreated2) showTrip(it)
        }
        // The list finds its row by ITEM_POS_KEY.
        data.putExtra(HistoryArgs.ITEM_POS_KEY, itemPos)
        // The same Intent, now with the position added, goes to this fragment's own target with
        // that target's request code. Without a target the call is skipped.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
    }

    /**
     * The state argument is not used; any call shows the same progress bar.
     */
    override fun showLoading(state: Int) {
        binding.progressBarWaiting.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBarWaiting.visibility = View.GONE
    }

    override fun showError(errorCode: Int, message: String) {
        context?.let { ToastUtils.error(it, message).show() }
    }

    override fun showStateError() {
        baseActivity?.showNetworkErrorDialog()
    }

    /**
     * Always reports the back action as handled after popping this screen.
     */
    override fun closeScreen(): Boolean {
        baseActivity?.popBackStack()
        return true
    }

    override fun onDestroyView() {
        // The dialogs are cancelled so none outlives the view it was opened from.
        reasonsDialog?.cancel()
        cashDialog?.cancel()
        super.onDestroyView()
    }
}
