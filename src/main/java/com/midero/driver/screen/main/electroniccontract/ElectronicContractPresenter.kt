/*
 * Fetches the electronic contract for a booking off the main thread and passes either the contract
 * or a mapped error to the view. showContract runs the request on the IO scheduler and delivers
 * results on the Android main thread. Both the success path and the error path hide progress
 * before anything else. onDestroy cancels every request still pending.
 */
package com.midero.driver.screen.main.electroniccontract

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ElectronicContractPresenter(
    v: ContractPresenter
) : BasePresenter<ContractPresenter>(v), ContractView {

    /**
     * Each request's subscription is collected here so onDestroy can cancel them together; RxJava
     * disposes anything added after that point straight away.
     */
    var disposables = CompositeDisposable()

    override fun showContract(bookingID: String) {
        disposables.add(ApiClient.getApiService().getEContract(bookingID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.hideProgress()
                // A success flag of 1 means data is present; any other value forwards the server's
                // own error code and message.
                if (response.success == 1) {
                    view.onContractLoaded(response.data)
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
                        // Unrecognised failures get the fixed code 999, and a null throwable
                        // message reaches the view as the text "null" through the template.
                        view.showError(999, "${throwable.message}")
                    }
                }
            }))
    }

    override fun onDestroy() {
        // Base teardown runs first, then the pending subscriptions are cancelled so no callback
        // reaches a destroyed view.
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }

}
