/*
 * Gson-mapped model of a notification history payload: a nullable list of messages under
 * "notify_history", each possibly carrying fraud-detection detail. Kotlin property names differ
 * from the JSON keys, so the @SerializedName values, not the property names, must match the server
 * fields.
 */
package app.notify

import com.google.gson.annotations.SerializedName

class NotifyHistory {
    @SerializedName("notify_history")
    var notifications: java.util.ArrayList<NotifyMessage?>? = null

    class NotifyMessage {
        @SerializedName("notify_id")
        var notifyId: Int = 0

        @SerializedName("id")
        var messageId: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("body")
        var body: String? = null

        @SerializedName("role")
        var role: Int = 0

        @SerializedName("seen")
        var seen: Int = 0

        @SerializedName("send_date")
        var sendDate: String? = null

        @SerializedName("detectFraudDetail")
        var detectFraudDetail: DetectFraudDetail? = null

        override fun toString(): String {
            // Leaves out messageId and detectFraudDetail, so logged output does not show them.
            return "NotifyMessage{notify_id=$notifyId, title='$title', body='$body', role=$role, seen=$seen, send_date='$sendDate'}"
        }
    }



    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor; the
     * timestamps start at 0 and the rest at null.
     */
    data class DetectFraudDetail(
        @SerializedName("bizTime") var bizTime: Long? = 0,
        @SerializedName("fraudId") var fraudId: String? = null,
        @SerializedName("msgTime") var msgTime: Long? = 0,
        @SerializedName("msgType") var msgType: String? = null,
        @SerializedName("odo") var odo: Int? = null
    )
}
