/*
 * Sends a fee for one trip of a booking and reports the result to the view. restoreState must run
 * before showTripItem, because the request is made only when bookingId is set. showTripItem checks
 * connectivity and shows loading. It then posts sendFee on an IO thread and handles the reply on
 * the main thread. Each subscription goes into disposables, which onDestroy disposes.
 */
package com.midero.driver.screen.history.enterprice

import android.os.Bundle
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.screen.main.enterprice.EnterpriseFeePresenter
import app.network.NetworkUtils
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EnterpriseHistoryPresenterImpl(mView: EnterpriseFeePresenter) : BasePresenter<EnterpriseFeePresenter>(mView), HistoryEnterpriseView {

    /**
     * Holds every in-flight request so onDestroy can cancel them all at once and no callback
     * reaches the view afterwards.
     */
    var disposables = CompositeDisposable()

    var bookingId: String? = null
    /**
     * A missing "BOOKING_ID" key leaves bookingId null, so a later showTripItem sends nothing.
     */
    override fun restoreState(arguments: Bundle) {
        this.bookingId = arguments.getString("BOOKING_ID")
    }

    override fun showTripItem(tripId: String?, type: Int, note: String?) {

        // Returns before loading is shown, so this path needs no hideLoading.
        if (!NetworkUtils.isConnected(context)) {
            view.showNoInternet()
            return
        }
        view.showLoading(0)

        bookingId?.let {
            val observable = ApiClient.getApiService()
                .sendFee(it, "$tripId", type, "$note", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            val disposable = observable.subscribe(
                { response ->
                    view.hideLoading()
                    if (response.success == 1) {
                        view.showSendFee(response.data)
                    } else {
                        view.showError(response.errorCode, response.message)
                    }

                }, { e ->
                    view.hideLoading()
                    // Limit, validation and state errors each have their own view, and a state
                    // error is shown as no internet; any other error is shown with code 999 and
                    // its message.
                    when (e) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showNoInternet()
                        else -> view.showError(999, "${e.message}")
                    }
                }
            )
            disposables.add(disposable)
        } ?: {
            // Runs only when bookingId is null: it clears the loading shown above and hides the
            // fee view.
            view.hideLoading()
            view.hideSendFee()
        }.invoke()
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }
}
