package com.midero.driver.screen.main.servicemanagement

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the JSON key named in its @SerializedName annotation; all are nullable, so any key may be
 * absent.
 */
data class ServiceApiData(
    @SerializedName("data")
    var data: List<CarService>?,
    @SerializedName("on")
    var on: Boolean?,
    @SerializedName("service_type")
    var serviceType: String?,
    @SerializedName("title")
    var title: String?
) {
    data class CarService(
        @SerializedName("driver_vehicle_id")
        var driverVehicleId: Int?,
        @SerializedName("isSelected")
        var isSelected: Boolean?,
        @SerializedName("service_id")
        var serviceId: Int?,
        @SerializedName("service_type")
        var serviceType: String?,
        @SerializedName("name")
        var name: String?
    )
}
