package app.queue

import l4.c_2

data class ObjUpdateQueue(
    @c_2("data") var data: Data? = null,
    @c_2("error_code") var errorCode: Int = 0,
    @c_2("message") var message: String = "",
    @c_2("success") var success: Int = 0
) {
    /**
     * Mirrors CheckQueueResponse with non-null defaults, unlike the all-nullable
     * ObjJoinQueue.Data.
     */
    data class Data(
        @c_2("position") var position: Int = 0,
        @c_2("queue_id") var queueId: Int = -1,
        @c_2("total") var total: Int = 0
    )
}
