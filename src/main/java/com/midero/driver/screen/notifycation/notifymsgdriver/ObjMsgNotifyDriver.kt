/*
 * Gson model for the messages payload: a nullable list of messages, each with nullable content,
 * customer phone, id and sent date, mapped by @SerializedName.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver

import com.google.gson.annotations.SerializedName

data class ObjMsgNotifyDriver(
    @SerializedName("messages")
    var messages: ArrayList<MessageNotifyDriver>?,
){
    data class MessageNotifyDriver(
        @SerializedName("content")
        var content: String?,
        @SerializedName("customer_phone")
        var customerPhone: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("sent_date")
        var sentDate: Long?,
    )
}
