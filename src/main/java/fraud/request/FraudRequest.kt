/*
 * Carries an optional fraud id and reason as Gson-mapped JSON.
 */
package fraud.request

import com.google.gson.annotations.SerializedName

data class FraudRequest(
    @SerializedName("fraudId") var fraudId: String? = null,
    @SerializedName("reason") var reason: String? = null
)
