package com.midero.driver.model.object;

import org.json.JSONObject;

/**
 * Both ids are public and stay null until assigned.
 */
public class DriverBookingRequest {
    @l4.c_2(value = "driver_id")
    public String driverId;
    @l4.c_2(value = "booking_id")
    public String bookingId;

    public DriverBookingRequest() {
    }

    /**
     * Returns null if JsonConverter cannot build a JSONObject.
     */
    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }
}
