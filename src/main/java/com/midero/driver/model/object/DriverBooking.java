/*
 * Pairs a driver id with a booking id and hands itself to JsonConverter to produce a JSONObject.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DriverBooking {
    @SerializedName("driver_id")
    public String driverId;
    @SerializedName("booking_id")
    public String bookingId;

    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }
}
