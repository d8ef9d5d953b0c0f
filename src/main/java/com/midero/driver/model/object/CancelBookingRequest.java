/*
 * Builds the body of a booking-cancel request: the customer and booking ids, a reason id and an
 * optional free-text reason. toJson turns it into a JSONObject through Gson.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;

public class CancelBookingRequest {
    @SerializedName("customer_id")
    public String customerId;
    @SerializedName("booking_id")
    public String bookingId;
    @SerializedName("reason_id")
    public int reasonId;
    @SerializedName("other_reason")
    public String otherReason;

    public CancelBookingRequest(String customer_id, String booking_id, int reason_id, String other_reason) {
        this.customerId = customer_id;
        this.bookingId = booking_id;
        this.reasonId = reason_id;
        this.otherReason = other_reason;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Delegates to JsonConverter, which returns null if the Gson output can't be parsed. Gson
     * leaves out null fields, so a null otherReason produces no "other_reason" key.
     */
    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }

    public String getOtherReason() {
        return otherReason;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setBookingId(String booking_id) {
        this.bookingId = booking_id;
    }

    public void setCustomerId(String customer_id) {
        this.customerId = customer_id;
    }

    public void setOtherReason(String other_reason) {
        this.otherReason = other_reason;
    }

    public void setReasonId(int reason_id) {
        this.reasonId = reason_id;
    }
}
