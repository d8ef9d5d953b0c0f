/*
 * Gson target for a driver's trip history: a list of ItemHistories, one per past booking, and a
 * list of Report entries. Each history item carries its route as Waypoints, along with times,
 * price, fees, customer and payment fields. Both ItemHistories and Waypoints are Parcelable, so
 * items can be handed between Android components, and the item parcels its waypoints through
 * Waypoints.CREATOR. Waypoints also converts to Maps LatLng values and to a longitude-first
 * coordinate string.
 */
package com.midero.driver.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HistoryDataResponse {

    @SerializedName("histories")
    private ArrayList<ItemHistories> histories;

    @SerializedName("reports")
    private ArrayList<Report> reports;


    /**
     * histories must be non-null here, because its toString is called directly and a null list
     * throws NullPointerException; a null reports list simply prints as null.
     */
    @Override
    public String toString() {
        return "HistoryDataResponse{" +
                "histories=" + histories.toString() +
                ", reports=" + reports +
                '}';
    }

    /**
     * One past booking. The public no-arg constructor lets Gson build the object normally, so the
     * field initializers below act as defaults when a key is absent: totalPrice "0", paid -1, tip
     * 0 and insuranceFee "0".
     */
    public static class ItemHistories implements Parcelable {
        public ItemHistories() {

        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twenty fields in a fixed order. The Parcel constructor must read the same types
         * in the same order, or every later field is read from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bookingId);
            dest.writeInt(this.serviceId);
            dest.writeInt(this.typeCharged);
            // writeTypedList writes a null marker for a null list, and createTypedArrayList with
            // Waypoints.CREATOR then returns null on the read side, so an item without waypoints
            // survives the round trip.
            dest.writeTypedList(this.waypoints);
            dest.writeString(this.bookTime);
            dest.writeString(this.currency);
            dest.writeFloat(this.driverRate);
            dest.writeString(this.driverComment);
            dest.writeString(this.time);
            dest.writeDouble(this.distance);
            dest.writeString(this.totalPrice);
            dest.writeString(this.discount);
            dest.writeString(this.nameCustomer);
            dest.writeString(this.avatarCustomer);
            dest.writeInt(this.cancel);
            dest.writeInt(this.surcharge);
            dest.writeInt(this.paid);
            dest.writeInt(this.paymentId);
            dest.writeInt(this.tip);
            dest.writeString(this.insuranceFee);
        }

        /**
         * Mirrors writeToParcel step for step; a new field must be added to both methods at the
         * same position.
         */
        protected ItemHistories(Parcel in) {
            this.bookingId = in.readString();
            this.serviceId = in.readInt();
            this.typeCharged = in.readInt();
            this.waypoints = in.createTypedArrayList(Waypoints.CREATOR);
            this.bookTime = in.readString();
            this.currency = in.readString();
            this.driverRate = in.readFloat();
            this.driverComment = in.readString();
            this.time = in.readString();
            this.distance = in.readDouble();
            this.totalPrice = in.readString();
            this.discount = in.readString();
            this.nameCustomer = in.readString();
            this.avatarCustomer = in.readString();
            this.cancel = in.readInt();
            this.surcharge = in.readInt();
            this.paid = in.readInt();
            this.paymentId = in.readInt();
            this.tip = in.readInt();
            this.insuranceFee = in.readString();
        }

        /**
         * Android uses this CREATOR to rebuild ItemHistories objects and arrays of them from a
         * Parcel.
         */
        public static final Parcelable.Creator<ItemHistories> CREATOR = new Parcelable.Creator<ItemHistories>() {
            @Override
            public ItemHistories createFromParcel(Parcel source) {
                return new ItemHistories(source);
            }

            @Override
            public ItemHistories[] newArray(int size) {
                return new ItemHistories[size];
            }
        };

        public String getTotalPrice() {
            return totalPrice;
        }

        public int getTypeCharged() {
            return typeCharged;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show through
         * getFees.
         */
        public void setFees(ArrayList<Fee> fees) {
            this.fees = fees;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public void setPaymentId(int payment_id) {
            this.paymentId = payment_id;
        }

        public void setSurcharge(int surcharge) {
            this.surcharge = surcharge;
        }

        public void setTotalPrice(String total_price) {
            this.totalPrice = total_price;
        }

        @SerializedName("phone_customer")
        private String phoneCustomer;
        @SerializedName("fees")
        public ArrayList<Fee> fees;
        /**
         * Kept as a string, so a history without total_price reports "0".
         */
        @SerializedName("total_price")
        private String totalPrice = "0";
        /**
         * Starts at -1, so a reply with no paid key is not read as 0.
         */
        @SerializedName("paid")
        private int paid = -1;
        /**
         * Defaults to 0 when the reply has no tip key, like an ordinary int.
         */
        @SerializedName("tip")
        private int tip = 0;
        /**
         * A public string that defaults to "0" when insurance_fee is absent; it is the last value
         * written to and read from the parcel.
         */
        @SerializedName("insurance_fee")
        public String insuranceFee = "0";

        public String getAvatarCustomer() {
            return avatarCustomer;
        }

        public String getBookTime() {
            return bookTime;
        }

        public int getCancel() {
            return cancel;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDiscount() {
            return discount;
        }

        public double getDistance() {
            return distance;
        }

        public String getDriverComment() {
            return driverComment;
        }

        public float getDriverRate() {
            return driverRate;
        }

        /**
         * Returns the held list, not a copy, or null when the reply had no fees key.
         */
        public ArrayList<Fee> getFees() {
            return fees;
        }

        public ArrayList<Waypoints> getWaypoints() {
            return waypoints;
        }

        public String getNameCustomer() {
            return nameCustomer;
        }

        public int getPaid() {
            return paid;
        }

        public int getPaymentId() {
            return paymentId;
        }

        public String getPhoneCustomer() {
            return phoneCustomer;
        }

        public int getServiceId() {
            return serviceId;
        }

        public int getSurcharge() {
            return surcharge;
        }

        public String getTime() {
            return time;
        }

        public int getTip() {
            return tip;
        }

        @SerializedName("waypoints")
        private ArrayList<Waypoints> waypoints;
        @SerializedName("payment_id")
        private int paymentId;
        @SerializedName("book_time")
        private String bookTime;
        @SerializedName("booking_id")
        private String bookingId;
        @SerializedName("service_id")
        private int serviceId;
        @SerializedName("currency")
        private String currency;
        @SerializedName("driver_rate")
        private float driverRate;
        @SerializedName("driver_comment")
        private String driverComment;
        @SerializedName("time")
        private String time;
        @SerializedName("distance")
        private double distance;
        @SerializedName("discount")
        private String discount;
        @SerializedName("name_customer")
        private String nameCustomer;
        @SerializedName("avatar_customer")
        private String avatarCustomer;
        @SerializedName("cancel")
        private int cancel;
        @SerializedName("type_charged")
        private int typeCharged;

        public String getBookingId() {
            return bookingId;
        }

        @SerializedName("surcharge")
        private int surcharge;


    }


    /**
     * One report entry with an id and text, built by Gson or through the two-argument constructor.
     */
    public static class Report {
        @SerializedName("report_id")
        private int reportId;
        @SerializedName("content")
        private String content;

        public Report(int report_id, String content) {
            reportId = report_id;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public int getReportId() {
            return reportId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReportId(int report_id) {
            this.reportId = report_id;
        }
    }

    /**
     * A route point whose JSON key x holds longitude and y holds latitude. The four-argument
     * constructor takes latitude first, as y, and then longitude as x, so Waypoints(10.5, 106.7,
     * g, p) stores latitude 10.5 and longitude 106.7.
     */
    public static class Waypoints implements Parcelable {
        public Waypoints(double y, double x, String geocode, String place_id) {
            this.latitude = y;
            this.longitude = x;
            this.geocode = geocode;
            this.placeId = place_id;
        }

        /**
         * Prints longitude as x before latitude as y, matching the JSON keys.
         */
        @Override
        public String toString() {
            return "Waypoints{" +
                    "x=" + longitude +
                    ", y=" + latitude +
                    "; geocode='" + geocode + '\'' +
                    ", place_id='" + placeId + '\'' +
                    '}';
        }

        @SerializedName("geocode")
        private String geocode;
        @SerializedName("place_id")
        private String placeId;
        @SerializedName("x")
        private double longitude;
        @SerializedName("y")
        private double latitude;


        /**
         * Copies the argument's latitude and longitude. A null argument throws
         * NullPointerException.
         */
        public Waypoints(LatLng adrressLatLng, String geocode, String place_id) {
            this.latitude = adrressLatLng.latitude;
            this.longitude = adrressLatLng.longitude;
            this.geocode = geocode;
            this.placeId = place_id;
        }

        public String getGeocode() {
            return geocode;
        }

        /**
         * Passes latitude as the first argument and longitude as the second.
         */
        public LatLng toLatLng() {
            return new LatLng(latitude, longitude);
        }

        /**
         * Returns 0 because a waypoint parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getPlaceId() {
            return placeId;
        }

        /**
         * Puts longitude before latitude: latitude 10.5 and longitude 106.7 give "106.7,10.5".
         */
        public String toCoordinateString() {
            return longitude + "," + latitude;
        }

        /**
         * Writes latitude, longitude, geocode and placeId, and the Parcel constructor reads them
         * back in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeString(this.geocode);
            dest.writeString(this.placeId);
        }

        /**
         * Rebuilds a waypoint from a Parcel by reading two doubles and then two strings, in the
         * order writeToParcel used.
         */
        protected Waypoints(Parcel in) {
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.geocode = in.readString();
            this.placeId = in.readString();
        }

        public static final Creator<Waypoints> CREATOR = new Creator<Waypoints>() {
            @Override
            public Waypoints createFromParcel(Parcel source) {
                return new Waypoints(source);
            }

            @Override
            public Waypoints[] newArray(int size) {
                return new Waypoints[size];
            }
        };

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setGeocode(String geocode) {
            this.geocode = geocode;
        }

        public void setPlaceId(String place_id) {
            this.placeId = place_id;
        }

        /**
         * setLongitude takes x and setLatitude takes y, following the JSON key names.
         */
        public void setLongitude(double x) {
            this.longitude = x;
        }

        public void setLatitude(double y) {
            this.latitude = y;
        }
    }

    /**
     * Returns the held list itself, or null when the reply had no histories key.
     */
    public ArrayList<ItemHistories> getHistories() {
        return histories;
    }

    /**
     * Null when the reply had no reports key.
     */
    public ArrayList<Report> getReports() {
        return reports;
    }


}
