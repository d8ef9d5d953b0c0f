package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

/**
 * The key strings in the annotations differ from some property names, so match on the string, not
 * the name. "start_time" and "startTime" are separate keys with separate properties, as are
 * "booking_id" and "bookID". Only canViewBill has a default (false); every other constructor
 * argument is required and non-null.
 */
data class PaymentKHDNResponse(
    @field:c_2("dv_token_driver")
    var dvTokenDriver: List<String>,

    @field:c_2("dv_token_customer")
    var dvTokenCustomer: List<String>,

    @field:c_2("type")
    var type: Int,

    @field:c_2("app_id")
    var appId: Int,

    @field:c_2("currency")
    var currency: String,

    @field:c_2("driver_id")
    var driverId: String,

    @field:c_2("service_id")
    var serviceId: Int,

    @field:c_2("payment_id")
    var paymentId: Int,

    @field:c_2("customer_id")
    var customerId: String,

    @field:c_2("type_charged")
    var typeCharged: Int,

    @field:c_2("booking_id")
    var bookingId: String,

    @field:c_2("start_address")
    var startAddress: String,

    @field:c_2("start_time")
    var start_time: String,

    @field:c_2("distance")
    var distance: Int,

    @field:c_2("waypoints")
    var waypoints: String,

    @field:c_2("total_price")
    var totalPrice: Int,

    @field:c_2("discount")
    var discount: Int,

    @field:c_2("surcharge")
    var surcharge: Int,

    @field:c_2("startTime")
    var startTime: String,

    @field:c_2("finish_time")
    var finishTime: String,

    @field:c_2("phone_number")
    var phoneNumber: String,

    @field:c_2("app_os_customer")
    var appOSCustomer: Int,

    @field:c_2("discount_journey")
    var discountJourney: Double,

    @field:c_2("add_discount")
    var addDiscount: Int,

    @field:c_2("office_id")
    var officeId: Int,

    @field:c_2("app_os")
    var appOS: Int,

    @field:c_2("bookID")
    var bookID: String,

    @field:c_2("title")
    var title: String,

    @field:c_2("content")
    var content: String,

    @field:c_2("can_view_bill")
    var canViewBill: Boolean = false,
)
