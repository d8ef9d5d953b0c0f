/*
 * Gson model holding one nullable deeplink string, read from the JSON key of the same name.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

data class DeepLink(
    @SerializedName("deeplink")
    var deeplink: String?
) {

    override fun toString(): String {
        return "ObjDeepLink(deeplink=$deeplink)"
    }
}
