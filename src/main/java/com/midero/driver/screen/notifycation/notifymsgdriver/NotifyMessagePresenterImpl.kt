/*
 * Loads the driver's messages from the API and turns the outcome into calls on the fragment. The
 * request runs on the io scheduler and results arrive on the main thread. A successful response
 * with a non-empty list becomes an adapter whose item clicks go back to the view. A missing or
 * empty list shows the empty state, and other outcomes become error callbacks. The subscription is
 * held in a CompositeDisposable that onDestroy disposes.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.screen.notifycation.notifymsgdriver.adapter.NotiMessageAdapter
import com.midero.driver.screen.notifycation.notifymsgdriver.adapter.NotifyItemClickListener
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NotifyMessagePresenterImpl(var v: NotifyMsgDriverPresenter) :
    BasePresenter<NotifyMsgDriverPresenter>(v), NotifyMsgDriverView {

    val disposables = CompositeDisposable()


    override fun showNotifyDriverList() {
        // Every outcome branch hides this loading state before doing anything else.
        view.showLoading(0)
        val apiService = ApiClient.getApiService()
        disposables.add(apiService.getShbMessages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                view.hideLoading()
                // Only success == 1 counts as success; any other value shows the server's
                // errorCode and message.
                if (response.success == 1) {
                    // A null list and an empty list both end in loadNotifyDriver.
                    response.data.messages?.let {
                        if (it.isNotEmpty()) {
                            val adapter =
                                NotiMessageAdapter(
                                    context!!,
                                    it, object : NotifyItemClickListener {
                                        override fun onItemClick(messageNotifyDriver: ObjMsgNotifyDriver.MessageNotifyDriver) {
                                            // Forwarded as is; the fragment decides whether a
                                            // dialog is shown.
                                            view.onNotifyDriverSelected(messageNotifyDriver)
                                        }
                                    })
                            view.bindNotifyAdapter(adapter)
                        } else {
                            view.loadNotifyDriver()
                        }
                    } ?: run {
                        view.loadNotifyDriver()
                    }
                } else {
                    view.showError(response.errorCode, response.message)
                }
            }, { error ->
                view.hideLoading()
                // LimitException leads to onLoading, ValidationException to onEmpty and
                // StateException to the no-network dialog; anything else shows code 999 with the
                // message, which reads "null" if the error has none.
                if (error is LimitException) {
                    view.onLoading()
                } else if (error is ValidationException) {
                    view.onEmpty()
                } else if (error is StateException) {
                    view.showNoNetworkError()
                } else {
                    view.showError(999, error.message.toString())
                }
            })
        )
    }

    override fun onDestroy() {
        // Disposing cancels an in-flight request, so no callback reaches the view after destroy.
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }
}
