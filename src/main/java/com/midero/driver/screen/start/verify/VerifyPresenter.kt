/*
 * Posts the entered code as a JSON body through linkWalletOtp and turns each reply into a call on
 * the fragment: success 1 with code "00" leads to checkVerifyStatus, and every other reply leads
 * to verifyCode. Two more requests go to the URL read from AppPreferences and report back through
 * resendCode, requestVerifyCode or onRequestError. Every subscription does its network work on the
 * io scheduler, delivers on the main thread and is added to one CompositeDisposable, which
 * onDetach disposes.
 */
package com.midero.driver.screen.start.verify

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VerifyPresenter(v: VerifyPresenter2) :
    BasePresenter<VerifyPresenter2>(v), VerifyView {
    var disposables: CompositeDisposable = CompositeDisposable()

    override fun showVerifyCode(otp: String) {
        // Loading is shown before the request and hidden on both the success and the error path.
        view.showLoading(0)
        val jsonbody: JSONObject = JSONObject()
        // The body is a single field, so otp "123456" gives {"otp":"123456"}.
        jsonbody.put("otp", otp)
        val body =
            jsonbody.toString().toRequestBody("application/json".toMediaType())
        // A thrown network or parsing error only hides the loading dialog; no message reaches the
        // view.
        disposables.add(
            ApiClient.getApiService().linkWalletOtp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseK ->
                    view.hideLoading()
                    if (responseK.success == 1) {
                        // Code "00" shows the confirmation dialog, any other code is shown as an error
                        if ("00".equals(responseK.data.code, ignoreCase = true)) {
                            view.checkVerifyStatus(responseK.data.message)
                        } else {
                            view.verifyCode(responseK.data.code , responseK.data.message)
                        }
                    }
                    else view.verifyCode(responseK.data.code , responseK.data.message)
                }, { _ ->
                    view.hideLoading()
                })
        )
    }

    /** Registration and password reset come here signed out, so these two use the client without a token. */
    override fun onVerifyRequested(
        phoneNumber: String,
        toString: String
    ) {
        // On success the view's resendCode runs. A failed reply passes its errorCode and message
        // to onRequestError, and a thrown error becomes code 999 with the exception message, which
        // is "null" when the exception has none.
        disposables.add(
            ApiClient.getApiServiceForUrl(AppPreferences.getInstance(context).mainApiUrl).verifyRegistration(phoneNumber, toString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseK ->
                    if (responseK.success == 1) {
                        view.resendCode()
                    } else {
                        view.onRequestError(responseK.errorCode, responseK.message)
                    }
                }, { e -> view.onRequestError(999, "" + e.message) })
        )
    }

    override fun onVerifyCodeSent(phoneNumber: String) {
        // Same pattern as onVerifyRequested, but a successful reply calls requestVerifyCode on the
        // view.
        disposables.add(
            ApiClient.getApiServiceForUrl(AppPreferences.getInstance(context).mainApiUrl).resendVerifyCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseK ->
                    if (responseK.success == 1) {
                        view.requestVerifyCode()
                    } else {
                        view.onRequestError(responseK.errorCode, responseK.message)
                    }
                }, { e -> view.onRequestError(999, "" + e.message) })
        )
    }


    override fun onDetach() {
        // Disposing cancels any request still in flight, so its reply never reaches the view, and
        // any later add to this CompositeDisposable is disposed at once.
        disposables.dispose()
        super<BasePresenter>.onDetach()
    }
}
