/*
 * Gson model of driver details; every field defaults to null, so any key missing from the JSON
 * leaves its property null.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName

class DriverInfo(
    @SerializedName("ew_acc_no")
    var accountNo: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("d_id")
    var driverId: String? = null,
)
