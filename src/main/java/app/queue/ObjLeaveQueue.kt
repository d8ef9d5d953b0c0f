/*
 * Reply with only status fields, mapped by Gson; message defaults to an empty string.
 */
package app.queue

import com.google.gson.annotations.SerializedName

data class ObjLeaveQueue(
    @SerializedName("error_code") var errorCode: Int? = 0,
    @SerializedName("message") var message: String? = "",
    @SerializedName("success") var success: Int? = 0
)
