/*
 * Gson model of a SkyBox login reply giving the driver id and skybox vehicle id, both nullable
 * strings with no defaults.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

data class SkyBoxLoginResponse constructor(
    @SerializedName("driver_id")
    var driverId: String?,

    @SerializedName("skybox_vehicle_id")
    var skyboxVehicleId: String?
) {
    override fun toString(): String {
        return "SkyBoxLoginResponse(driverId=$driverId, skyboxVehicleId=$skyboxVehicleId)"
    }
}
