package com.midero.driver.controllers

import app.queue.GetQueueResponse

/** Result of a QueueLoader request: a non-empty queue list, an empty one (onStart) or an error. */
interface ResponseListener {
    fun onSuccess(response: GetQueueResponse)
    fun onError(errorCode: Int, message: String)
    fun onStart()
}
