/*
 * Holds one journey record in two parts: trip-level data in JourneyInfo and device readings in
 * JourneyDetail. Each part is written under its SerializedName key. Callers fill the parts through
 * setJourneyInfo and setJourneyDetail, which each build a fresh nested object, and then call
 * toJson to pass the whole record to JsonConverter. setStartAddress edits the JourneyInfo already
 * built, so setJourneyInfo must run before it.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class JourneyRecord {
    @SerializedName("journey_info")
    public JourneyInfo journeyInfo;
    @SerializedName("journey_detail")
    public JourneyDetail journeyDetail;

    public static class JourneyInfo {
        @SerializedName("driver_id")
        public String driverId;
        @SerializedName("booking_id")
        public String bookingId;
        @SerializedName("start_point")
        public String startPoint;
        @SerializedName("start_address")
        public String startAddress;
        @SerializedName("price_ratio")
        public float priceRatio;
        @SerializedName("distance")
        public double distance;
        @SerializedName("phone_name")
        public String phoneName;
        @SerializedName("phone_os")
        public String phoneOs;
        @SerializedName("total_price")
        public double totalPrice;

    }


    public static class JourneyDetail {
        @SerializedName("battery")
        public float battery;
        @SerializedName("network_speed")
        public float networkSpeed;
        @SerializedName("network_strength")
        public float networkStrength;
        @SerializedName("sequence_number")
        public int sequenceNumber;
    }

    /**
     * Replaces any earlier JourneyDetail with a new one rather than updating it in place, so every
     * reading must be passed on each call.
     */
    public void setJourneyDetail(float battery, float network_speed, float network_strength, int sequence_number) {
        journeyDetail = new JourneyDetail();
        journeyDetail.battery = battery;
        journeyDetail.networkSpeed = network_speed;
        journeyDetail.networkStrength = network_strength;
        journeyDetail.sequenceNumber = sequence_number;
    }

    /**
     * Builds a new JourneyInfo on each call and discards the previous one, including any address
     * set through setStartAddress.
     */
    public void setJourneyInfo(String driver_id, String booking_id, String start_point, String start_address, float price_ratio, double distance, String phone_name, String phone_os, double total_price) {
        journeyInfo = new JourneyInfo();
        journeyInfo.driverId = driver_id;
        journeyInfo.bookingId = booking_id;
        journeyInfo.startPoint = start_point;
        journeyInfo.startAddress = start_address;
        journeyInfo.priceRatio = price_ratio;
        journeyInfo.distance = distance;
        journeyInfo.phoneName = phone_name;
        journeyInfo.phoneOs = phone_os;
        journeyInfo.totalPrice = total_price;
    }

    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }

    /**
     * Writes into the existing JourneyInfo; if setJourneyInfo has not been called, journeyInfo is
     * null and this throws NullPointerException.
     */
    public void setStartAddress(String startAddress) {
        journeyInfo.startAddress = startAddress;
    }
}
