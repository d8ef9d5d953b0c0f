/*
 * Reply holding a list of queues and a timeout_leave value, mapped by Gson. Each Queue keeps its
 * center as a string and turns it into a LatLng or Location through LocationUtils when asked.
 */
package app.queue

import android.location.Location
import com.midero.driver.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class GetQueueResponse(
    @SerializedName("list_queue") var listQueue: List<Queue>?,
    @SerializedName("timeout_leave") var timeoutLeave: Int = 0
) {
    data class Queue(
        @SerializedName("center") var center: String?,
        @SerializedName("id") var id: Int,
        @SerializedName("name") var name: String?,
        @SerializedName("address") var address: String?,
        @SerializedName("rd_queue") var rdQueue: Int = 0
    ) {
        /**
         * Parses center again on each call, and the nullable return type allows for no result.
         */
        fun toLatLng(): LatLng? = LocationUtils.parseLatLng(center)
        fun toLocation(): Location? = LocationUtils.parseLocation(center)
    }
}
