package com.midero.driver.model.eventbus;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of the socket's arrived-journey and vehicle-confirmation answers. It is the data of the
 * ApiResultEvent / ApiResponseEvent posted for them, hence a NotificationContent.
 */
public class BookingId extends NotificationContent {
    @SerializedName("booking_id")
    public String bookingId;
}
