/*
 * Gson model of a generic reply holding account number, message and code strings, all defaulting
 * to null.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

class ResponseStatus(
    @SerializedName("ew_acc_no")
    var accountNo: String? = null,

    @SerializedName("msg")
    var message: String? = null,

    @SerializedName("code")
    var code: String? = null,
)
