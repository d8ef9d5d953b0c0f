/*
 * Fetches the card behind a scanned QR code and charges it with a PIN and tip, passing each result
 * to its PinCodePresenter2 view. Both requests run on the io scheduler and deliver on the main
 * thread. Each one hides progress first and then branches on the response's success flag. Failures
 * are routed by exception type to separate view calls. Every subscription is added to disposables,
 * which onDestroy clears so late callbacks stop reaching the view.
 */
package com.midero.driver.screen.qrscan.qrpincode

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PinCodePresenter(var v: PinCodePresenter2) : BasePresenter<PinCodePresenter2>(v), PinCodeView{
    /**
     * clear() disposes the current subscriptions but leaves the container usable for later
     * requests.
     */
    var disposables = CompositeDisposable()

    override fun loadCard(code: String?) {
        disposables.add(
            ApiClient.getApiService().getBusinessCardQr(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view.hideProgress()
                    // Only success == 1 counts as success. Any other value passes the server's
                    // errorCode and message to the view.
                    if(response.success == 1){
                        // If card is null, the safe calls pass null number, name and token to the
                        // view.
                        val getCard = response.data.card?.number
                        val getCardName = response.data.card?.name
                        val token = response.data.card?.token
                        view.submitPin(getCard, getCardName, token)
                    }else{
                        view.onError(response.errorCode, response.message)
                    }

                }, { th ->
                    view.hideProgress()
                    // Limit, validation and state failures each get their own view call. Any other
                    // throwable becomes error code 999 with its message, and the concatenation
                    // turns a null message into the text "null".
                    when(th){
                        is LimitException -> {
                            view.onHideLoading()
                        }
                        is ValidationException ->{
                            view.onShowDialog()
                        }
                        is StateException ->{
                            view.onShowEmpty()
                        }
                        else -> {
                            view.onError(999, "" + th.message)
                        }
                    }
                }))
    }

    /**
     * The PIN buffer and the tip are sent as strings. For example, a tip of 20000 is sent as
     * "20000".
     */
    override fun chargeCard(token: String?, bookingId: String?, sbPinCode: StringBuilder, tip: Int) {
        disposables.add(
            ApiClient.getApiService().chargeBusiness(token, bookingId, sbPinCode.toString(), tip.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view.hideProgress()
                    if(response.success == 1){
                        // On success, the server's popupMsg is passed to the view, which closes
                        // the screen with it.
                        view.verifyPinCode(response.data.popupMsg)
                    }else{
                        view.onError(response.errorCode, response.message)
                    }
                }, { th ->
                    view.hideProgress()
                    when(th){
                        is LimitException -> {
                            view.onHideLoading()
                        }
                        is ValidationException ->{
                            view.onShowDialog()
                        }
                        is StateException ->{
                            view.onShowEmpty()
                        }
                        else -> {
                            view.onError(999, "" + th.message)
                        }
                    }
                }))
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // The base cleanup runs first, and then every pending request subscription is dropped.
        disposables.clear()

    }
}
