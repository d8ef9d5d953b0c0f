package com.midero.driver.model.`object`

import annotations.JsonKey
import org.json.JSONObject

class BookingRequest constructor(
    @JsonKey("phone_name") var phoneName: String?,
    @JsonKey("phone_os")var phoneOs: String?,
    @JsonKey("waypoints") val waypoints: String,
    @JsonKey("note") var note: String?,
    @JsonKey("customer_phone") var customer_phone: String,
    @JsonKey("fraudId")var fraudId: String? = null
) {
    fun toJson(): JSONObject {
        return JsonConverter.parseToJSON(this)
    }
}
