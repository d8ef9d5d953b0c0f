/*
 * Gson target for a booking's detail reply. It holds the payment id and method, a cancel reason, a
 * fee type, an optional driver report and a track of TrackPoint coordinates, which can be turned
 * into Maps LatLng values for display.
 */
package com.midero.driver.model.response;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BookingDetailResponse {

    @SerializedName("payment_id")
    private int paymentId;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("reason_cancel")
    private String reasonCancel;

    @SerializedName("driver_report")
    private DriverReport driverReport;

    @SerializedName("tracks")
    private ArrayList<TrackPoint> tracks;

    public DriverReport getDriverReport() {
        return driverReport;
    }

    public int getFeeType() {
        return feeType;
    }

    @SerializedName("fee_type")
    private int feeType;

    public int getPaymentId() {
        return paymentId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getReasonCancel() {
        return reasonCancel;
    }

    /**
     * Returns the held list itself, not a copy, or null when the reply had no tracks key.
     */
    public ArrayList<TrackPoint> getTracks() {
        return tracks;
    }

    private class DriverReport {

        @SerializedName("deleted")
        private int deleted;
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }

        public int getDeleted() {
            return deleted;
        }
    }

    /**
     * The JSON key x is read into latitude and the key y into longitude.
     */
    public static class TrackPoint {
        @SerializedName("x")
        public double latitude;
        @SerializedName("y")
        public double longitude;

        public LatLng toLatLng() {
            return new LatLng(latitude, longitude);
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * Appends a trailing comma: latitude 1.5 and longitude 2.0 print as {lat:1.5, lng:2.0},
         */
        @Override
        public String toString() {
            return "{lat:" + latitude + ", lng:" + longitude + "},";
        }
    }
}
