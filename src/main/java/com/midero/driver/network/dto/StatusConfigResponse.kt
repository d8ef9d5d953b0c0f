/*
 * Gson model of a booking status reply: booking id, a numeric status, a status_booking string and
 * optional ConfigData.JourneyInfo.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

data class StatusConfigResponse constructor(
    @SerializedName("booking_id")
    var bookingId: String?,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("status_booking")
    var statusBooking: String?,

    @SerializedName("journey_info")
    var journeyInfo: ConfigData.JourneyInfo? = null,
) {
    override fun toString(): String {
        return "StatusConfigResponse(bookingId=$bookingId, status=$status, statusBooking=$statusBooking, journey_info=$journeyInfo)"
    }

}
