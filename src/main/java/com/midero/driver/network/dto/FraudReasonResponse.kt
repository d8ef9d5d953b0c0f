package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The static config FRAUD_REASON: the reasons a driver can give for a fraud notice. It is stored
 * under the preference FRAUD_REASON with timeSet, the time it was fetched.
 */
class FraudReasonResponse(
    @SerializedName("data")
    var data: List<FraudReason>? = null,
    @SerializedName("time_set")
    var timeSet: Long = 0,
) {
    /** One reason: its text (name) and the id sent back with the chosen reason. */
    data class FraudReason(
        @SerializedName("id")
        var reasonVersionId: String? = null,
        @SerializedName("reason")
        var name: String? = null,
        @SerializedName("is_active")
        var isActive: Boolean = true,
    ) {
        /** The row the driver has picked in the reason list. */
        var isChecked: Boolean = false
    }
}
