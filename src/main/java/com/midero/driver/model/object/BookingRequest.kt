/*
 * Holds a booking request under Gson names: device name and OS, waypoints as one string, note,
 * customer phone and an optional fraudId. toJson hands conversion to JsonConverter.
 */
package com.midero.driver.model.`object`

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class BookingRequest constructor(
    @SerializedName("phone_name") var phoneName: String?,
    @SerializedName("phone_os")var phoneOs: String?,
    @SerializedName("waypoints") val waypoints: String,
    @SerializedName("note") var note: String?,
    @SerializedName("customer_phone") var customer_phone: String,
    @SerializedName("fraudId")var fraudId: String? = null
) {
    fun toJson(): JSONObject {
        return JsonConverter.toJson(this)
    }
}
