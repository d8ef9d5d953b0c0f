/*
 * Gson request body for a booking: two image URL lists, a type and a note.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RentalDriverRequest(
    @SerializedName("urlImage") var listUrl: List<String>,
    @SerializedName("type") var type: String,
    @SerializedName("bookingId") var bookingId: String,
    @SerializedName("note") var note: String,
    @SerializedName("urlPublic") var listUrlPublic: List<String>
)
