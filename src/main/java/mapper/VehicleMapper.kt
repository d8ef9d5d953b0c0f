package mapper

import android.content.Context
import app.entity.ServiceEntity
import app.entity.VehicleEntity
import app.entity.VehicleSummary
import com.midero.driver.ResourceIds
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.network.dto.ObjVehicle

/**
 * Builds the VehicleBindView of a vehicle and its service, with the message that tells why an
 * invalid vehicle can't be used. map and toBindView are the same.
 */
class VehicleMapper(private val context: Context) {

    /** A stored vehicle with its stored service. */
    fun map(summary: VehicleSummary): VehicleBindView = map(summary.vehicle!!, summary.service)

    fun toBindView(summary: VehicleSummary): VehicleBindView = map(summary)

    /** A vehicle read from the server (by its code when getByCode), with its stored service if any. */
    fun map(vehicle: ObjVehicle.VehiclesEntity, service: ServiceEntity?, time: Long, getByCode: Boolean): VehicleBindView {
        val entity = VehicleEntityMapper().map(vehicle, time)
        entity.getByVehicleCode = getByCode
        val bindView = map(entity, service)
        bindView.driverId = vehicle.driverId
        return bindView
    }

    fun toBindView(vehicle: ObjVehicle.VehiclesEntity, service: ServiceEntity?, time: Long, getByCode: Boolean): VehicleBindView =
        map(vehicle, service, time, getByCode)

    /** A stored vehicle alone; its service part stays unknown. */
    fun toBindView(vehicle: VehicleEntity): VehicleBindView = map(vehicle, null)

    private fun map(vehicle: VehicleEntity, service: ServiceEntity?): VehicleBindView {
        val bindView = VehicleBindView(
            vehicle.id, vehicle.timeInsert, vehicle.type, vehicle.licensePlate, vehicle.brand, vehicle.model,
            vehicle.color, vehicle.colorHexa, vehicle.vehicleCode, vehicle.state, vehicle.addressBluetooth,
            vehicle.passwordBluetooth, vehicle.selected, vehicle.getByVehicleCode, vehicle.idService
        )
        if (service != null) {
            bindView.setService(service.serviceName, service.groupName, service.available, service.imgMarker)
        }
        bindView.errorMessage = when (bindView.statusCode) {
            VehicleBindView.STATUS_VEHICLE_UNAVAILABLE -> "Xe " + vehicle.licensePlate + " chưa được xuất"
            VehicleBindView.STATUS_SERVICE_UNAVAILABLE -> context.getString(ResourceIds.RString.service_not_available)
            VehicleBindView.STATUS_NO_SERVICE -> context.getString(ResourceIds.RString.service_is_empty)
            else -> null
        }
        return bindView
    }
}
