/*
 * Sends the card info and PIN to the PIN-check endpoint on an IO thread and hands the outcome to
 * the view on the main thread. A success flag of 1 passes the returned checksum to loadConfirm,
 * and any other flag passes the server message to onConfirm. Failures are sorted by exception type
 * into the view's specific error methods, with 999 as the catch-all code.
 */
package com.midero.driver.screen.main.checkout.confirm

import api.request.CheckPinRequest
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ConfirmPaymentPresenter(view: ConfirmPresenter) : BasePresenter<ConfirmPresenter>(view), ConfirmView {
    private val disposables = CompositeDisposable()
    override fun showConfirmDialog(pin: String, cardInfo: String) {
        // The request takes card info first and PIN second, the reverse of this method's parameter
        // order.
        val checkPin =  CheckPinRequest(cardInfo,pin)
        val api = ApiClient.getApiService().checkKhdnPin(checkPin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only exactly 1 counts as success, so a flag of 0 or 2 goes to onConfirm with
                    // the message.
                    if(it.success==1){
                        view.loadConfirm(it.data.checksum)
                    }else{
                        view.onConfirm(it.message)
                    }

                },{
                    // The branches are checked in order, and on the fallback `+""` turns a null
                    // message into the text "null".
                    when (it) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showError(999, it.message+"")
                    }
                }
            )
        // The subscription is held in the presenter's composite.
        disposables.add(api)
    }
}
