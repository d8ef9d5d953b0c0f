package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

/**
 * "data" of detect-fraud/verify: the text to show for a fraud notice, and whether the driver may
 * only give a reason (isGetOff true) or may also pick the customer up.
 */
class VerifyFraudResponse(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("is_get_off")
    var isGetOff: Boolean? = null,
)
