/*
 * Gson request body sending card info, booking id and a checksum under snake_case keys.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PaymentKHDNRequest(
    @SerializedName("card_info") val cardInfo: String,
    @SerializedName("booking_id") val bookingId: String,
    @SerializedName("checksum") val checksum: String
)
