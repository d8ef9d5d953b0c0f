/*
 * Holds a trip snapshot: booking and journey ids, start time, status, distance, the trip request,
 * and the list of tracked route points. It is decoded from JSON by Gson and can pass between
 * Android components as a Parcelable, as can each nested class. Every writeToParcel writes its
 * fields in exactly the order its Parcel constructor reads them. Tracking points convert to an
 * Android Location or a Maps LatLng.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.json.JSONObject;

public class ObjDriverResume implements Parcelable {
    @SerializedName(value = "booking_id")
    private int bookingId;
    @SerializedName(value = "journey_info_id")
    private int journeyInfoId = 0;
    @SerializedName(value = "start_time")
    private String startTime;
    @SerializedName(value = "status")
    private int status;
    /**
     * Can be replaced after decoding through setDistance, the only setter in this class.
     */
    @SerializedName(value = "distance")
    private double distance;

    @SerializedName(value = "trip_request")
    private Trip_request tripRequest;
    /**
     * Stays null, not empty, when the JSON has no tracking_route.
     */
    @SerializedName(value = "tracking_route")
    private List<Tracking_route> trackingRoute;

    /**
     * Leaves every field at its default, so journeyInfoId is 0 and all references are null.
     */
    public ObjDriverResume() {

    }

    /**
     * The write order must match the Parcel constructor: bookingId, journeyInfoId, startTime,
     * status, distance, tripRequest, trackingRoute. Swapping two writes of the same type silently
     * swaps their values, and swapping types misreads the rest of the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bookingId);
        dest.writeInt(this.journeyInfoId);
        dest.writeString(this.startTime);
        dest.writeInt(this.status);
        dest.writeDouble(this.distance);
        // writeParcelable records the class name; a null tripRequest is written as a null marker
        // and reads back as null.
        dest.writeParcelable(this.tripRequest, flags);
        // writeTypedList stores a null list as a length of -1, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(this.trackingRoute);
    }

    /**
     * Called through CREATOR; it reads the fields in the same order writeToParcel wrote them.
     */
    protected ObjDriverResume(Parcel in) {
        this.bookingId = in.readInt();
        this.journeyInfoId = in.readInt();
        this.startTime = in.readString();
        this.status = in.readInt();
        this.distance = in.readDouble();
        // The nested class's loader is passed so the Parcel can load Trip_request by the class
        // name that writeParcelable stored.
        this.tripRequest = in.readParcelable(Trip_request.class.getClassLoader());
        this.trackingRoute = in.createTypedArrayList(Tracking_route.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ObjDriverResume> CREATOR = new Creator<ObjDriverResume>() {
        @Override
        public ObjDriverResume createFromParcel(Parcel source) {
            return new ObjDriverResume(source);
        }

        @Override
        public ObjDriverResume[] newArray(int size) {
            return new ObjDriverResume[size];
        }
    };

    public int getBookingId() {
        return bookingId;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public int getJourneyInfoId() {
        return journeyInfoId;
    }

    /**
     * Serializes through Gson using the SerializedName keys, so the trip request and the route
     * list come out as nested JSON. Returns null if parsing fails.
     */
    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public List<Tracking_route> getTrackingRoute() {
        return trackingRoute;
    }

    public Trip_request getTripRequest() {
        return tripRequest;
    }

    public void setDistance(double distanceTrip) {
        this.distance = distanceTrip;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, except distance, which is shown as distanceTrip.
        return "ObjDriverResume{" +
                "booking_id=" + bookingId +
                ", journey_info_id=" + journeyInfoId +
                ", start_time='" + startTime + '\'' +
                ", status=" + status +
                ", distanceTrip=" + distance +
                ", trip_request=" + tripRequest +
                ", tracking_route=" + trackingRoute +
                '}';
    }

    /**
     * Trip request details: customer name, id, phone and avatar; start and end points and
     * addresses; note and promotion code; priority, payment and vehicle ids; status, currency,
     * distance, total price, booking type and payment method.
     */
    public static class Trip_request implements Parcelable {
        @SerializedName(value = "start_time")
        private String startTime;
        @SerializedName(value = "customer_id")
        private String customerId;
        @SerializedName(value = "start_point")
        private String startPoint;
        @SerializedName(value = "end_point")
        private String endPoint;
        @SerializedName(value = "note")
        private String note;
        @SerializedName(value = "promotion_code")
        private String promotionCode;
        @SerializedName(value = "priority_id")
        private int priorityId;
        @SerializedName(value = "payment_id")
        private int paymentId;
        @SerializedName(value = "vehicle_type")
        private int vehicleType;
        @SerializedName(value = "customer_name")
        private String customerName;
        @SerializedName(value = "phone_number")
        private String phoneNumber;
        @SerializedName(value = "avatar")
        private String avatar;
        @SerializedName(value = "status")
        private int status;
        @SerializedName(value = "start_address")
        private String startAddress;
        @SerializedName(value = "end_address")
        private String endAddress;
        @SerializedName(value = "currency")
        private String currency;
        @SerializedName(value = "distance")
        private double distance;
        /**
         * A double here, while BookingInfo keeps its total price as a String.
         */
        @SerializedName(value = "total_price")
        private double totalPrice;
        @SerializedName(value = "type_booking")
        private String typeBooking;
        @SerializedName(value = "payment_method")
        private String paymentMethod;

        public Trip_request() {

        }

        /**
         * Writes all twenty fields in declaration order, and the Parcel constructor reads them in
         * that same order, so a new field must be added to both at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.startTime);
            dest.writeString(this.customerId);
            dest.writeString(this.startPoint);
            dest.writeString(this.endPoint);
            dest.writeString(this.note);
            dest.writeString(this.promotionCode);
            dest.writeInt(this.priorityId);
            dest.writeInt(this.paymentId);
            dest.writeInt(this.vehicleType);
            dest.writeString(this.customerName);
            dest.writeString(this.phoneNumber);
            dest.writeString(this.avatar);
            dest.writeInt(this.status);
            dest.writeString(this.startAddress);
            dest.writeString(this.endAddress);
            dest.writeString(this.currency);
            dest.writeDouble(this.distance);
            dest.writeDouble(this.totalPrice);
            dest.writeString(this.typeBooking);
            dest.writeString(this.paymentMethod);
        }

        /**
         * Any mismatch with writeToParcel's order shifts every later read, because a Parcel stores
         * values without names.
         */
        protected Trip_request(Parcel in) {
            this.startTime = in.readString();
            this.customerId = in.readString();
            this.startPoint = in.readString();
            this.endPoint = in.readString();
            this.note = in.readString();
            this.promotionCode = in.readString();
            this.priorityId = in.readInt();
            this.paymentId = in.readInt();
            this.vehicleType = in.readInt();
            this.customerName = in.readString();
            this.phoneNumber = in.readString();
            this.avatar = in.readString();
            this.status = in.readInt();
            this.startAddress = in.readString();
            this.endAddress = in.readString();
            this.currency = in.readString();
            this.distance = in.readDouble();
            this.totalPrice = in.readDouble();
            this.typeBooking = in.readString();
            this.paymentMethod = in.readString();
        }

        public String getTypeBooking() {
            return typeBooking;
        }

        public int getVehicleType() {
            return vehicleType;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCurrency() {
            return currency;
        }

        public static final Creator<Trip_request> CREATOR = new Creator<Trip_request>() {
            @Override
            public Trip_request createFromParcel(Parcel source) {
                return new Trip_request(source);
            }

            @Override
            public Trip_request[] newArray(int size) {
                return new Trip_request[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public double getDistance() {
            return distance;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getNote() {
            return note;
        }

        public int getPaymentId() {
            return paymentId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getPriorityId() {
            return priorityId;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        @Override
        public String toString() {
            // Lists every field except typeBooking and paymentMethod; avatar is labelled
            // avatarCustomer.
            return "Trip_request{" +
                    "start_time='" + startTime + '\'' +
                    ", customer_id='" + customerId + '\'' +
                    ", start_point='" + startPoint + '\'' +
                    ", end_point='" + endPoint + '\'' +
                    ", note='" + note + '\'' +
                    ", promotion_code='" + promotionCode + '\'' +
                    ", priority_id=" + priorityId +
                    ", payment_id=" + paymentId +
                    ", vehicle_type=" + vehicleType +
                    ", customer_name='" + customerName + '\'' +
                    ", phone_number='" + phoneNumber + '\'' +
                    ", avatarCustomer='" + avatar + '\'' +
                    ", status=" + status +
                    ", start_address='" + startAddress + '\'' +
                    ", end_address='" + endAddress + '\'' +
                    ", currency='" + currency + '\'' +
                    ", distance=" + distance +
                    ", total_price=" + totalPrice +
                    '}';
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getStartPoint() {
            return startPoint;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the same startTime string as getStartTime.
         */
        public String getStartTimeValue() {
            return startTime;
        }

        public double getTotalPrice() {
            return totalPrice;
        }
    }

    /**
     * Pairs a sequence number with one tracked point.
     */
    public static class Tracking_route implements Parcelable {
        @SerializedName(value = "sequence_number")
        private int sequenceNumber;
        @SerializedName(value = "tracking")
        private Tracking tracking;

        public Tracking_route() {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes tracking before sequenceNumber, unlike the field declaration order; the
            // Parcel constructor reads in this same order.
            dest.writeParcelable(this.tracking, flags);
            dest.writeInt(this.sequenceNumber);
        }

        protected Tracking_route(Parcel in) {
            this.tracking = in.readParcelable(Tracking.class.getClassLoader());
            this.sequenceNumber = in.readInt();
        }

        public static final Creator<Tracking_route> CREATOR = new Creator<Tracking_route>() {
            @Override
            public Tracking_route createFromParcel(Parcel source) {
                return new Tracking_route(source);
            }

            @Override
            public Tracking_route[] newArray(int size) {
                return new Tracking_route[size];
            }
        };

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public Tracking getTracking() {
            return tracking;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One route point, read from the JSON key "x" as latitude and "y" as longitude.
     */
    public static class Tracking implements Parcelable {
        @SerializedName(value = "x")
        private double latitude;
        @SerializedName(value = "y")
        private double longitude;

        public Tracking() {

        }

        /**
         * Builds a new Location with the provider name "location". Only latitude and longitude are
         * set, so time, accuracy and the other values stay at Location's defaults.
         */
        public Location toLocation() {
            Location location = new Location("location");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            return location;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
        }

        protected Tracking(Parcel in) {
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
        }

        public static final Creator<Tracking> CREATOR = new Creator<Tracking>() {
            @Override
            public Tracking createFromParcel(Parcel source) {
                return new Tracking(source);
            }

            @Override
            public Tracking[] newArray(int size) {
                return new Tracking[size];
            }
        };

        /**
         * LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so out-of-range
         * values are adjusted rather than rejected.
         */
        public LatLng toLatLng() {
            return new LatLng(latitude, longitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
