/*
 * Gson request body carrying card info and a PIN under snake_case keys.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CheckPinRequest(
    @SerializedName("card_info") val cardInfo: String,
    @SerializedName("pin") val pin: String
)
