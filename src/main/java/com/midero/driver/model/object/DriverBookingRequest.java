/*
 * Pairs a driver id and a booking id into a request body, which toJson turns into a JSONObject
 * through Gson, leaving out any null id.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;

public class DriverBookingRequest {
    @SerializedName(value = "driver_id")
    public String driverId;
    @SerializedName(value = "booking_id")
    public String bookingId;

    public DriverBookingRequest() {
    }

    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }
}
