/*
 * Asks the server for a trip's status on the io scheduler, then on the main thread tells the view
 * either that waiting has started or that it should refresh. Subscriptions go into one
 * CompositeDisposable so that onDestroy can cancel them together.
 */
package com.midero.driver.screen.ontrip.waiting

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WaitingPresenter(mView: WaitingPresenter2) : BasePresenter<WaitingPresenter2>(mView), WaitingView {

    var disposables = CompositeDisposable()

    override fun showWaitingMessage(tripActionID: String?) {
        if (tripActionID != null) {
            val disposable = ApiClient.getApiService().checkTripStatus(tripActionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            this.disposables.add(disposable.subscribe({ tripPaymentInfoResponse ->
                view.hideLoading()
                // Only success 1 with status 1 or 2 counts as started. Any other reply, a failed
                // request or a null ID leads to refreshWaiting.
                if (tripPaymentInfoResponse.success == 1 && (tripPaymentInfoResponse.data.status == 1||tripPaymentInfoResponse.data.status == 2)) {
                    view.onWaitingStarted()
                } else {
                    view.refreshWaiting()
                }
            }, { t ->
                view.hideLoading()
                view.refreshWaiting()
            }))
        } else {
            view.refreshWaiting()
        }
    }

    override fun onDestroy() {
        // Disposed before the base teardown so that a pending reply cannot reach the view
        // afterwards.
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }
}
