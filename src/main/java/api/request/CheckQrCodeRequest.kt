/*
 * Gson request body pairing a booking id with card info, snake_case keys.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CheckQrCodeRequest(
    @SerializedName("booking_id") val bookingId: String,
    @SerializedName("card_info") val cardInfo: String
)
