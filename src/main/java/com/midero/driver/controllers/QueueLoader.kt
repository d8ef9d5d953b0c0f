/*
 * Fetches one queue from the API and reports the outcome through a ResponseListener on the main
 * thread. The request starts from the constructor, and the network call runs on the io scheduler.
 * dispose() cancels it, and a loaded response is kept in currentQueue.
 */
package com.midero.driver.controllers

import android.content.Context
import app.queue.GetQueueResponse
import com.midero.driver.MainObj
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.Logger2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Constructing an instance issues the request at once, so the callback must be ready to receive
 * results before construction.
 */
class QueueLoader(context: Context?, queueId: String?, getListQueueCallback: ResponseListener) {
    var context: Context?=null
    var queueId: String?=null
    var callback: ResponseListener = getListQueueCallback
    var disposables = CompositeDisposable()
    var currentQueue: GetQueueResponse? = MainObj.getInstance().getQueueResponse()
    init {
        this.context = context
        this.queueId = queueId
        loadQueue()
    }

    fun loadQueue() {
        disposables.add(ApiClient.getApiService().getQueue(queueId)
            // a successful response goes on as its data, any other as the response itself
            .flatMap { if (it.success == 1)Observable.just(it.data) else Observable.just(it)}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onQueueResponse(it)
            },{
                // Transport or stream failures are reported with the fixed code 1000 and the
                // throwable's message.
                callback.onError(1000,"${it.message}")
                Logger2.logError("throwa = ${it.message}")
            }))
    }

    private fun onQueueResponse(it: Any) {
        if (it is GetQueueResponse){
            currentQueue = it
            // A response with a null or empty list calls onStart instead of onSuccess, so
            // listeners never get onSuccess with no items.
            if (it.listQueue==null || it.listQueue.isNullOrEmpty()){
                callback.onStart()
            }else{
                callback.onSuccess(it)
            }
        }else{
            it as ApiResponse2<*>
            callback.onError(it.errorCode,it.message)
        }
    }

    /**
     * clear() disposes pending subscriptions but leaves the container usable, so loadQueue can be
     * called again afterwards.
     */
    fun dispose() {
        disposables.clear()
    }
}
