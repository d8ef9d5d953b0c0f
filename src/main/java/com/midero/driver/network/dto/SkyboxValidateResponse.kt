/*
 * Gson model of a SkyBox validation reply: a paired flag plus the driver id and skybox vehicle id.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

data class SkyboxValidateResponse constructor(
    @SerializedName("driver_id")
    var driverId: String? = null,

    @SerializedName("paired")
    var paired: Boolean = false,

    @SerializedName("skybox_vehicle_id")
    var skyboxVehicleId: String? = null,
) {
    override fun toString(): String {
        return "SkyboxValidateResponse(driverId=$driverId, paired=$paired, skyboxVehicleId=$skyboxVehicleId)"
    }
}
