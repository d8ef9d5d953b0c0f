/*
 * Reply mapped by Gson, with non-null status fields and an optional Data block of position,
 * queue_id and total.
 */
package app.queue

import com.google.gson.annotations.SerializedName

data class ObjUpdateQueue(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("error_code") var errorCode: Int = 0,
    @SerializedName("message") var message: String = "",
    @SerializedName("success") var success: Int = 0
) {
    /**
     * queueId defaults to -1, while the two counts default to zero.
     */
    data class Data(
        @SerializedName("position") var position: Int = 0,
        @SerializedName("queue_id") var queueId: Int = -1,
        @SerializedName("total") var total: Int = 0
    )
}
