/*
 * Drives a booking history detail screen by sending booking requests to the backend and routing
 * each outcome to view callbacks. Every method builds an RxJava call that runs on the io scheduler
 * and delivers on the Android main thread, then adds its subscription to one shared
 * CompositeDisposable. Responses with success equal to 1 carry data for the view; other responses
 * show the server's errorCode and message. Thrown errors go through the same type-based mapping in
 * every method. onDetach must run when the screen leaves so no callback reaches a view that is
 * gone.
 */
package com.midero.driver.screen.history.detail

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BookingDetailPresenter constructor(mView: HistoryDetailPresenter) : BasePresenter<HistoryDetailPresenter>(mView), HistoryDetailView {
    /**
     * Holds every in-flight subscription from the methods below so onDetach can cancel them
     * together; clear leaves the container usable, so a request made after it can still be added.
     */
    private var disposables = CompositeDisposable()
    private val token: String = AppPreferences.getInstance(context).masterToken
    private val mainApiUrl: String = AppPreferences.getInstance(context).getString("main_api_url")

    /**
     * Shows loading with 1, then asks the server to switch the booking to cash; a successful reply
     * is reported through onCancelSuccess.
     */
    override fun changeToCash(mBookingId: String) {
        view.showLoading(1)
        val apiCall = ApiClient.getApiService()
            .changeToCash(mBookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            apiCall.subscribe(
                { response ->
                    view.hideLoading()
                    // Only an exact 1 counts as success; 0 or any other value falls to showError
                    // with the server's own errorCode and message.
                    if (response.success == 1) {
                        view.onCancelSuccess()
                    } else {
                        view.showError(response.errorCode, response.message)
                    }
                },
                { error ->
                    view.hideLoading()
                    // Known error types get their own view callbacks; anything else uses code 999
                    // with the message text, which becomes the string "null" when the throwable
                    // carries no message.
                    when (error) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showError(999, error.message.toString())
                    }
                }
            )
        )
    }

    /**
     * Sends the rate with an empty string as the third argument.
     */
    override fun submitRating(bookingId: String, rate: String) {
        val apiCall = ApiClient.getApiService()
            .submitRating(bookingId, rate,"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            apiCall.subscribe(
                {
                    // The response body is not inspected, so any reply that is not an error only
                    // hides loading.
                    view.hideLoading()
                },
                { error ->
                    view.hideLoading()
                    when (error) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showError(999, error.message.toString())
                    }
                }
            )
        )
    }

    /**
     * reasonId is sent as its decimal string, so 5 goes out as "5".
     */
    override fun sendReport(mBookingId: String, reasonId: Int, content: String) {
        val apiCall = ApiClient.getApiService()
            .submitHistoryFeedback(mBookingId, reasonId.toString() , content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            apiCall.subscribe(
                { response ->
                    view.hideLoading()
                    // A success of 1 needs nothing beyond hiding loading; only a failed response
                    // is shown to the user.
                    if (response.success != 1) {
                        view.showError(response.errorCode, response.message)
                    }
                },
                { error ->
                    view.hideLoading()
                    when (error) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showError(999, error.message.toString())
                    }
                }
            )
        )
    }

    /**
     * Asks whether the booking has been paid and shows the server's popup message through the
     * matching paid or unpaid callback.
     */
    override fun checkPaymentStatus(mBookingId: String) {
        view.showLoading(1)
        val apiCall = ApiClient.getApiService()
            .getPaymentStatus(mBookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            apiCall.subscribe(
                { response ->
                    view.hideLoading()
                    if (response.success == 1) {
                        // 0 means unpaid, 1 means paid; any other value shows nothing
                        val paidValue = response.data.paid
                        // For example, success 1 with paid 2 only hides loading and shows no
                        // popup.
                        if (paidValue == 0) {
                            view.showUnpaid(response.data.popupMessage)
                        } else if (paidValue == 1){
                            view.showPaid(response.data.popupMessage)
                        }
                    } else {
                        view.showError(response.errorCode, response.message)
                    }
                },
                { error ->
                    view.hideLoading()
                    when (error) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showError(999, error.message.toString())
                    }
                }
            )
        )
    }

    /**
     * Fetches the booking detail and hands response.data to onHistoryLoaded; unlike changeToCash
     * and checkPaymentStatus, it shows loading with 0.
     */
    override fun loadDetail(bookingId: String) {
        view.showLoading(0)

        val apiCall = ApiClient.getApiService()
            .getHistoryDetail(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            disposables.add(
                apiCall.subscribe(
                    { response ->
                        view.hideLoading()
                        if (response.success == 1) {
                            view.onHistoryLoaded(response.data)
                        } else {
                            view.showError(response.errorCode, response.message)
                        }
                    },
                    { error ->
                        view.hideLoading()
                        when (error) {
                            is LimitException -> view.showLimitError()
                            is ValidationException -> view.showValidationError()
                            is StateException -> view.showStateError()
                            else -> view.showError(999, error.message.toString())
                        }
                    }
                )
            )
    }

    /**
     * Runs the BasePresenter detach first, then disposes every pending subscription and empties
     * the set.
     */
    override fun onDetach() {
        super<BasePresenter>.onDetach()
        // The screen is going away: pending requests must not call back into it.
        disposables.clear()
    }
}
