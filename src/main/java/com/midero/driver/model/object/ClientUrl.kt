/*
 * Immutable Gson-mapped record of a client URL, file name and image URL.
 */
package com.midero.driver.model.`object`

import com.google.gson.annotations.SerializedName

data class ClientUrl(
    @SerializedName("clientUrl")val clientUrl: String,
    @SerializedName("fileName")val fileName: String,
    @SerializedName("imageUrl") val imageUrl: String
)
