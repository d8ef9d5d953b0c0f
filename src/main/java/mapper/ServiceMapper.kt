/*
 * Copies a ConfigData.Service field by field into ServiceEntity, adding only the time; nothing is
 * converted or checked.
 */
package mapper

import app.entity.ServiceEntity
import com.midero.driver.network.dto.ConfigData

/** Config service → service table row, stamped with the insert time. */
class ServiceMapper {
    /**
     * The arguments are positional, so their order must follow ServiceEntity's constructor, with
     * time second after serviceId.
     */
    fun map(service: ConfigData.Service, time: Long): ServiceEntity =
        ServiceEntity(
            service.serviceId, time, service.available, service.host, service.hostHttps,
            service.groupName, service.typeCharged, service.serviceName, service.telephone,
            service.email, service.keepOnline, service.freeTrip, service.meterSwitch,
            service.refuseBooking, service.imgMarker, service.imgService, service.imgTab,
            service.imgSelected
        )
}
