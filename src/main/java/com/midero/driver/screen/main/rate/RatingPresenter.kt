/*
 * Sends a rating to the API on an IO thread and hands the outcome to the view on the main thread.
 * Each request is held in disposables, and onDestroy disposes them after the base teardown so a
 * pending request stops delivering to the view.
 */
package com.midero.driver.screen.main.rate

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RatingPresenter(mView: RatePresenter) : BasePresenter<RatePresenter>(mView), RateView {
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }

    override fun submitRating(bookingId: String, rate: String, comment: String) {
        disposables.add(ApiClient.getApiService().submitRating(bookingId,rate,comment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.onHideLoading()
                // Any success value other than 1 passes the server's code and message to onError.
                if (result.success == 1) {
                    view.submitRate()
                } else {
                    view.onError(result.errorCode, result.message)
                }

            }, { er ->
                view.onHideLoading()
                // Thrown errors are sorted by type, and anything unmatched goes to onError with
                // code 999 and the error's message.
                when (er) {
                    is LimitException -> view.showSessionExpired()
                    is ValidationException -> view.showSessionEnded()
                    is StateException -> view.onNetworkError()
                    else -> view.onError(999, "" + er.message)
                }
            })
        )
    }
}
