/*
 * Gson-mapped result of changing a booking's destination. It pairs the old and new discount,
 * distance and total price with the updated fee, estimated time and waypoints. Every field has a
 * default, so an instance can be built from any subset of values. discount defaults to the string
 * "0", and all other fields default to null.
 */
package com.midero.driver.model.`object`

import com.google.gson.annotations.SerializedName
import com.midero.driver.model.response.NewTripBooking

data class ObjChangeDestination(
    @SerializedName("booking_id")var bookingId: String? = null,
    @SerializedName("discount")var discount: String = "0",
    @SerializedName("distance")var distance: Double? = null,
    @SerializedName("old_discount")var oldDiscount: Int? = null,
    @SerializedName("old_distance")var oldDistance: Double? = null,
    @SerializedName("old_total_price")var oldTotalPrice: Int? = null,
    @SerializedName("total_price")var totalPrice: Int? = null,
    @SerializedName("updated_at")var updatedAt: String? = null,
    @SerializedName("estimated_time") var estimatedTime: String? = null,
    @SerializedName("updated_fee")var updatedFee: Int? = null,
    @SerializedName("waypoints")var waypoints: ArrayList<NewTripBooking.Waypoint>? = null
){
    /**
     * estimatedTime is not in this text, though the data class's equals, hashCode and copy still
     * include it.
     */
    override fun toString(): String {
        return "ObjChangeDestination(bookingId=$bookingId, discount=$discount, distance=$distance, oldDiscount=$oldDiscount, oldDistance=$oldDistance, oldTotalPrice=$oldTotalPrice, totalPrice=$totalPrice, updatedAt=$updatedAt, updatedFee=$updatedFee, waypoints=$waypoints)"
    }
}
