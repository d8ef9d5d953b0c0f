/*
 * Holds a trip report's values, mostly as strings, and derives a display balance from them.
 */
package com.midero.driver.model.`object`

import com.midero.driver.utils.NumberUtils

class TripReport(
    var tripCode: String?,
    var driverCode: String?,
    var vehicleCode: String?,
    var stateCar: String,
    var speed: String,
    var timeEndBeforeTrip: String,
    var distanceNoCustomer: String,
    var timeStartTrip: String,
    var distanceTrip: String,
    var timeWaitTrip: String,
    var totaleBalance: String,
    var checkSum: String
) {

    /**
     * totaleBalance is read as thousands: "12.5" becomes 12500.0 before formatting with pattern
     * #,###. Non-numeric text makes toFloat throw NumberFormatException.
     */
    val formattedBalance: String?
        get() = NumberUtils.formatPrice((totaleBalance.toFloat() * 1000).toString(), "#,###")
}
