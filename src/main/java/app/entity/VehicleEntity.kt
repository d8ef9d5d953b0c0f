/*
 * Maps each row of the Room table "vehicle" to a mutable data class, one column per property. Room
 * matches properties to the column names in the annotations, so a property can be renamed freely,
 * but changing a column name changes the stored schema.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vehicle")
data class VehicleEntity constructor(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo(name = "time_insert")
    var timeInsert: Long = -1,

    @ColumnInfo(name = "type_vehicle")
    var type: Int = -1,

    @ColumnInfo(name = "manufacturing_yeah")
    var manufacturingYeah: String? = null,

    @ColumnInfo(name = "brand")
    var brand: String? = null,

    @ColumnInfo(name = "model_")
    var model: String? = null,

    @ColumnInfo(name = "color")
    var color: String? = null,

    @ColumnInfo(name = "color_hexa", defaultValue = "#000000")
    var colorHexa: String? = null,

    @ColumnInfo(name = "license_plate")
    var licensePlate: String? = null,

    @ColumnInfo(name = "state_vehicle")
    var state: Int = -1,

    @ColumnInfo(name = "service_id")
    var idService: Int = -1,

    @ColumnInfo(name = "vehicle_code")
    var vehicleCode: String? = null,

    @ColumnInfo(name = "address_blt")
    var addressBluetooth: String? = null,

    @ColumnInfo(name = "password_blt")
    var passwordBluetooth: String? = null,

    @ColumnInfo(name = "selected")
    var selected: Boolean = false,

    @ColumnInfo(name = "get_by_vehicele_code")
    var getByVehicleCode: Boolean = false,

    @ColumnInfo(name = "third_party_key")
    var thirdPartyKey: String? = null,

    @ColumnInfo(name = "third_party_required_login")
    var thirdPartyRequiredLogin: Boolean = false,

    @ColumnInfo(name = "third_party_name")
    var thirdPartyName: String? = null

)
