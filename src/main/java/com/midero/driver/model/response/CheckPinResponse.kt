/*
 * Gson-mapped PIN check reply; block expiry, block count and checksum all arrive as strings.
 */
package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

data class CheckPinResponse(
    @SerializedName("expired_block") var expiredBlock: String,
    @SerializedName("count_block") var countBlock: String,
    @SerializedName("checksum") var checksum: String
)
