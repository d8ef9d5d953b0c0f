package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

/** "data" of files/vehicle: the driver's vehicles. */
class ObjVehicle(
    @SerializedName("vehicles")
    var vehicles: List<VehiclesEntity>? = null,
) {
    /**
     * One vehicle as the server lists it (also the "data" of check-vehicle). available is 1 when
     * the vehicle may go out; the Bluetooth meter fields are null for a vehicle without one.
     */
    class VehiclesEntity(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("driver_id")
        var driverId: String? = null,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("manufacturing_year")
        var manufacturingYear: String? = null,
        @SerializedName("brand")
        var brand: String? = null,
        @SerializedName("model")
        var model: String? = null,
        @SerializedName("color")
        var color: String? = null,
        @SerializedName("color_hexa")
        var colorHexa: String? = null,
        @SerializedName("license_plate")
        var licensePlate: String? = null,
        @SerializedName("available")
        var available: Int = 0,
        @SerializedName("service_id")
        var serviceId: Int = 0,
        @SerializedName("vehicle_code")
        var vehicleCode: String? = null,
        @SerializedName("address_blt")
        var addressBluetooth: String? = null,
        @SerializedName("password_blt")
        var passwordBluetooth: String? = null,
        @SerializedName("third_party_key")
        var thirdPartyKey: String? = null,
        @SerializedName("third_party_required_login")
        var thirdPartyRequiredLogin: Boolean = false,
        @SerializedName("third_party_name")
        var thirdPartyName: String? = null,
    )
}
