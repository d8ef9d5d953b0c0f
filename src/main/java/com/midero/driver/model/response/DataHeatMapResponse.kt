/*
 * Holds the heat map's customer points and converts them to Google Maps LatLng values.
 */
package com.midero.driver.model.response

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class DataHeatMapResponse(
    @SerializedName("list") var listCustomer: ArrayList<Lct>? // Danh sách khách hàng trên bản đồ
) {
    /**
     * Builds a new list on each call, keeping point order; the list is empty when listCustomer is
     * null or empty.
     */
    fun toLatLngList(): ArrayList<LatLng> {
        val list = ArrayList<LatLng>()
        val points: ArrayList<Lct>? = listCustomer
        if (points != null) {
            if (points.isNotEmpty()) {
                for (point in points) {
                    list.add(point.toLatLng())
                }
            }
        }
        return list
    }

    data class Lct(
        @SerializedName("x") var x: Double,
        @SerializedName("y") var y: Double
    ) {
        /**
         * x is used as latitude and y as longitude; LatLng clamps latitude to ±90 and wraps
         * longitude.
         */
        fun toLatLng(): LatLng {
            return LatLng(x, y)
        }
    }
}
