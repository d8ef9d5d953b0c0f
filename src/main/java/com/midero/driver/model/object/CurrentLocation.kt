/*
 * Holds a position as a "lat lng" string plus an orientation. Both are set from a Location at
 * construction. Their setters are private, so update is the only way to change them afterwards.
 */
package com.midero.driver.model.`object`

import android.location.Location
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class CurrentLocation(cur_location: Location, orientation: Double) {

    @SerializedName("cur_location")
    var curLocation: String = formatLocation(cur_location)
        private set
    @SerializedName("orientation")
    var orientation: Double = orientation
        private set

    override fun toString(): String {
        return "ObjCurrentLct{" +
                ", cur_location='" + curLocation + '\'' +
                ", orientation=" + orientation +
                '}'
    }

    private fun formatLocation(location: Location): String {
        return java.lang.Double.toString(location.latitude) + " " + java.lang.Double.toString(location.longitude)
    }

    fun toJson(): JSONObject {
        return JsonConverter.toJson(this)
    }

    /**
     * lct is stored exactly as passed; unlike the constructor path, it is not formatted here.
     */
    fun update(lct: String, orientation: Double) {
        this.curLocation = lct
        this.orientation = orientation
    }
}
