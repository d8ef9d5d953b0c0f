package app.queue

import l4.c_2

/**
 * Every field is nullable but also defaulted, so readers may see either null or the default.
 */
data class ObjLeaveQueue(
    @c_2("error_code") var errorCode: Int? = 0,
    @c_2("message") var message: String? = "",
    @c_2("success") var success: Int? = 0
)
