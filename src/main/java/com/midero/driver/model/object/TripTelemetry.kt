/*
 * Carries one trip telemetry sample for a booking: battery, network readings, distance, a sequence
 * number, end address and total price, with snake_case Gson names. It turns itself into an
 * org.json JSONObject by handing itself to JsonConverter.
 */
package com.midero.driver.model.`object`

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class TripTelemetry(
    @SerializedName("booking_id")  var bookingId: String,
    @SerializedName("tracking") var tracking: String,
    @SerializedName("battery") var battery: Double,
    @SerializedName("network_speed") var networkSpeed: Double,
    @SerializedName("network_strength")var networkStrength: Double,
    @SerializedName("distance") var distance: Double,
    @SerializedName("sequence_number") var sequenceNumber: Int,
    @SerializedName("end_address") var endAddress: String,
    @SerializedName("total_price") var totalPrice: Double
) {

    /** Đổi object thành JSONObject */
    fun toJson(): JSONObject = JsonConverter.toJson(this)
}
