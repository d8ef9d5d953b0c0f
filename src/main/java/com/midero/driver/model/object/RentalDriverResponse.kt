/*
 * Gson-mapped rental driver payload: image URLs from key urlImage plus a type.
 */
package com.midero.driver.model.`object`

import com.google.gson.annotations.SerializedName

data class RentalDriverResponse(
    @SerializedName("urlImage") val listImage: List<String>,
    @SerializedName("type") val type: String
)
