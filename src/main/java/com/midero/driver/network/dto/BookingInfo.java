/*
 * Models a booking as Gson maps it from JSON. The outer object carries booking and journey ids,
 * timing strings, status codes, distance and the tracked route. It nests a TripRequest with the
 * customer, endpoints, pricing and promotion. The route is a list of RoutePoint entries, each
 * pairing a sequence number with a GeoPoint whose toLocation turns x and y into an Android
 * Location. Private fields are reached through getters and setters whose names sometimes differ
 * from the JSON keys, while the public fields journeyStatus, serviceType, bookFor and rentalTaxi
 * have no accessors and are used directly. Nothing is validated, so an absent key leaves the Java
 * default.
 */
package com.midero.driver.network.dto;

import android.location.Location;

import com.midero.driver.model.response.NewTripBooking;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookingInfo {
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * The journey_info_id key is stored as journeyId and reached through getJourneyInfoId and
     * setJourneyInfoId.
     */
    @SerializedName("journey_info_id")
    private String journeyId;
    /**
     * start_time and current_time stay raw strings; nothing here parses them, so their format is
     * whatever the JSON holds.
     */
    @SerializedName("start_time")
    private String start;
    @SerializedName("current_time")
    private String current;
    /**
     * Integer status code from the status key; it stays 0 when the key is absent.
     */
    @SerializedName("status")
    private int status;
    /**
     * A double here, whereas TripRequest keeps its own distance key as a String.
     */
    @SerializedName("distance")
    private double distance;
    /**
     * Null when trip_request is absent; the nested object carries customer, route and pricing
     * data.
     */
    @SerializedName("trip_request")
    private TripRequest tripRequest;
    /**
     * Null when tracking_route is absent, so callers of getTrackingRoute must check before
     * iterating; entries keep the JSON order.
     */
    @SerializedName("tracking_route")
    private ArrayList<RoutePoint> route;
    /**
     * The sequence_point value, separate from the sequence_number that each RoutePoint carries.
     */
    @SerializedName("sequence_point")
    private int sequence;

    /**
     * Public and without accessors, like the three fields below; code reads and writes them
     * directly.
     */
    @SerializedName("journey_status")
    public int journeyStatus;

    @SerializedName("service_type")
    public String serviceType;

    /**
     * bookFor and rentalTaxi reuse nested NewTripBooking types, so their JSON shape follows those
     * classes.
     */
    @SerializedName("book_for")
    public NewTripBooking.BookingContact bookFor;

    @SerializedName("rental_taxi")
    public NewTripBooking.RentalTaxi rentalTaxi;

    /**
     * Starts null and stays null when type_name is missing or null in the JSON.
     */
    @SerializedName("type_name")
    private String typeName = null;

    public String getBookingId() {
        return bookingId;
    }

    /**
     * Returns the current_time value held in the field current.
     */
    public String getCurrentTime() {
        return current;
    }

    public double getDistance() {
        return distance;
    }

    public String getJourneyInfoId() {
        return journeyId;
    }

    public int getSequencePoint() {
        return sequence;
    }

    public String getStartTime() {
        return start;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public ArrayList<RoutePoint> getTrackingRoute() {
        return route;
    }

    public TripRequest getTripRequest() {
        return tripRequest;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCurrentTime(String current) {
        this.current = current;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setJourneyInfoId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setSequencePoint(int sequence) {
        this.sequence = sequence;
    }

    public void setStartTime(String start) {
        this.start = start;
    }

    public void setTrackingRoute(ArrayList<RoutePoint> route) {
        this.route = route;
    }

    public void setTripRequest(TripRequest tripRequest) {
        this.tripRequest = tripRequest;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * A coordinate pair under keys x and y; toLocation treats x as latitude and y as longitude.
     */
    public static class GeoPoint {
        @SerializedName("x")
        private double x;
        @SerializedName("y")
        private double y;

        /**
         * Builds a new Location with provider string "location" on each call and sets only
         * latitude and longitude, leaving time, accuracy and the rest at Location defaults. For
         * example, x = 1.5 and y = 2.5 give latitude 1.5 and longitude 2.5.
         */
        public Location toLocation() {
            Location location = new Location("location");
            location.setLatitude(x);
            location.setLongitude(y);
            return location;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

    /**
     * One tracking_route entry: a GeoPoint under tracking and its order under sequence_number.
     * Nothing here sorts a list by that number.
     */
    public static class RoutePoint {
        @SerializedName("tracking")
        private GeoPoint tracking;
        @SerializedName("sequence_number")
        private int sequence;

        /**
         * Reads the sequence_number value stored in the field sequence.
         */
        public int getSequenceNumber() {
            return sequence;
        }

        public GeoPoint getTracking() {
            return tracking;
        }

        public void setSequenceNumber(int sequence) {
            this.sequence = sequence;
        }

        public void setTracking(GeoPoint tracking) {
            this.tracking = tracking;
        }
    }

    /**
     * The object under trip_request: customer identity and contact, start and end points and
     * addresses, timing, note, payment, service, priority and pricing, plus waypoints and a
     * passenger name and phone.
     */
    public static class TripRequest {
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("estimated_time")
        private String estimatedTime;
        /**
         * customer_id is stored as cid and reached through getCustomerId and setCustomerId.
         */
        @SerializedName("customer_id")
        private String cid;
        /**
         * start_point and end_point are strings kept apart from the start_address and end_address
         * text; no coordinate parsing happens here.
         */
        @SerializedName("start_point")
        private String startPoint;
        @SerializedName("end_point")
        private String endPoint;
        @SerializedName("note")
        private String note;
        @SerializedName("promotion_code")
        private String promotionCode;
        /**
         * priority_id, payment_id and service_id are integer ids that stay 0 when absent.
         */
        @SerializedName("priority_id")
        private int priority;
        @SerializedName("payment_id")
        private int paymentId;
        @SerializedName("service_id")
        private int serviceId;
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("phone_number")
        private String phoneNumber;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("status")
        private int status;
        @SerializedName("start_address")
        private String startAddress;
        @SerializedName("end_address")
        private String endAddress;
        @SerializedName("currency")
        private String currency;
        /**
         * Kept as a String here, unlike the double distance on BookingInfo.
         */
        @SerializedName("distance")
        private String distance;
        /**
         * total_price is stored in the field price and reached through getTotalPrice and
         * setTotalPrice; the separate price key holds the PriceInfo below.
         */
        @SerializedName("total_price")
        private String price;
        /**
         * meter_switch is an integer; setMeterSwitch calls its parameter status but only stores it
         * here.
         */
        @SerializedName("meter_switch")
        private int meterSwitch;
        /**
         * The discount arrives as a String and is not applied to any price in this class.
         */
        @SerializedName("discount")
        private String discount;
        /**
         * type_charged, price_id and rate_price are carried as read; none of them feed a
         * calculation in this class.
         */
        @SerializedName("type_charged")
        private int typeCharged;
        @SerializedName("price_id")
        private int priceId;
        @SerializedName("rate_price")
        private double ratePrice;
        /**
         * The price key holds a whole PriceInfo object, not a number.
         */
        @SerializedName("price")
        private PriceInfo priceInfo;
        @SerializedName("promotion")
        private Promotion promotion;
        /**
         * payment_method is a String, separate from the integer payment_id; setPaymentMethod calls
         * its parameter id.
         */
        @SerializedName("payment_method")
        private String paymentMethod;
        /**
         * Reuses NewTripBooking.Waypoint; null when the waypoints key is absent.
         */
        @SerializedName("waypoints")
        private ArrayList<NewTripBooking.Waypoint> waypoints;

        /**
         * Public, starting null and used directly since no accessors exist; null means the key was
         * absent or null.
         */
        @SerializedName("passenger_phone")
        public String passengerPhone = null;
        @SerializedName("passenger_name")
        public String passengerName = null;

        /**
         * Returns the stored list itself, which may be null.
         */
        public ArrayList<NewTripBooking.Waypoint> getWaypoints() {
            return waypoints;
        }

        public void setAvatar(String url) {
            avatar = url;
        }

        public void setCurrency(String unit) {
            currency = unit;
        }

        public void setCustomerId(String id) {
            cid = id;
        }

        public void setCustomerName(String name) {
            customerName = name;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEndAddress(String address) {
            endAddress = address;
        }

        public void setEndPoint(String end) {
            endPoint = end;
        }

        public void setEstimatedTime(String time) {
            estimatedTime = time;
        }

        public void setMeterSwitch(int status) {
            meterSwitch = status;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPaymentId(int paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentMethod(String id) {
            this.paymentMethod = id;
        }

        public void setPhoneNumber(String number) {
            phoneNumber = number;
        }

        public void setPriceInfo(PriceInfo priceInfo) {
            this.priceInfo = priceInfo;
        }

        public void setPriceId(int id) {
            priceId = id;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setPromotion(Promotion promotion) {
            this.promotion = promotion;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public void setRatePrice(double ratePrice) {
            this.ratePrice = ratePrice;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public void setStartAddress(String address) {
            startAddress = address;
        }

        public void setStartPoint(String start) {
            startPoint = start;
        }

        public void setStartTime(String time) {
            startTime = time;
        }

        /**
         * Writes the field price, which Gson maps to total_price.
         */
        public void setTotalPrice(String price) {
            this.price = price;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setTypeCharged(int typeCharged) {
            this.typeCharged = typeCharged;
        }

        public String getCurrency() {
            return currency;
        }

        public void setWaypoints(ArrayList<NewTripBooking.Waypoint> waypoints) {
            this.waypoints = waypoints;
        }

        public String getCustomerId() {
            return cid;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDiscount() {
            return discount;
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

        public int getMeterSwitch() {
            return meterSwitch;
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

        public PriceInfo getPriceInfo() {
            return priceInfo;
        }

        public int getPriceId() {
            return priceId;
        }

        public int getPriority() {
            return priority;
        }

        public Promotion getPromotion() {
            return promotion;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public double getRatePrice() {
            return ratePrice;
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

        public String getStartTime() {
            return startTime;
        }

        public String getTotalPrice() {
            return price;
        }

        public int getTypeCharged() {
            return typeCharged;
        }

        /**
         * The object under promotion: an integer type with float value and max_discount. This
         * class only carries them and applies no discount.
         */
        public static class Promotion {
            @SerializedName("type")
            private int type;
            @SerializedName("value")
            private float value;
            @SerializedName("max_discount")
            private float maxDiscount;

            public float getMaxDiscount() {
                return maxDiscount;
            }

            public int getType() {
                return type;
            }

            public float getValue() {
                return value;
            }

            public void setMaxDiscount(float maxDiscount) {
                this.maxDiscount = maxDiscount;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setValue(float value) {
                this.value = value;
            }
        }

        /**
         * The object under the price key holds integer price, per-minute price and opening price,
         * a double opening distance, a currency string, and price_over as a list of strings left
         * unparsed.
         */
        public static class PriceInfo {
            @SerializedName("price")
            private int price;
            @SerializedName("price_per_minute")
            private int perMinute;
            @SerializedName("opening_price")
            private int openingPrice;
            @SerializedName("opening_distance")
            private double openingDistance;
            @SerializedName("price_over")
            private ArrayList<String> priceOver;
            @SerializedName("currency")
            private String currency;

            public String getCurrency() {
                return currency;
            }

            public double getOpeningDistance() {
                return openingDistance;
            }

            public int getOpeningPrice() {
                return openingPrice;
            }

            /**
             * The integer price key inside PriceInfo, distinct from TripRequest's total_price
             * string.
             */
            public int getPrice() {
                return price;
            }

            /**
             * Entries stay strings, so any numeric parsing falls to callers; the list is null when
             * price_over is absent.
             */
            public ArrayList<String> getPriceOver() {
                return priceOver;
            }

            /**
             * Reads the price_per_minute value stored as perMinute.
             */
            public int getPricePerMinute() {
                return perMinute;
            }

            public void setCurrency(String unit) {
                currency = unit;
            }

            public void setOpeningDistance(double distance) {
                openingDistance = distance;
            }

            public void setOpeningPrice(int price) {
                openingPrice = price;
            }

            /**
             * Stores the argument named open into price.
             */
            public void setPrice(int open) {
                price = open;
            }

            public void setPriceOver(ArrayList<String> price) {
                priceOver = price;
            }

            public void setPricePerMinute(int price) {
                perMinute = price;
            }
        }
    }
}
