/*
 * Gson-mapped vehicle details read from snake_case JSON keys; each field is a mutable, non-null
 * String.
 */
package com.midero.driver.model.`object`

import com.google.gson.annotations.SerializedName

data class RentalInfo(
    @SerializedName("license_plate")  var licensePlate: String,
    @SerializedName("vehicle_color") var vehicleColor: String,
    @SerializedName("vehicle_type") var vehicleType: String
)
