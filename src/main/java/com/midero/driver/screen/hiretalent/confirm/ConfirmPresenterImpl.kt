/*
 * Loads the rental details for the booking stored in MainObj.newTripBooking and passes them to the
 * view. The request runs on the IO scheduler, and its result arrives on the main thread, where
 * either showConfirmDetail or onServerError is called. Each subscription is kept in disposables,
 * which onDetach clears.
 */
package com.midero.driver.screen.hiretalent.confirm

import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ConfirmPresenterImpl(view: HireTalentConfirmPresenterView) :
    BasePresenter<HireTalentConfirmPresenterView>(view),
    HireTalentConfirmView {
    val disposables: CompositeDisposable = CompositeDisposable()
    override fun onConfirmed() {
        // The try only covers building and subscribing to the request; failures of the request
        // itself arrive in the error callback instead.
        try {
            val bookingId = MainObj.newTripBooking.bookingId
            disposables.add(
                ApiClient.getApiService().getRentalInfo(bookingId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        view.showConfirmDetail(
                            response.data
                        )
                    }, { e ->
                        view.onServerError(999, "" + e.message)
                    })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super<BasePresenter>.onDetach()
        // The screen is going away: pending requests must not call back into it.
        disposables.clear()
    }
}
