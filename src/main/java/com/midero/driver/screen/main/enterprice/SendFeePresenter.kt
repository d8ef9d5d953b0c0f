/*
 * Sends a trip's fee details for one booking and passes the returned fee list to the view.
 * restoreState must run first to read the booking id from the arguments bundle. showEnterpriseTrip
 * then checks connectivity, shows progress, sends the request on the IO scheduler and handles the
 * result on the main thread. Server failures and thrown errors are mapped to separate view calls.
 * onDestroy cancels any request still running.
 */
package com.midero.driver.screen.main.enterprice

import android.os.Bundle
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import app.network.NetworkUtils
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SendFeePresenter(
    mView: EnterpriseSendFeePresenter
) : BasePresenter<EnterpriseSendFeePresenter>(mView), EnterpriseView {
    /**
     * Stays null until restoreState finds a "BOOKING_ID" string; while it is null,
     * showEnterpriseTrip reports a missing id instead of calling the API.
     */
    var bookingId: String? = null
    var v: EnterpriseSendFeePresenter = mView
    var disposables = CompositeDisposable()

    override fun restoreState(arguments: Bundle) {
        bookingId = arguments.getString("BOOKING_ID")
    }

    override fun showEnterpriseTrip(
        sentTo: String?,
        time: Int,
        ticket: String?,
        isCash: Boolean
    ) {
        // This returns before progress is shown, so no spinner is left on screen when offline.
        if (!NetworkUtils.isConnected(context)) {
            view.showNetworkError()
            return
        }

        view.showProgress(0)
        if (bookingId != null) {
            // The templates send a null sentTo or ticket as the text "null", while the cash flag
            // becomes "CASH" or null.
            disposables.add(
                ApiClient.getApiService()
                    .sendFee(
                        bookingId!!,
                        "$sentTo",
                        time,
                        "$ticket",
                        if (isCash) "CASH" else null
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view.hideProgress()
                        if (response.success == 1) {
                            val data = response.data
                            // The entered ticket is copied onto the response as its note, so the
                            // view shows it along with the server's fee list.
                            data.note = ticket
                            view.showListFee(data)
                        } else {
                            view.showError(response.errorCode, response.message)
                        }
                    }, { throwable ->
                        view.hideProgress()
                        when (throwable) {
                            is LimitException -> {
                                view.showLimitError()
                            }
                            is ValidationException -> {
                                view.showValidationError()
                            }
                            is StateException -> {
                                view.showNetworkError()
                            }
                            else -> {
                                // Any other failure uses the fixed code 999 with the throwable's
                                // message.
                                view.showError(999, "${throwable.message}")
                            }
                        }
                    })
            )
        } else {
            // Progress was already shown above, so it must be hidden on this path too.
            view.hideProgress()
            view.showMissingBookingId()
        }
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }
}
