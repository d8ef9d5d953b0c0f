/*
 * Tracking payload that ties a driver and a customer to a position and an orientation under Gson
 * names. The Location is flattened once, at construction, into the tracking string. toJson
 * converts the object through JsonConverter.
 */
package com.midero.driver.model.`object`

import android.location.Location
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class DriverTracking constructor(
    @SerializedName("driver_id") var driver_id: String,
    @SerializedName("customer_id") var customer_id: String,
    tracking_: Location,
    @SerializedName("orientation")var orientation: Double
) {
    @SerializedName("tracking")
    var tracking = formatLocation(tracking_)

    override fun toString(): String {
        return "ObjCommingLct{" +
                "driver_id='" + driver_id + '\'' +
                ", customer_id='" + customer_id + '\'' +
                ", tracking='" + tracking + '\'' +
                ", orientation=" + orientation +
                '}'
    }

    private fun formatLocation(location: Location): String {
        return java.lang.Double.toString(location.latitude) + " " + java.lang.Double.toString(location.longitude)
    }

    fun toJson(): JSONObject {
        return JsonConverter.toJson(this)
    }
}
