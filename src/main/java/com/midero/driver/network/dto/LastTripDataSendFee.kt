/*
 * Gson fills LastTripDataSendFee and its nested Booking from the annotated keys, and the waypoints
 * reuse HistoryDataResponse.Waypoints. A missing key leaves a nullable field null and totalPrice
 * at 0.0.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName
import com.midero.driver.model.response.HistoryDataResponse

/** "data" of api/driver/trip: the last trip whose fee the driver still has to enter. */
class LastTripDataSendFee(
    @SerializedName("booking")
    var booking: Booking? = null,
    @SerializedName("fee_type")
    var feeType: Int? = null,
    @SerializedName("surcharge")
    var surcharge: Int? = null,
    @SerializedName("total_price")
    var totalPrice: Double = 0.0,
) {
    /**
     * The booking part of the answer; each of its three fields stays null when its key is absent.
     */
    class Booking(
        @SerializedName("waypoints")
        var waypoints: List<HistoryDataResponse.Waypoints>? = null,
        @SerializedName("create_time")
        var createTime: String? = null,
        @SerializedName("type_charged")
        var typeCharged: Int? = null,
    )
}
