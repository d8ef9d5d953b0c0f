/*
 * Gson target for a JSON array of driver service groups, each with a key, label, on/off flag,
 * change permission and optional child services.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList with a concrete element type lets Gson parse a top-level JSON array straight
 * into this class.
 */
class ServiceConfigList : ArrayList<ServiceConfigList.DriverServiceConfigItem>() {

    data class ChildServiceItem(
        @SerializedName("serviceId")
        var id: String? = null,
        @SerializedName("isOn")
        var isOn: Boolean = false,
        @SerializedName("serviceName")
        var name: String = "",
        @SerializedName("allowChange")
        var allowChange: Boolean = true
    )

    /**
     * Fields missing from the JSON keep these defaults: off, changeable, empty label and no child
     * services.
     */
    data class DriverServiceConfigItem(
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("label")
        var label: String = "",
        @SerializedName("isOn")
        var isOn: Boolean = false,
        @SerializedName("allowChange")
        var allowChange: Boolean = true,
        @SerializedName("services")
        var childServices: List<ChildServiceItem>? = null
    )
}
