package com.midero.driver.model.object;

import l4.c_2;

import org.json.JSONObject;

/**
 * Holds one trip's fixed info and a snapshot of device and network state. Both halves stay null
 * until their setter runs.
 */
public class JourneyRecord {
    @c_2("journey_info")
    public JourneyInfo journeyInfo;
    @c_2("journey_detail")
    public JourneyDetail journeyDetail;

    public static class JourneyInfo {
        @c_2("driver_id")
        public String driverId;
        @c_2("booking_id")
        public String bookingId;
        @c_2("start_point")
        public String startPoint;
        @c_2("start_address")
        public String startAddress;
        @c_2("price_ratio")
        public float priceRatio;
        @c_2("distance")
        public double distance;
        @c_2("phone_name")
        public String phoneName;
        @c_2("phone_os")
        public String phoneOs;
        @c_2("total_price")
        public double totalPrice;

    }


    public static class JourneyDetail {
        @c_2("battery")
        public float battery;
        @c_2("network_speed")
        public float networkSpeed;
        @c_2("network_strength")
        public float networkStrength;
        @c_2("sequence_number")
        public int sequenceNumber;
    }

    /**
     * Builds a fresh JourneyDetail on every call, so a snapshot never keeps values from an earlier
     * one.
     */
    public void setJourneyDetail(float battery, float network_speed, float network_strength, int sequence_number) {
        journeyDetail = new JourneyDetail();
        journeyDetail.battery = battery;
        journeyDetail.networkSpeed = network_speed;
        journeyDetail.networkStrength = network_strength;
        journeyDetail.sequenceNumber = sequence_number;
    }

    /**
     * Replaces journeyInfo as a whole. An address set earlier through setStartAddress is lost
     * unless it is passed again here.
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
     * setJourneyInfo must have run first. While journeyInfo is still null this throws
     * NullPointerException.
     */
    public void setStartAddress(String startAddress) {
        journeyInfo.startAddress = startAddress;
    }
}
