/*
 * Sends the QR checkout requests for a booking and turns each reply into a call on the view. The
 * flow runs showScanResult to check the scanned code, then showPaymentInfo to pay with the
 * checksum, then showCode to fetch the receipt HTML. showScanError asks the server to switch the
 * booking to cash. Each request runs on the io scheduler, delivers on the main thread and is held
 * in one CompositeDisposable that onDestroy clears. Every request that has an error handler maps
 * errors the same way.
 */
package com.midero.driver.screen.main.checkout.scanqr

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.model.response.CheckQRResponse
import com.midero.driver.model.response.PaymentKHDNResponse
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.BillResponse
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import api.request.CheckQrCodeRequest
import api.request.PaymentKHDNRequest

class QrScanPaymentPresenter(v: ScanQrPresenter) : BasePresenter<ScanQrPresenter>(v), ScanQrView {
    /**
     * Shared by all requests; clear() disposes the pending ones but leaves the container usable
     * for later adds.
     */
    private val disposables = CompositeDisposable()

    override fun showScanResult(cardInfo: String, bookingID: String) {
        disposables.add(
            ApiClient.getApiService().checkKhdnQrCode(
                CheckQrCodeRequest(
                    bookingID,
                    cardInfo
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ obj: ApiResponse2<CheckQRResponse> ->
                    if (obj.success == 1) {
                        view.startScan()
                    } else {
                        view.verifyCode("Thông báo", obj.message)
                    }
                }) { throwable: Throwable ->
                    if (throwable is LimitException) {
                        view.onNetworkError()
                    } else if (throwable is ValidationException) {
                        view.onTimeoutError()
                    } else if (throwable is StateException) {
                        view.onServerError()
                    } else {
                        view.showErrorCode(999, "" + throwable.message)
                    }
                }
        )
    }

    @Throws(ValidationException::class, LimitException::class)
    override fun showScanError(bookingID: String) {
        disposables.add(
            ApiClient.getApiService().changeToCash(
                bookingID
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
    }

    override fun showCode(bookingID: String) {
        disposables.add(
            ApiClient.getApiService().getBillTrip(bookingID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ obj: BillResponse ->
                    if ("00".equals(obj.code, ignoreCase = true)) {
                        view.processCode(obj.data?.html)
                    } else {
                        view.showError(obj.message)
                    }
                }) { throwable: Throwable ->
                    if (throwable is LimitException) {
                        view.onNetworkError()
                    } else if (throwable is ValidationException) {
                        view.onTimeoutError()
                    } else if (throwable is StateException) {
                        view.onServerError()
                    } else {
                        view.showErrorCode(999, "" + throwable.message)
                    }
                }
        )
    }

    override fun showPaymentInfo(cardInfo: String, bookingID: String, checksum: String) {
        disposables.add(
            ApiClient.getApiService().payKhdn(
                PaymentKHDNRequest(
                    cardInfo,
                    bookingID,
                    checksum
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ obj: ApiResponse2<PaymentKHDNResponse> ->
                    if (obj.success == 1) {
                        // On success, the reply supplies the dialog text and whether a receipt
                        // button appears. On failure, the same title and content fields fill the
                        // closing dialog.
                        view.submitScan(obj.data.title, obj.data.content, obj.data.canViewBill)
                    } else {
                        view.verifyCode(obj.data.title, obj.data.content)
                    }
                }) { throwable: Throwable ->
                    if (throwable is LimitException) {
                        view.onNetworkError()
                    } else if (throwable is ValidationException) {
                        view.onTimeoutError()
                    } else if (throwable is StateException) {
                        view.onServerError()
                    } else {
                        view.showErrorCode(999, "" + throwable.message)
                    }
                }
        )
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // The screen is going away: pending requests must not call back into it.
        disposables.clear()
    }
}
