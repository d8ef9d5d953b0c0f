/*
 * Status message and code read by Gson from the JSON keys msg and code.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

class ApiStatus internal constructor(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("code")
    var code: String? = null
)
