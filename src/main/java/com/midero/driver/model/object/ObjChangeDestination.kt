package com.midero.driver.model.`object`

import com.google.gson.annotations.SerializedName
import com.midero.driver.model.response.NewTripBooking

/**
 * discount is a String defaulting to "0", while the old and new prices are Ints.
 */
data class ObjChangeDestination(
    @SerializedName("booking_id")var bookingId: String?,
    @SerializedName("discount")var discount: String = "0",
    @SerializedName("distance")var distance: Double?,
    @SerializedName("old_discount")var oldDiscount: Int?,
    @SerializedName("old_distance")var oldDistance: Double?,
    @SerializedName("old_total_price")var oldTotalPrice: Int?,
    @SerializedName("total_price")var totalPrice: Int?,
    @SerializedName("updated_at")var updatedAt: String?,
    @SerializedName("estimated_time") var estimatedTime: String?,
    @SerializedName("updated_fee")var updatedFee: Int?,
    @SerializedName("waypoints")var waypoints: ArrayList<NewTripBooking.Waypoint>?
){
    /**
     * estimatedTime is not included in this text.
     */
    override fun toString(): String {
        return "ObjChangeDestination(bookingId=$bookingId, discount=$discount, distance=$distance, oldDiscount=$oldDiscount, oldDistance=$oldDistance, oldTotalPrice=$oldTotalPrice, totalPrice=$totalPrice, updatedAt=$updatedAt, updatedFee=$updatedFee, waypoints=$waypoints)"
    }
}
