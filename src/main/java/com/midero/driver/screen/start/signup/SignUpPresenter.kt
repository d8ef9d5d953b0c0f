/*
 * Sends the driver registration for the sign-up form and reports the answer to its view.
 * showRegisterResult shows the waiting dialog and subscribes to register; both the success branch
 * and the error branch dismiss the dialog before passing on data, a server error or a network
 * error. register lives in the companion so TermPresenter can send the same request. It runs the
 * call on the IO scheduler and delivers on the main thread, so the view callbacks run on the UI
 * thread. onDestroy disposes the shared CompositeDisposable.
 */
package com.midero.driver.screen.start.signup

import android.content.Context
import app.errors.StateException
import app.trip.AppConstants
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.EmptyDtoA
import com.midero.driver.utils.AppPreferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SignUpPresenter(mView: SignUpPresenter2) : BasePresenter<SignUpPresenter2>(mView), SignUpView {
    /**
     * Holds each running request so that onDestroy can cancel one that is still pending when the
     * presenter goes away.
     */
    private val disposables = CompositeDisposable()

    override fun showRegisterResult(
        countryCode: String, phoneNumber: String, password: String, fullName: String, regionName: String, birthday: String,
        gender: String, address: String, email: String, inviteBy: String,
        appOs: String, appVersion: String, phoneName: String, phoneOs: String, devicetoken: String
    ) {
        view.showNotification(-1)
        disposables.add(register(context, countryCode, phoneNumber, password, fullName, regionName, birthday, gender, address, email, inviteBy)
            .subscribe({ res ->
                view.dismissDialog()
                // success 1 means the server accepted the driver; any other value passes the
                // server's own errorCode and message to the view.
                if (res.success == 1) view.handleRegisterData(res.data) else view.showError(res.errorCode, res.message)
            }) { err ->
                view.dismissDialog()
                // StateException is shown as a network problem. Any other failure becomes code 999
                // with the throwable's message, and "" + null gives the text "null" when that
                // message is missing.
                if (err is StateException) view.showNetworkError() else view.showError(999, "" + err.message)
            })
    }

    override fun onDestroy() {
        // Disposing cancels a pending registration, so no answer reaches a view that is gone.
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }

    companion object {
        /**
         * API registerDriver, signed out. The phone was checked by OTP before the form opened, so
         * "verified" is "1"; sign-up by phone has no Google or Facebook id.
         */
        fun register(
            context: Context?, countryCode: String, phoneNumber: String, password: String, fullName: String, regionName: String,
            birthday: String, gender: String, address: String, email: String, inviteBy: String
        ): Observable<ApiResponse2<EmptyDtoA>> =
            ApiClient.getApiServiceForUrl(AppPreferences.getInstance(context).mainApiUrl)
                .registerDriver(AppConstants.APP_NAME, AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", phoneNumber, password, fullName, "1",
                    regionName, address, birthday, gender, countryCode, email, inviteBy, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
