/*
 * Defines the Room table LctTracking, with one row per location sample of a driver.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing stt as 0 lets Room generate the key on insert, and latitude and longitude are stored in
 * the columns x and y.
 */
@Entity(tableName = "LctTracking")
data class LctTrackingEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "stt")
    var stt: Int = 0,

    @ColumnInfo(name = "id_driver")
    var driverId: String?,
    @ColumnInfo(name = "x")
    var latitude: Double?,
    @ColumnInfo(name = "y")
    var longitude: Double?,
    @ColumnInfo(name = "state")
    var state: Int,
    @ColumnInfo(name = "socket")
    var socket: Boolean,
    @ColumnInfo(name = "price")
    var price: String = "",

    @ColumnInfo(name = "distance")
    var distance: Double = 0.0,

    @ColumnInfo(name = "timeIs")
    var timeInsert: String,

    )

{
    /**
     * Prints the column names id_driver, x and y, and stateTrip for state, instead of the property
     * names.
     */
    override fun toString(): String {
        return "LctTrackingEntity(stt=$stt, id_driver=$driverId, x=$latitude, y=$longitude, stateTrip=$state, socket=$socket, price=$price, distance=$distance, timeInsert=$timeInsert)"
    }
}
