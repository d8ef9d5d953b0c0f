package app.queue

import l4.c_2

data class ObjJoinQueue(
    @c_2("data") var data: Data? = null,
    @c_2("error_code") var errorCode: Int? = 0,
    @c_2("message") var message: String?,
    @c_2("success") var success: Int? = 0
) {
    data class Data(
        @c_2("position") var position: Int?,
        @c_2("queue_id") var queueId: Int?,
        @c_2("total") var total: Int?
    )
}
