/*
 * Runs the phone sign-in requests for a PhoneNumberPresenter2 view: onPhoneNumberChecked asks the
 * server whether the number can proceed and calls continueToVerify on success, and
 * onCredentialsReady logs in, saves the returned user data, master token and password in
 * AppPreferences, then calls checkPhoneNumber. Each request runs on the io scheduler, delivers on
 * the main thread and is held in one CompositeDisposable that onDestroy disposes.
 * setContinueEnabled decides whether the phone and password pair is also remembered. Both requests
 * map errors the same way into onError, onValidationError or onNetworkError.
 */
package com.midero.driver.screen.start.signin.phonenumber

import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.JsonUtils
import app.trip.AppConstants
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PhoneNumberPresenter(mView: PhoneNumberPresenter2) :
    BasePresenter<PhoneNumberPresenter2>(mView),
    PhoneNumberView {

    /**
     * Set only through setContinueEnabled; while false, a successful login leaves data_user_login
     * untouched.
     */
    private var rememberMe = false
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // Disposing cancels in-flight requests so no callback reaches a destroyed view; a disposed
        // CompositeDisposable also disposes anything added to it later at once.
        disposables.dispose()
    }

    override fun onPhoneNumberChecked(phoneNumber: String) {
        view.setProgressVisibility(-1)
        // Signed out: no token yet, so the client without one.
        val req = ApiClient
            .getApiServiceForUrl(AppPreferences.getInstance(context).mainApiUrl)
            .checkPhone(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            req.subscribe(
                { res ->
                    view.hideProgress()
                    // A success value of 1 is the only accepted result; any other value forwards
                    // the server's errorCode and message.
                    if (res.success == 1) {
                        view.continueToVerify()
                    } else {
                        view.onError(res.errorCode, res.message)
                    }
                },
                { err ->
                    view.hideProgress()
                    // LimitException and unknown errors both report code 999; prefixing "" turns a
                    // null message into the text "null".
                    if (err is LimitException) {
                        view.onError(999, "" + err.message)
                    } else if (err is ValidationException) {
                        view.onValidationError()
                    } else if (err is StateException) {
                        view.onNetworkError()
                    } else {
                        view.onError(999, "" + err.message)
                    }
                },
            ),
        )
    }

    override fun onCredentialsReady(
        phoneNumber: String,
        password: String,
    ) {
        // Shared state is cleared before the request is sent, so it is reset even when the login
        // then fails.
        MainObj.getInstance().clearState()
        view.setProgressVisibility(0)
        val req = ApiClient.getApiServiceForUrl(AppPreferences.getInstance(context).mainApiUrl)
            .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", phoneNumber, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            req.subscribe(
                { res ->
                    if (res.success == 1) {
                        // The pair is saved as phone and password joined by one space, e.g.
                        // 5550100 and abc become "5550100 abc".
                        if (rememberMe) {
                            AppPreferences.getInstance(context).setString("data_user_login", "$phoneNumber $password")
                        }
                        AppPreferences.getInstance(context).setString("user_info", JsonUtils.toJson(res.data))
                        AppPreferences.getInstance(context).setString("master_token", res.data.masterToken)
                        AppPreferences.getInstance(context).setString("m_password", password)
                        // Progress is only hidden on the failure paths here; on success the view
                        // continues from checkPhoneNumber.
                        view.checkPhoneNumber()
                    } else {
                        view.hideProgress()
                        view.onError(res.errorCode, res.message)
                    }
                },
                { err ->
                    view.hideProgress()
                    if (err is LimitException) {
                        view.onError(999, "" + err.message)
                    } else if (err is ValidationException) {
                        view.onValidationError()
                    } else if (err is StateException) {
                        view.onNetworkError()
                    } else {
                        view.onError(999, "" + err.message)
                    }
                },
            ),
        )
    }

    override fun setContinueEnabled(enabled: Boolean) {
        // Turning the option off deletes saved credentials right away, while turning it on only
        // sets the flag; the pair is written on the next successful login.
        if (!enabled) {
            AppPreferences.getInstance(context).removeKey("data_user_login")
        }
        rememberMe = enabled
    }
}
