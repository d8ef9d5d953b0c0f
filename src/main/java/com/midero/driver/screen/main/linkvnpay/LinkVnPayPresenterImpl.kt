/*
 * Drives the wallet-linking screen. It calls the API either to fetch the current link state or to
 * submit a link request, and reports each outcome back to the view. Both calls show a loading
 * indicator first, run on an IO thread, deliver results on the main thread and hide the indicator
 * on success or error. Each subscription is held in one CompositeDisposable that onDestroy clears,
 * so pending responses stop reaching the view once the screen is torn down.
 */
package com.midero.driver.screen.main.linkvnpay

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LinkVnPayPresenterImpl(val v: LinkVnPayPresenter) : BasePresenter<LinkVnPayPresenter>(v), LinkVnPayView {

    /**
     * Holds both request subscriptions. clear() disposes them but leaves the container usable, so
     * either request can still be started again afterwards.
     */
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super<BasePresenter>.onDestroy()
    }

    override fun onLinkClicked() {
        view.showLoading(0)
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on
        // Schedulers.io while the callbacks still run on the main thread.
        val observable = ApiClient.getApiService().getLinkWallet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        disposables.add(observable.subscribe({ response ->
            view.hideLoading()
            if (response.success == 1) {
                // A non-null accountNo sends that number to onLinkFailed. Only when it is null is
                // the whole data object passed to handleLinkResponse.
                response.data.accountNo?.let { view.onLinkFailed(it) }
                    ?: run { view.handleLinkResponse(response.data) }
            } else {
                // Prefixing with an empty string turns a null message into the text "null" instead
                // of failing.
                view.showError(999, "" + response.message)
            }
        }, { throwable ->
            view.hideLoading()
            when (throwable) {
                is LimitException -> view.showLimitError()
                is ValidationException -> view.showValidationError()
                is StateException -> view.showStateError()
                else -> view.showError(999, "" + throwable.message)
            }
        }))
    }

    override fun openPaymentLink(fullName: String, phone: String, dId: String) {
        view.showLoading(0)
        val json = JSONObject()
        json.put("phone", phone)
        json.put("name", fullName)
        json.put("d_id", dId)

        val jsonBody = json.toString()
        val requestBody = jsonBody.toRequestBody("application/json".toMediaType())
        val observable = ApiClient.getApiService().linkWallet(requestBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        disposables.add(observable.subscribe({ response ->
            view.hideLoading()
            if (response.success == 1) {
                val cgvnCode = response.data.code
                // Only a code equal to "00", ignoring case, makes the view reload the link status.
                // Any other code, including null, is shown together with its msg.
                if ("00".equals(cgvnCode, ignoreCase = true)) {
                    view.loadLinkStatus()
                } else {
                    view.showLinkInfo(response.data.code, response.data.msg)
                }
            } else {
                view.showLinkInfo(response.errorCode.toString(), response.message)
            }
        }, { throwable ->
            view.hideLoading()
            when (throwable) {
                is LimitException -> view.showLimitError()
                is ValidationException -> view.showValidationError()
                is StateException -> view.showStateError()
                else -> view.showError(999, "" + throwable.message)
            }
        }))
    }
}
