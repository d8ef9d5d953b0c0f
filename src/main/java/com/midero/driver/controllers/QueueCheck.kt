/*
 * Answers location questions about queues held by MainObj: whether a position is inside the active
 * queue's radius, which listed queues contain a position, and which listed queue has a given id.
 * The last two read a snapshot in currentQueue, while isNearQueue asks MainObj each time.
 */
package com.midero.driver.controllers

import android.location.Location
import app.queue.GetQueueResponse
import com.midero.driver.MainObj
import com.midero.driver.utils.LocationUtils

class QueueCheck {
    companion object{
        /**
         * Read once when the companion object is first initialized, so later changes to MainObj's
         * queue response are not seen here unless this field is reassigned.
         */
        var currentQueue: GetQueueResponse? = MainObj.getInstance().getQueueResponse()

        fun isNearQueue(mLocation: Location): Boolean {
            val queue = MainObj.getInstance().getActiveQueue()
            if (queue != null){
                val distance = LocationUtils.distanceKm(LocationUtils.toLatLng(mLocation), queue.toLatLng())
                // The radius is divided by 1000 to match the kilometre distance. With rdQueue 500
                // the limit is 0.5, so 0.3 km returns true, while 0.5 km and exactly 0 both return
                // false.
                if (distance > 0 && distance < queue.rdQueue.toFloat()/1000) {
                    return true
                }
            }
            return false
        }

        fun findNearbyQueueItems(location: Location?): ArrayList<GetQueueResponse.Queue>? {
            if (location == null || currentQueue == null) return null
            val queueItems = currentQueue!!.listQueue
            if (queueItems == null || queueItems.isEmpty()) return null


            val sleectClick = queueItems.filter {
                val distance = LocationUtils.distanceKm(LocationUtils.toLatLng(location), it.toLatLng())
                distance > 0 && distance < it.rdQueue.toFloat()/1000
            }

            return ArrayList(sleectClick)
        }

        fun findItemById(queueId: Int): GetQueueResponse.Queue? {
            if (currentQueue == null) return null
            if (currentQueue!!.listQueue.isNullOrEmpty()) return null

            for (item in currentQueue!!.listQueue!!) {
                if (item.id == queueId) {
                    return item
                }
            }
            return null
        }
    }
}
