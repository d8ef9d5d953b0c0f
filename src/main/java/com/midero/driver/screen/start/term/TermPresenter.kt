/*
 * Runs the two network steps of the terms screen on one CompositeDisposable. The terms request
 * starts in init, so it is already running once the presenter is created. submitRegistration sends
 * the same request as the sign-up form through SignUpPresenter.register. Each answer first hides
 * the loading indicator, then passes data, a server error or a network error to the view.
 * closeScreen and onDestroy both end pending requests, but only onDestroy leaves the container
 * unusable.
 */
package com.midero.driver.screen.start.term

import app.errors.StateException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.screen.start.signup.SignUpPresenter
import com.midero.driver.utils.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads the terms as soon as it is made, and sends the registration once they are accepted. */
class TermPresenter(mView: TermPresenter2) : BasePresenter<TermPresenter2>(mView), TermView {
    private val disposables = CompositeDisposable()

    init {
        view.showLoading()
        disposables.add(
            ApiClient.getApiServiceForUrl(AppPreferences.getInstance(context).mainApiUrl).getTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    view.hideLoading()
                    // success 1 gives the terms content; any other value gives the server's code
                    // and message.
                    if (res.success == 1) view.onTermsLoaded(res.data) else view.showError(res.errorCode, res.message)
                }) { err ->
                    view.hideLoading()
                    // StateException means no connection; other failures are reported as code 999
                    // with the throwable's message.
                    if (err is StateException) view.showNetworkError() else view.showError(999, "" + err.message)
                }
        )
    }

    override fun submitRegistration(
        countryCode: String, phoneNumber: String, password: String, fullName: String, regionName: String, birthday: String,
        gender: String, address: String, email: String, inviteBy: String,
        appOs: String, appVersion: String, phoneName: String, phoneOs: String, devicetoken: String
    ) {
        view.showLoading()
        disposables.add(SignUpPresenter.register(context, countryCode, phoneNumber, password, fullName, regionName, birthday, gender, address, email, inviteBy)
            .subscribe({ res ->
                view.hideLoading()
                if (res.success == 1) view.onRegisterDataLoaded(res.data) else view.showError(res.errorCode, res.message)
            }) { err ->
                view.hideLoading()
                if (err is StateException) view.showNetworkError() else view.showError(999, "" + err.message)
            })
    }

    /** The screen is going away: pending answers are dropped. */
    override fun closeScreen() {
        // clear disposes the pending requests but, unlike dispose, still lets later requests be
        // added and run.
        disposables.clear()
    }

    override fun onDestroy() {
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }
}
