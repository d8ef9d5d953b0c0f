package com.midero.driver.model.object;

import l4.c_2;

import org.json.JSONObject;

/**
 * Pairs a driver with a booking. Both ids start null.
 */
public class DriverBooking {
    @c_2("driver_id")
    public String driverId;
    @c_2("booking_id")
    public String bookingId;

    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }
}
