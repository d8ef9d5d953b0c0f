/*
 * Gson model of a service on/off reply, which may carry a list of child service items under
 * services, a single item under service, both, or neither.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

data class OnOffServiceResponse constructor(
    @SerializedName("services")
    var childServices: List<ServiceConfigList.ChildServiceItem>? = null,
    @SerializedName("service")
    var singleService: ServiceConfigList.ChildServiceItem? = null
){

    override fun toString(): String {
        return "OnOffServiceResponse(childServices=$childServices, signleService=$singleService)"
    }

}
