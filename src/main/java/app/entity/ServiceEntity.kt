/*
 * Defines the Room table service, with one row per service that holds its hosts, contact data,
 * switches and image references.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * serviceId is the primary key and is not generated, so the caller supplies it. Each Int option
 * defaults to -1 and each text field to null, so a row built from only the id and timeInsert
 * carries those values.
 */
@Entity(tableName = "service")
data class ServiceEntity(
    @PrimaryKey
    @ColumnInfo(name = "service_id")
    var serviceId: Int,

    @ColumnInfo(name = "time_insert_sv")
    var timeInsert: Long,

    @ColumnInfo(name = "state_service")
    var available: Int = -1,

    @ColumnInfo(name = "service_domain")
    var host: String? = null,

    @ColumnInfo(name = "service_domain_https")
    var hostHttps: String? = null,

    @ColumnInfo(name = "service_group_name")
    var groupName: String? = null,

    @ColumnInfo(name = "service_type_charge")
    var typeCharged: Int = -1,

    @ColumnInfo(name = "service_name")
    var serviceName: String? = null,

    @ColumnInfo(name = "service_phone_number")
    var phoneNumber: String? = null,

    @ColumnInfo(name = "service_email")
    var email: String? = null,

    @ColumnInfo(name = "service_keep_online")
    var keepOnline: Int = -1,

    @ColumnInfo(name = "service_free_trip")
    var freeTrip: Int = -1,

    @ColumnInfo(name = "service_meter_switch")
    var meterSwitch: Int = -1,

    @ColumnInfo(name = "service_refuse_booking")
    var refuseBooking: Int = -1,

    @ColumnInfo(name = "img_marker")
    var imgMarker: String? = null,

    @ColumnInfo(name = "img_service")
    var imgService: String? = null,

    @ColumnInfo(name = "img_tab")
    var imgTab: String? = null,

    @ColumnInfo(name = "img_selected")
    var imgSelected: String? = null
) {
    /**
     * Labels serviceId as idService and lists every field in declaration order.
     */
    override fun toString(): String {
        return "ServiceEntity(idService=$serviceId, timeInsert=$timeInsert, available=$available, host=$host, hostHttps=$hostHttps, groupName=$groupName, typeCharged=$typeCharged, serviceName=$serviceName, phoneNumber=$phoneNumber, email=$email, keepOnline=$keepOnline, freeTrip=$freeTrip, meterSwitch=$meterSwitch, refuseBooking=$refuseBooking, imgMarker=$imgMarker, imgService=$imgService, imgTab=$imgTab, imgSelected=$imgSelected)"
    }
}
