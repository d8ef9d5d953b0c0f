package app.notify

import annotations.JsonKey

class NotifyHistory {
    @JsonKey("notify_history")
    var notifications: java.util.ArrayList<NotifyMessage?>? = null

    class NotifyMessage {
        @JsonKey("notify_id")
        var notifyId: Int = 0

        @JsonKey("id")
        var messageId: String? = null

        @JsonKey("title")
        var title: String? = null

        @JsonKey("body")
        var body: String? = null

        @JsonKey("role")
        var role: Int = 0

        @JsonKey("seen")
        var seen: Int = 0

        @JsonKey("send_date")
        var sendDate: String? = null

        @JsonKey("detectFraudDetail")
        var detectFraudDetail: DetectFraudDetail? = null

        /**
         * Leaves out messageId and detectFraudDetail.
         */
        override fun toString(): String {
            return "NotifyMessage{notify_id=$notifyId, title='$title', body='$body', role=$role, seen=$seen, send_date='$sendDate'}"
        }
    }



    /**
     * Equality, hashing and copy cover all five fields. The time fields default to 0, and the
     * other fields default to null.
     */
    data class DetectFraudDetail(
        @JsonKey("bizTime") var bizTime: Long? = 0,
        @JsonKey("fraudId") var fraudId: String? = null,
        @JsonKey("msgTime") var msgTime: Long? = 0,
        @JsonKey("msgType") var msgType: String? = null,
        @JsonKey("odo") var odo: Int? = null
    )
}
