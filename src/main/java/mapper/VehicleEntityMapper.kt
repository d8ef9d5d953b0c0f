/*
 * Copies a server vehicle into VehicleEntity using named arguments and adds only the insert time;
 * VehicleMapper calls map and then sets getByVehicleCode on the result itself.
 */
package mapper

import app.entity.VehicleEntity
import com.midero.driver.network.dto.ObjVehicle

/** Server vehicle → vehicle table row, stamped with the insert time; map and toEntity are the same. */
class VehicleEntityMapper {
    /**
     * Two fields change names on the way: the server's available becomes state and serviceId
     * becomes idService. driverId is not copied; VehicleMapper sets it on the bind view instead.
     */
    fun map(vehicle: ObjVehicle.VehiclesEntity, time: Long): VehicleEntity =
        VehicleEntity(
            id = vehicle.id,
            timeInsert = time,
            type = vehicle.type,
            manufacturingYeah = vehicle.manufacturingYear,
            brand = vehicle.brand,
            model = vehicle.model,
            color = vehicle.color,
            colorHexa = vehicle.colorHexa,
            licensePlate = vehicle.licensePlate,
            state = vehicle.available,
            idService = vehicle.serviceId,
            vehicleCode = vehicle.vehicleCode,
            addressBluetooth = vehicle.addressBluetooth,
            passwordBluetooth = vehicle.passwordBluetooth,
            thirdPartyKey = vehicle.thirdPartyKey,
            thirdPartyRequiredLogin = vehicle.thirdPartyRequiredLogin,
            thirdPartyName = vehicle.thirdPartyName
        )

    fun toEntity(vehicle: ObjVehicle.VehiclesEntity, time: Long): VehicleEntity = map(vehicle, time)
}
