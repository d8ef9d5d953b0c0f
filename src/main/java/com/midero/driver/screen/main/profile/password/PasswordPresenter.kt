/*
 * Runs the password requests for both fragments: checkOldPassword calls the checkPassword API and
 * changePassword calls resetPassword, each keyed by the driver_id of the saved LoginData. Both
 * make the call on the IO scheduler and deliver results on the main thread. They hide progress
 * first, then send a success == 1 response to the view's next step and any other response to
 * showError. Failures are sorted by exception type into the session-expired, session-ended or
 * network-error dialogs, and all others are shown with code 999. Subscriptions are held in one
 * CompositeDisposable that onDestroy clears.
 */
package com.midero.driver.screen.main.profile.password

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.LoginData
import com.midero.driver.utils.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PasswordPresenter(view: ChangePasswordPresenter) : BasePresenter<ChangePasswordPresenter>(view),
    ChangePasswordView {
    /**
     * Non-null copy of the constructor's view. showProgress and onOldPasswordAccepted go through
     * it, while the other results go through the base class's nullable view.
     */
    var passwordView: ChangePasswordPresenter = view
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read once when the presenter is built. If no user info is saved, both requests return at
     * once without showing progress or calling the view.
     */
    var loginData: LoginData? =
        AppPreferences.getInstance(MainObj.getInstance()).userInfo
    override fun changePassword(newPw: String, oldPw: String) {
        if (loginData != null) {
            // Progress is shown before subscribing, and every result path calls hideProgress
            // first, so the inputs come back whatever the outcome.
            passwordView.showProgress(1)
            disposables.add(
                ApiClient.getApiService().resetPassword(loginData!!.driver_id, oldPw, newPw)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->

                            view?.hideProgress()
                            // Only a success value of 1 counts; any other value, such as 0, sends
                            // the server's errorCode and message to showError.
                            if (response .success == 1) {
                                view?.submitPassword()
                            } else {
                                view?.showError((response ).errorCode, response.message)
                            }
                        },
                        { error ->

                            view?.hideProgress()
                            // Checked in this order. An error that matches none of them falls
                            // through to showError with code 999 and the exception message, which
                            // becomes "null" when the exception has no message.
                            if (error is LimitException) {
                                view?.showSessionExpired()
                            } else if (error is ValidationException) {
                                view?.showSessionEnded()
                            } else if (error is StateException) {
                                view?.showNetworkErrorDialog()
                            } else {
                                view?.showError(999, error.message.toString())
                            }
                        })
            )
        }
    }

    /**
     * Same flow as changePassword, differing only in the API call and the step taken on success.
     */
    override fun checkOldPassword(oldPw: String) {


        if (loginData != null) {
            passwordView.showProgress(1)
            disposables.add(
                ApiClient.getApiService().checkPassword(loginData!!.driver_id, oldPw)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->

                            view?.hideProgress()
                            if (response .success == 1) {
                                // Uses the non-null passwordView, where the other callbacks use
                                // the nullable view.
                                passwordView.onOldPasswordAccepted()
                            } else {
                                view?.showError((response ).errorCode, response.message)
                            }
                        },
                        { error ->

                            view?.hideProgress()
                            if (error is LimitException) {
                                view?.showSessionExpired()
                            } else if (error is ValidationException) {
                                view?.showSessionEnded()
                            } else if (error is StateException) {
                                view?.showNetworkErrorDialog()
                            } else {
                                view?.showError(999, error.message.toString())
                            }
                        })
            )
        }



    }

    /**
     * Clearing disposes every pending request, so no result reaches a destroyed fragment; the
     * container itself can still be reused.
     */
    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        disposables.clear()
    }
}
