/*
 * Gson-mapped QR check reply holding a title and content text.
 */
package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

data class CheckQRResponse(
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    var content: String
)
