/*
 * Runs the network calls for the notification screens. It builds JSON request bodies, subscribes
 * on the io scheduler, observes on the Android main thread, and passes each result or error to the
 * view given to the constructor. Loading the history builds a NotifyAdapter with this presenter as
 * its item listener, so clicks and removals in the list come back here. Most subscriptions are
 * collected in one CompositeDisposable that onDestroy disposes.
 */
package com.midero.driver.screen.notifycation.message

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.FraudReasonResponse.FraudReason
import com.midero.driver.network.dto.VerifyFraudResponse
import com.midero.driver.screen.notifycation.message.adapter.MessageItemListener
import com.midero.driver.screen.notifycation.message.adapter.NotifyAdapter
import com.google.gson.Gson
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.notify.NotifyHistory.NotifyMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import fraud.request.FraudRequest

class NotifyMessagePresenter(v: MessagePresenter) : BasePresenter<MessagePresenter>(v), MessageView, MessageItemListener {
    var messageView: MessagePresenter = v

    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Stays null until a history load returns a non-empty list; until then isMessageRead returns
     * false and showUnreadCount does nothing.
     */
    var adapter: NotifyAdapter? = null
    override fun fetchMessage(fraudId: String?, onResult: (VerifyFraudResponse) -> Unit) {

        // The id is placed in a string template, so a null fraudId is sent as the text "null"
        // rather than as JSON null.
        val json = JSONObject().put("fraudId", "$fraudId").toString()

        disposables.add(
            ApiClient.getApiService().verifyFraud(
                json.toRequestBody("application/json".toMediaTypeOrNull())
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.success == 1) {
                        // The callback runs only when success is 1; other responses and errors
                        // produce no callback at all.
                        onResult(response.data)
                    }
                }, {

                }))
    }

    override fun showMessageStatus(notifyId: Int, idString: String?) {
        // Loading is shown before the request; both the success and the error branch hide it
        // again.
        view.showLoading(0)

            val json = JSONObject().apply {
                // With org.json, putting a null value removes the key, so a null idString gives a
                // body of only {"notify_id":0} when notifyId is 0.
                put("id", idString)
                put("notify_id", notifyId)
            }.toString()

            disposables.add(
                ApiClient.getApiService().getNotifyDetail(
                    json.toRequestBody("application/json".toMediaType())
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view.hideLoading()
                        if (response.success == 1) {

                            view.onMessageSelected(response.data)

                        } else {
                            // A response that arrives but has success other than 1 passes the
                            // server's own error code and message to the view.
                            view.showError(response.errorCode, response.message)
                        }
                    }) { e ->
                        view.hideLoading()
                        // Failures without a usable response use the fixed code 999; the "" prefix
                        // turns a null message into the text "null".
                        view.showError(999, "" + e.message)
                    }
            )

    }

    override fun showMessageDetail(
        notifyMessageId: String?,
        lastfraudDetail: FraudReason?
    ) {

        val request = FraudRequest(
            notifyMessageId,
            lastfraudDetail?.reasonVersionId
        )
        // Gson leaves out null fields by default, so a missing reason version is absent from the
        // JSON.
        val json = Gson().toJson(request)

        // Both outcomes are ignored, and the view is never told the result.
        ApiClient.getApiService().submitFraudReason(
            json.toRequestBody("application/json".toMediaTypeOrNull())
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
            })
    }

    override fun showEmptyMessages() {
        view.showLoading(0)
        disposables.add(
            ApiClient.getApiService()
                .getNotifyHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    view.hideLoading()
                    if (res.success == 1) {

                        val notifications = res.data.notifications
                        // Both a null list and an empty list lead to loadMessages instead of an
                        // adapter.
                        if (notifications.isNullOrEmpty()) {
                            view.loadMessages()
                        } else {
                            // filterNotNull drops null entries, and the ArrayList copy gives the
                            // adapter its own mutable list.
                            adapter = NotifyAdapter( context!!, ArrayList(notifications.filterNotNull()),this)
                            view.bindMessageAdapter(adapter!!)
                        }
                    } else {
                        view.showError(res.errorCode, res.message)
                    }
                }) { e ->
                    view.hideLoading()
                    // Known error types each get their own view reaction; any other error falls
                    // back to code 999.
                    when (e) {
                        is LimitException -> {
                            view.onLimitExceeded()
                        }
                        is ValidationException -> {
                            view.onEmpty()
                        }
                        is StateException -> {
                            view.showNoInternetDialog()
                        }
                        else -> {
                            view.showError(999, "" + e.message)
                        }
                    }
                }
        )
    }

    override fun onDestroy() {
        // Disposing cancels pending requests so their callbacks cannot reach the view after
        // destruction.
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }

    override fun isMessageRead(position: Int): Boolean {
        return adapter?.isPending(position)?:false
    }

    override fun showUnreadCount(count: Int) {
        adapter?.startUndo(count)
    }

    override fun onItemRemoved(notifyId: Int) {
        // A successful delete leaves the view unchanged; only a failure is reported.
        disposables.add(ApiClient.getApiService().deleteNotify(notifyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                if (it.success != 1) {
                    view.showError(it.errorCode, it.message)
                }
            }) { e ->
                view.hideLoading()
                view.showError(999, "" + e.message)
            }
        )
    }


    override fun onItemClicked(fraudId: NotifyMessage) {
        // A missing or empty fraud id goes to onMessageDeleted with the notify and message ids; an
        // item with a fraud id such as "12" goes to onMessageTypeSelected instead.
        if (fraudId.detectFraudDetail?.fraudId.isNullOrEmpty()) {
            view.onMessageDeleted(fraudId.notifyId,fraudId.messageId)
        } else {
            view.onMessageTypeSelected(
                fraudId
            )
        }

    }


}
