/*
 * Holds one payment response parsed from JSON with Gson, where each property is filled from the
 * key named in its @field:SerializedName annotation rather than from its own name. Being a data
 * class, it gets equals, hashCode, copy and toString over every property.
 */
package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

/**
 * The keys "start_time" and "startTime" are distinct, so they fill the separate properties
 * start_time and startTime. The Int properties reject fractional JSON numbers, while
 * discountJourney, a Double, accepts them. The false default for canViewBill applies to direct
 * Kotlin construction. When Gson parses without a no-arg constructor, an absent key still leaves
 * the JVM boolean default, false.
 */
data class PaymentKHDNResponse(
    @field:SerializedName("dv_token_driver")
    var dvTokenDriver: List<String>,

    @field:SerializedName("dv_token_customer")
    var dvTokenCustomer: List<String>,

    @field:SerializedName("type")
    var type: Int,

    @field:SerializedName("app_id")
    var appId: Int,

    @field:SerializedName("currency")
    var currency: String,

    @field:SerializedName("driver_id")
    var driverId: String,

    @field:SerializedName("service_id")
    var serviceId: Int,

    @field:SerializedName("payment_id")
    var paymentId: Int,

    @field:SerializedName("customer_id")
    var customerId: String,

    @field:SerializedName("type_charged")
    var typeCharged: Int,

    @field:SerializedName("booking_id")
    var bookingId: String,

    @field:SerializedName("start_address")
    var startAddress: String,

    @field:SerializedName("start_time")
    var start_time: String,

    @field:SerializedName("distance")
    var distance: Int,

    @field:SerializedName("waypoints")
    var waypoints: String,

    @field:SerializedName("total_price")
    var totalPrice: Int,

    @field:SerializedName("discount")
    var discount: Int,

    @field:SerializedName("surcharge")
    var surcharge: Int,

    @field:SerializedName("startTime")
    var startTime: String,

    @field:SerializedName("finish_time")
    var finishTime: String,

    @field:SerializedName("phone_number")
    var phoneNumber: String,

    @field:SerializedName("app_os_customer")
    var appOSCustomer: Int,

    @field:SerializedName("discount_journey")
    var discountJourney: Double,

    @field:SerializedName("add_discount")
    var addDiscount: Int,

    @field:SerializedName("office_id")
    var officeId: Int,

    @field:SerializedName("app_os")
    var appOS: Int,

    @field:SerializedName("bookID")
    var bookID: String,

    @field:SerializedName("title")
    var title: String,

    @field:SerializedName("content")
    var content: String,

    @field:SerializedName("can_view_bill")
    var canViewBill: Boolean = false,
)
