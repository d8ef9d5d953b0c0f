package app.queue

import l4.c_2

data class CheckQueueResponse(
    @c_2("position") var position: Int = 0,
    @c_2("queue_id") var queueId: Int = -1,
    @c_2("total") var total: Int = 0
)
