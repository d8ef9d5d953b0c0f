/*
 * Sends a trip's fee or loads a trip through ApiClient on an I/O thread and reports the outcome to
 * the view on the main thread. Each request path shows a loading indicator, hides it on every
 * outcome, sends a success flag of 1 to a detail method on the view, and sends any other flag to
 * showError. Failures are matched by exception type to dedicated view errors, with code 999 for
 * the rest. All requests share one CompositeDisposable, which onDestroy disposes.
 */
package com.midero.driver.screen.main.enterpricelasttrip

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LastTripPresenter2(view: LastTripPresenter) : BasePresenter<LastTripPresenter>(view), LastTripView{

    /**
     * Holds every in-flight request so onDestroy can cancel them together; once it is disposed,
     * anything added later is disposed at once.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A null distance skips the request: the loading shown just before is hidden and the view's
     * trip is cleared. Expense and tripId go through string templates, so a null one is sent as
     * the text null.
     */
    override fun showLastTripDetail(distance: String?, expense :String?, expenseType:Int ,tripId : String?) {
        view.showLoading(0)
        if (distance != null) {
            disposables.add(
                ApiClient.getApiService().sendFee(distance,"$expense",expenseType,"$tripId",null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> view.hideLoading()
                        if (result.success == 1) {
                            view.showLastFee(result.data)
                        }else{
                            view.showError(result.errorCode,result.message)
                        }},{ error ->
                        view.hideLoading()
                        // Known exception types get their own view messages; any other error is
                        // shown under code 999 with its message text, which reads null when the
                        // throwable has no message.
                        when(error){
                            is LimitException -> view.showLimitError()
                            is ValidationException -> view.showValidationError()
                            is StateException ->  view.showStateError()
                            else -> view.showError(999, "${error.message}")
                        }
                    })
            )
        }else{
            view.hideLoading()
            view.clearLastTrip()
        }
    }

    /**
     * Unlike showLastTripDetail, loading is shown only after tripId is known to be non-null; a
     * null id just hides loading and clears the trip.
     */
    override fun showLastTripError(tripId: String?) {
        if (tripId != null) {
            view.showLoading(0)
            disposables.add(
                ApiClient.getApiService().getTrip(tripId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({result -> view.hideLoading()
                        if (result.success == 1) {
                            view.showLastTrip(result.data)
                        }else{
                            view.showError(result.errorCode,result.message)
                        }},{ error ->
                        view.hideLoading()
                        when(error){
                            is LimitException -> view.showLimitError()
                            is ValidationException -> view.showValidationError()
                            is StateException ->  view.showStateError()
                            else -> view.showError(999, "${error.message}")
                        }
                    })
            )
        }else{
            view.hideLoading()
            view.clearLastTrip()
        }
    }
    override fun onDestroy() {
        // The base presenter's cleanup runs first, then pending requests are cancelled so no later
        // callback reaches the view.
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }
}
