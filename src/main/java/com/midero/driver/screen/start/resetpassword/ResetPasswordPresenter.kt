/*
 * Sends the change-password request for its view and routes the outcome back to it. It shows
 * progress, builds the API service from the main API URL stored in preferences, runs the call on
 * an io thread and handles the result on the main thread. A response with success 1 counts as
 * done. Any other response goes to showError with the server's code and message, and thrown errors
 * are mapped by exception type. The subscription is kept in a composite so onDetach can cancel it.
 */
package com.midero.driver.screen.start.resetpassword

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.EmptyDtoB
import com.midero.driver.utils.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ResetPasswordPresenter(mView: ResetPasswordPresenter2) : BasePresenter<ResetPasswordPresenter2>(mView), ResetPasswordView {
    private val disposables = CompositeDisposable()

    override fun showPasswordReset(
        language: String,
        phoneNumber: String,
        newPassword: String
    ) {
        // Both result callbacks hide this progress first, so it is dismissed on every outcome.
        view.showProgress(-1)
        val request = ApiClient.getApiServiceForUrl(AppPreferences.getInstance(view.getAppContext()).mainApiUrl).changePassword(language, phoneNumber, newPassword)
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataResponse: ApiResponse2<EmptyDtoB> ->
                    view.hideProgress()
                    // For example, success 0 with errorCode 110 makes the fragment show its
                    // error_110 text.
                    if (dataResponse.success == 1) view.resetPassword() else view.showError(dataResponse.errorCode, dataResponse.message)
                }) { t: Throwable? ->
                    view.hideProgress()
                    // A StateException is treated as lost connectivity and opens the
                    // retry/settings dialog.
                    when (t) {
                        is LimitException -> {
                            view.showLimitError()
                        }
                        is ValidationException -> {
                            view.showValidationError()
                        }
                        is StateException -> {
                            view.showNoInternetDialog()
                        }
                        else -> {
                            // When the message is null this builds the string "null". With code
                            // 999 the fragment shows its own error_999 text instead.
                            view.showError(999, "" + t?.message)
                        }
                    }
                })
    }

    override fun onDetach() {
        super<BasePresenter>.onDetach()
        // The screen is going away: pending requests must not call back into it.
        disposables.clear()
    }
}
