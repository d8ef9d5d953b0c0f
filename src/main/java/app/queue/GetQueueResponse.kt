package app.queue

import android.location.Location
import com.midero.driver.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng
import l4.c_2

data class GetQueueResponse(
    @c_2("list_queue") var listQueue: List<Queue>?,
    @c_2("timeout_leave") var timeoutLeave: Int = 0
) {
    data class Queue(
        @c_2("center") var center: String?,
        @c_2("id") var id: Int,
        @c_2("name") var name: String?,
        @c_2("address") var address: String?,
        @c_2("rd_queue") var rdQueue: Int = 0
    ) {
        /**
         * Both methods parse center again on every call and may return null.
         */
        fun toLatLng(): LatLng? = LocationUtils.parseLatLng(center)
        fun toLocation(): Location? = LocationUtils.parseLocation(center)
    }
}
