package app.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A vehicle row with the service it is registered to (VehicleQueryDao). service is null when no
 * service row has the vehicle's service_id.
 */
class VehicleSummary {
    @Embedded
    var vehicle: VehicleEntity? = null

    @Relation(parentColumn = "service_id", entityColumn = "service_id")
    var service: ServiceEntity? = null
}
