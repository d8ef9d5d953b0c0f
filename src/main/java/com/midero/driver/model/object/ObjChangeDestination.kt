package com.midero.driver.model.`object`

import annotations.JsonKey
import com.midero.driver.model.response.NewTripBooking

/**
 * discount is a String defaulting to "0", while the old and new prices are Ints.
 */
data class ObjChangeDestination(
    @JsonKey("booking_id")var bookingId: String?,
    @JsonKey("discount")var discount: String = "0",
    @JsonKey("distance")var distance: Double?,
    @JsonKey("old_discount")var oldDiscount: Int?,
    @JsonKey("old_distance")var oldDistance: Double?,
    @JsonKey("old_total_price")var oldTotalPrice: Int?,
    @JsonKey("total_price")var totalPrice: Int?,
    @JsonKey("updated_at")var updatedAt: String?,
    @JsonKey("estimated_time") var estimatedTime: String?,
    @JsonKey("updated_fee")var updatedFee: Int?,
    @JsonKey("waypoints")var waypoints: ArrayList<NewTripBooking.Waypoint>?
){
    /**
     * estimatedTime is not included in this text.
     */
    override fun toString(): String {
        return "ObjChangeDestination(bookingId=$bookingId, discount=$discount, distance=$distance, oldDiscount=$oldDiscount, oldDistance=$oldDistance, oldTotalPrice=$oldTotalPrice, totalPrice=$totalPrice, updatedAt=$updatedAt, updatedFee=$updatedFee, waypoints=$waypoints)"
    }
}
