/*
 * Reply with a queue position and total, mapped by Gson; queueId defaults to -1.
 */
package app.queue

import com.google.gson.annotations.SerializedName

data class CheckQueueResponse(
    @SerializedName("position") var position: Int = 0,
    @SerializedName("queue_id") var queueId: Int = -1,
    @SerializedName("total") var total: Int = 0
)
