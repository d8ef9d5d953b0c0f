/*
 * Shows the QR payment codes of one booking. readArguments stores the booking id, then initViews
 * asks the presenter to load the codes. The presenter answers with an adapter, the empty state or
 * an error toast. The loading and no-internet callbacks leave the screen unchanged.
 */
package com.midero.driver.screen.history.qrpay

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.QrHistoryBinding
import com.midero.driver.screen.history.HistoryActivity

class QrHistoryFragment : ViewBindingFragment<HistoryQrPayView,
        HistoryActivity,
        QrHistoryBinding>(QrHistoryBinding::inflate) , HistoryQrPayPresenter {
    var bookingId: String? = null
    override fun readArguments() {
        // Null when the fragment has no arguments or the key is absent.
        this.bookingId = arguments?.getString(BOOKING_ID_TRIP_KEY)
    }

    override fun initViews() {
        binding.imvBack.setOnClickListener(::onBackClicked)

        // Without a booking id, no request is made and a fixed toast is shown instead.
        bookingId?.let { mPresenter.showQrPayMessage(it)} ?: {
            Toast.makeText(getViewContext(),"Lỗi ....",Toast.LENGTH_LONG).show()
        }.invoke()
    }
    private fun onBackClicked(view: View) {
        baseActivity?.popBackStack()
    }

    override fun onQrPayItem(adt: QrHistoryAdapter) {
        binding.qrCodeList.adapter = adt
        binding.qrCodeList.layoutManager = LinearLayoutManager(
            getViewContext(), RecyclerView.HORIZONTAL, false
        )

        // Snap the horizontal list so one QR code is centred at a time
        val snapHelper: SnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws if the RecyclerView already has a fling listener, so the
        // listener is cleared first and this method can run more than once.
        binding.qrCodeList.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.qrCodeList)
    }

    override fun showError(errorCode: Int, message: String) {
        Toast.makeText(getViewContext(),message,Toast.LENGTH_LONG).show()
    }

    override fun showLoading(loadingId: Int) {

    }

    override fun hideLoading() {

    }

    override fun createPresenter(): HistoryQrPayView {
        return QrHistoryPresenterImpl(this)
    }

    override fun loadQrPay() {
        // Called when a successful reply has no QR entries.
        binding.emptyQrText.visibility = View.VISIBLE
    }



    override fun getViewContext(): Context? {
        // Null while the fragment is not attached.
        return context
    }

    override fun showNoInternet() {

    }

    companion object{
        const val BOOKING_ID_TRIP_KEY = "BOOKING_ID_TRIP"
    }
}
