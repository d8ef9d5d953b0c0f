/*
 * Reply mapped by Gson, with success, error_code and message status fields around an optional Data
 * block.
 */
package app.queue

import com.google.gson.annotations.SerializedName

data class ObjJoinQueue(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("error_code") var errorCode: Int? = 0,
    @SerializedName("message") var message: String?,
    @SerializedName("success") var success: Int? = 0
) {
    /**
     * Every Data field is nullable with no default, so callers must check each one.
     */
    data class Data(
        @SerializedName("position") var position: Int?,
        @SerializedName("queue_id") var queueId: Int?,
        @SerializedName("total") var total: Int?
    )
}
