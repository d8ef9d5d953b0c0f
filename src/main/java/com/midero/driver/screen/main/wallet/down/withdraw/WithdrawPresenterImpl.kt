/*
 * Sends withdrawal and history requests through ApiClient on the io scheduler and delivers results
 * to the view on the main thread. For both calls, a body with success 1 goes to the view's success
 * callback and any other body goes to an error or empty-state callback. A thrown LimitException
 * goes to loadBankInfo, and any other error becomes showError with code 1000. Every subscription
 * is kept in compositeDisposable, which onDestroy clears.
 */
package com.midero.driver.screen.main.wallet.down.withdraw

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import app.errors.LimitException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WithdrawPresenterImpl(override var view: WithdrawPresenter) :
    BasePresenter<WithdrawPresenter>(view), WithdrawView {
    /**
     * Holds every request subscription so that onDestroy can cancel the ones still running.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun showWithdrawResult(type: Int, amount: String, codeCard: String, currency: String) {
        compositeDisposable.add(
            ApiClient.getApiService().withdrawRealWallet(type, amount, codeCard, currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The server signals acceptance with success equal to 1; any other value shows
                    // the server's own code and message.
                    if (it.success == 1) {
                        view.requestWithdraw()
                    } else {
                        view.showError(it.errorCode, it.message)
                    }
                }, {
                    if (it is LimitException) {
                        view.loadBankInfo()
                    } else {
                        // Prefixing "" makes a String even when the throwable has no message, so a
                        // null message shows as "null".
                        view.showError(1000, "" + it.message)
                    }
                })
        )
    }

    override fun onWithdrawDone() {
        // Shows the overlay with id 1 before the request; both result branches hide it first, so
        // it never stays up after an answer.
        view.showProgress(1)
        compositeDisposable.add(
            ApiClient.getApiService().getCardHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideProgress()
                    if (it.success == 1) {
                        view.handleWithdrawResponse(it.data)
                    } else {
                        view.checkWithdrawable()
                    }
                }, {
                    view.hideProgress()
                    if (it is LimitException) {
                        view.loadBankInfo()
                    } else {
                        view.showError(1000, "" + it.message)
                    }
                })
        )
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // clear() cancels pending requests but leaves the container usable, so no result reaches
        // the view after destruction.
        compositeDisposable.clear()
    }
}
