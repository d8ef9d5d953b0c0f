package com.midero.driver.screen.main.servicemanagement

import l4.c_2

/**
 * Each field maps to the JSON key named in its c_2 annotation; all are nullable, so any key may be
 * absent.
 */
data class ServiceApiData(
    @c_2("data")
    var data: List<CarService>?,
    @c_2("on")
    var on: Boolean?,
    @c_2("service_type")
    var serviceType: String?,
    @c_2("title")
    var title: String?
) {
    data class CarService(
        @c_2("driver_vehicle_id")
        var driverVehicleId: Int?,
        @c_2("isSelected")
        var isSelected: Boolean?,
        @c_2("service_id")
        var serviceId: Int?,
        @c_2("service_type")
        var serviceType: String?,
        @c_2("name")
        var name: String?
    )
}
