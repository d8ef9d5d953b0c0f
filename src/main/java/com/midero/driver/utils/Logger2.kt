package com.midero.driver.utils

import android.util.Log

/**
 * App-wide log helpers, callable from Java as statics. Every line goes under one tag; a null
 * message is logged as the text "null".
 */
object Logger2 {
    private const val TAG = "MideroDriver"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun logError(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun logInfo(msg: String?) {
        Log.i(TAG, msg.toString())
    }
}
