/*
 * Loads the QR payments of a booking through checkPayment and turns the reply into view calls. The
 * request runs on an IO thread and answers on the main thread, where loading is hidden before any
 * outcome is shown. Its subscription is kept in disposables, which onDestroy disposes before the
 * base cleanup runs.
 */
package com.midero.driver.screen.history.qrpay

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class QrHistoryPresenterImpl(v: HistoryQrPayPresenter)
    : BasePresenter<HistoryQrPayPresenter>(v), HistoryQrPayView {
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }

    override fun showQrPayMessage(bookingID: String) {

        view.showLoading(0)

        val observable = ApiClient.getApiService()
            .checkPayment(
                bookingID
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            {response ->
                view.hideLoading()
                if (response.success ==1) {
                    // A successful reply with a null or empty list shows the empty state.
                    // Otherwise an adapter is built over the list and handed to the view.
                    if (response.data.qrpayList.isNullOrEmpty()) {
                        view.loadQrPay()
                    } else {
                        val adt: QrHistoryAdapter = QrHistoryAdapter(context!!, response.data.qrpayList!!)
                        view.onQrPayItem(adt)
                    }
                } else {
                    view.showError(response.errorCode, response.message)
                }
            },
            { e ->
                view.hideLoading()
                // Limit, validation and state errors have their own views, and a state error is
                // shown as no internet. Any other error is shown as code 999 with its message.
                when (e) {
                    is LimitException -> view.showLimitError()
                    is ValidationException -> view.showValidationError()
                    is StateException -> view.showNoInternet()
                    else -> view.showError(999, "${e.message}")
                }
            }
        )
        disposables.add(disposable)
    }
}
