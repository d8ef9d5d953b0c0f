package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

/** "data" of terms: the terms and conditions as HTML. */
class ActiveDriverResponse(
    @SerializedName("content")
    var content: String? = null,
)
