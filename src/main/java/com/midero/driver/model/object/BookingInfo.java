/*
 * Carries one booking's details as decoded by Gson: its id, route waypoints, customer, avatar,
 * note, pricing, promotion, and the service, price, priority and payment ids. Every field has a
 * plain getter and setter, so callers can fill or adjust an instance after parsing.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import com.midero.driver.model.response.NewTripBooking;

import java.util.ArrayList;

public class BookingInfo {
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * Reuses NewTripBooking's nested Waypoint type, so this booking and that response decode route
     * points into the same class.
     */
    @SerializedName("waypoints")
    private ArrayList<NewTripBooking.Waypoint> waypoints;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("note")
    private String note;
    /**
     * Kept as a String, unlike ratePrice, so the amount is stored exactly as received and callers
     * must parse it before doing arithmetic.
     */
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("discount")
    private String discount;
    /**
     * This and the other int ids default to 0 when their keys are missing from the JSON, so 0
     * can't be told apart from an absent value.
     */
    @SerializedName("type_charged")
    private int typeCharged;
    @SerializedName("meter_switch")
    private int meterSwitch;
    @SerializedName("priority_id")
    private int priorityId;
    @SerializedName("payment_id")
    private int paymentId;
    @SerializedName("estimated_time")
    private String estimatedTime;
    @SerializedName("display")
    private String display;
    @SerializedName("service_id")
    private int serviceId;
    @SerializedName("price_id")
    private int priceId;
    @SerializedName("rate_price")
    private double ratePrice;
    @SerializedName("promotion")
    private NewTripBooking.Promotion promotion;
    /**
     * The value = form of SerializedName is equivalent to the short form used above; it gives only
     * the main key, with no alternates.
     */
    @SerializedName(value = "customer_name")
    private String customerName;
    @SerializedName(value = "customer_id")
    private String customerId;

    /**
     * Gives Gson a no-arg constructor to build instances with before it sets the fields.
     */
    public BookingInfo() {

    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by a caller change this booking's
     * waypoints.
     */
    public ArrayList<NewTripBooking.Waypoint> getWaypoints() {
        return waypoints;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentId(int payment_id) {
        this.paymentId = payment_id;
    }

    public void setPriceId(int price_id) {
        this.priceId = price_id;
    }

    public void setPriorityId(int priority_id) {
        this.priorityId = priority_id;
    }

    public void setPromotion(NewTripBooking.Promotion promotion) {
        this.promotion = promotion;
    }

    public void setRatePrice(double rate_price) {
        this.ratePrice = rate_price;
    }

    public void setServiceId(int service_id) {
        this.serviceId = service_id;
    }

    public void setTotalPrice(String total_price) {
        this.totalPrice = total_price;
    }

    public void setTypeCharged(int type_charged) {
        this.typeCharged = type_charged;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getWaypoints.
     */
    public void setWaypoints(ArrayList<NewTripBooking.Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDisplay() {
        return display;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public int getMeterSwitch() {
        return meterSwitch;
    }

    public String getNote() {
        return note;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public int getPriceId() {
        return priceId;
    }

    public int getPriorityId() {
        return priorityId;
    }

    public NewTripBooking.Promotion getPromotion() {
        return promotion;
    }

    public double getRatePrice() {
        return ratePrice;
    }

    public int getServiceId() {
        return serviceId;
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

    public void setCustomerId(String customer_id) {
        this.customerId = customer_id;
    }

    public void setCustomerName(String customer_name) {
        this.customerName = customer_name;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setEstimatedTime(String estimated_time) {
        this.estimatedTime = estimated_time;
    }

    public void setMeterSwitch(int meter_switch) {
        this.meterSwitch = meter_switch;
    }
}
