/*
 * Gson shape of a bill reply: a code, a message, and a nested data object carrying an html string.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

data class BillResponse(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?
) {
    data class Data(
        @SerializedName("html")
        var html: String?
    )
}
