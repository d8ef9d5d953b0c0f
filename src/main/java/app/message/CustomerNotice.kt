package app.message

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be created without arguments.
 */
class CustomerNotice(
    @field:c_2("title")
    var title: String? = null,
    @field:c_2("content")
    var content: String? = null,
    @field:c_2("phone_customer")
    var customerPhone: String? = null,
    @field:c_2("time")
    var time: Long = 0,
    @field:c_2("viewed")
    var viewed: Boolean = false
)
