/*
 * Holds one customer notice that Gson maps from the JSON keys title, content, phone_customer, time
 * and viewed, defaulting to null, zero or false.
 */
package app.message

import com.google.gson.annotations.SerializedName

class CustomerNotice(
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("content")
    var content: String? = null,
    @field:SerializedName("phone_customer")
    var customerPhone: String? = null,
    @field:SerializedName("time")
    var time: Long = 0,
    @field:SerializedName("viewed")
    var viewed: Boolean = false
)
