/*
 * Holds a booking's customer id, name, phone and avatar, its start and end points and addresses, a
 * note, and priority, payment and service ids. It also holds the price, distance, estimated time
 * and display text, all keyed for Gson by SerializedName. Price, distance and estimated time are
 * kept as strings exactly as received, so any arithmetic needs parsing by the caller. Every field
 * has a getter and most have a setter, and toString dumps the fields for logging.
 */
package com.midero.driver.model.response;

import com.google.gson.annotations.SerializedName;

public class BookingInfo {
    public BookingInfo() {
    }

    /**
     * The labels do not all match the JSON keys: fullName prints as full_name_customer, display as
     * displayOn and avatar as avatarCustomer, and serviceId is not printed at all.
     */
    @Override
    public String toString() {
        return "InfoBookingResponse{" +
                "customer_id='" + customerId + '\'' +
                ", avatarCustomer='" + avatar + '\'' +
                ", start_point='" + startPoint + '\'' +
                ", end_point='" + endPoint + '\'' +
                ", note='" + note + '\'' +
                ", priority_id=" + priorityId +
                ", payment_id=" + paymentId +
                ", full_name_customer='" + fullName + '\'' +
                ", phone_number='" + phoneNumber + '\'' +
                ", start_address='" + startAddress + '\'' +
                ", end_address='" + endAddress + '\'' +
                ", total_price='" + totalPrice + '\'' +
                ", distance='" + distance + '\'' +
                ", estimatedTime='" + estimatedTime + '\'' +
                ", displayOn='" + display + '\'' +
                '}';
    }

    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Start and end points are raw strings; this class does not parse them into coordinates.
     */
    @SerializedName("start_point")
    private String startPoint;
    @SerializedName("end_point")
    private String endPoint;
    @SerializedName("note")
    private String note;
    /**
     * priorityId and paymentId are ints that read as 0 when their keys are absent, and the class
     * gives no meaning to their values.
     */
    @SerializedName("priority_id")
    private int priorityId;
    @SerializedName("payment_id")
    private int paymentId;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("start_address")
    private String startAddress;
    @SerializedName("end_address")
    private String endAddress;
    /**
     * A string, not a number; it holds whatever text the server sent, or null when the key is
     * absent.
     */
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("distance")
    private String distance;
    @SerializedName("estimated_time")
    private String estimatedTime;
    @SerializedName("display")
    private String display;
    /**
     * A primitive int, so a missing service_id reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("service_id")
    private int serviceId;

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentId(int payment_id) {
        this.paymentId = payment_id;
    }

    public void setPhoneNumber(String phone_number) {
        this.phoneNumber = phone_number;
    }

    public void setPriorityId(int priority_id) {
        this.priorityId = priority_id;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartAddress(String start_address) {
        this.startAddress = start_address;
    }

    public void setStartPoint(String start_point) {
        this.startPoint = start_point;
    }

    public void setTotalPrice(String total_price) {
        this.totalPrice = total_price;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDisplay() {
        return display;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    /**
     * getFullName and getFullNameCustomer return the same field, and setFullName and
     * setFullNameCustomer both write it, so a write through either name is seen by both getters.
     */
    public String getFullName() {
        return fullName;
    }

    public String getFullNameCustomer() {
        return fullName;
    }

    public String getNote() {
        return note;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPriorityId() {
        return priorityId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * The parameter name differs, but this writes the same avatar field that the JSON key avatar
     * fills.
     */
    public void setAvatar(String avatarCustomer) {
        this.avatar = avatarCustomer;
    }

    public void setCustomerId(String customer_id) {
        this.customerId = customer_id;
    }

    public void setDisplay(String displayOn) {
        this.display = displayOn;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndAddress(String end_address) {
        this.endAddress = end_address;
    }

    public void setEndPoint(String end_point) {
        this.endPoint = end_point;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setFullName(String full_name) {
        this.fullName = full_name;
    }

    public void setFullNameCustomer(String full_name_customer) {
        this.fullName = full_name_customer;
    }
}
