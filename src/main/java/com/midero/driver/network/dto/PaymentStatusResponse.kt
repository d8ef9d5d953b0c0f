/*
 * Gson model of a booking's payment status: booking id, nullable paid and payment id numbers, and
 * popup_message text.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

data class PaymentStatusResponse constructor(
    @SerializedName("booking_id")
    var bookingId: String?,

    @SerializedName("paid")
    var paid: Int?,

    @SerializedName("payment_id")
    var paymentId: Int?,

    @SerializedName("popup_message")
    var popupMessage: String?,
) {
    /**
     * Labels the popupMessage property with its JSON key name, popup_message.
     */
    override fun toString(): String {
        return "PaymentStatusResponse(bookingId=$bookingId, paid=$paid, paymentId=$paymentId, popup_message=$popupMessage)"
    }
}
