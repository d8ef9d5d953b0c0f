/*
 * Gson maps a list of card withdrawal transactions into this model, each with bank account
 * details, amount, currency, status and time. Every field is nullable, so a key missing from the
 * JSON is left as null.
 */
package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

data class HistoryCardWithDraw (
    @SerializedName("transactions")
    var transactions: List<HistoryItem>?
) {
    /**
     * The id is held as a String, while amount and status are read as integers.
     */
    data class HistoryItem(
        @SerializedName("account_holder")
        var accountHolder: String?,
        @SerializedName("account_number")
        var accountNumber: String?,
        @SerializedName("amount")
        var amount: Int?,
        @SerializedName("bank_code")
        var bankCode: String?,
        @SerializedName("bank_name")
        var bankName: String?,
        @SerializedName("content")
        var content: String?,
        @SerializedName("currency")
        var currency: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("time")
        var time: String?
    )
}
