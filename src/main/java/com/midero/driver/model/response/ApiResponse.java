/*
 * Models a server reply that Gson fills from the keys success, message, error_code and data, where
 * data is a BookingData describing a booking and its customer. Callers read the outcome through
 * getSuccess and getErrorCode and then the booking through getData. The setters let code build or
 * change a reply by hand, and no field is validated, so missing numeric keys read as 0.
 */
package com.midero.driver.model.response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private int errorCode;
    /**
     * Null whenever the reply carries no data object, so callers must check it before reading any
     * booking field.
     */
    @SerializedName("data")
    private BookingData data;

    public BookingData getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }


    public String getMessage() {
        return message;
    }


    public int getSuccess() {
        return success;
    }

    /**
     * Booking details nested under data. The class is static, so it needs no enclosing ApiResponse
     * instance to be created. Ids are strings except priceId, while meterSwitch and typeCharged
     * are plain ints that this code gives no meaning to.
     */
    public static class BookingData {
        @SerializedName("booking_id")
        private String bookingId;
        @SerializedName("journey_info_id")
        private String journeyInfoId;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("phone_number")
        private String phoneNumber;
        @SerializedName("price_id")
        private int priceId;
        @SerializedName("rate_price")
        private double ratePrice;
        @SerializedName("meter_switch")
        private int meterSwitch;
        @SerializedName("type_charged")
        private int typeCharged;

        public String getAvatar() {
            return avatar;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getJourneyInfoId() {
            return journeyInfoId;
        }

        public int getMeterSwitch() {
            return meterSwitch;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getPriceId() {
            return priceId;
        }

        public double getRatePrice() {
            return ratePrice;
        }

        public int getTypeCharged() {
            return typeCharged;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBookingId(String booking_id) {
            this.bookingId = booking_id;
        }

        public void setCustomerName(String customer_name) {
            this.customerName = customer_name;
        }

        public void setJourneyInfoId(String journey_info_id) {
            this.journeyInfoId = journey_info_id;
        }

        public void setMeterSwitch(int meter_switch) {
            this.meterSwitch = meter_switch;
        }

        public void setPhoneNumber(String phone_number) {
            this.phoneNumber = phone_number;
        }

        public void setPriceId(int price_id) {
            this.priceId = price_id;
        }

        public void setRatePrice(double rate_price) {
            this.ratePrice = rate_price;
        }

        public void setTypeCharged(int type_charged) {
            this.typeCharged = type_charged;
        }
    }

    /**
     * Replaces the whole booking payload; passing null makes getData return null.
     */
    public void setData(BookingData data) {
        this.data = data;
    }

    public void setErrorCode(int error_code) {
        this.errorCode = error_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
