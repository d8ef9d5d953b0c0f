/*
 * Holds one trip booking on the driver side. Gson fills the annotated fields from JSON, and the
 * fillFrom methods copy data in from a push booking, a free trip reply, a free trip request, a
 * resume payload or an accepted booking. Each fill method overwrites only the fields it names and
 * leaves the rest untouched, so the order of calls decides which source wins for shared fields
 * such as bookingId, promotion or ratePrice. Three fill methods and reloadPrice resolve the price
 * by id from the config held by the MainObj singleton, while fillFromFreeTrip receives it
 * ready-made. Waypoint stores latitude in x and longitude in y, and Promotion holds the discount
 * rule.
 */
package com.midero.driver.model.response;

import android.location.Location;

import com.google.gson.annotations.SerializedName;
import booking.AcceptBooking;
import com.midero.driver.MainObj;
import com.midero.driver.model.object.BookingRequest;
import com.midero.driver.network.dto.BookingInfo;
import com.midero.driver.network.dto.ConfigData;
import com.midero.driver.utils.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class NewTripBooking {
    /**
     * fillFromPushBooking assigns the push booking's own Promotion object by reference.
     * fillFromResumeData and fillFromAcceptBooking build a fresh Promotion and copy the three
     * values into it.
     */
    @SerializedName("promotion")
    private Promotion promotion;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("note")
    private String note;
    @SerializedName("priority_id")
    private int priorityId;
    @SerializedName("payment_id")
    private int paymentId;
    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("full_name")
    private String fullName;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("distance")
    private String distance;
    /**
     * Kept as text. fillFromResumeData turns the request's estimate into a string by concatenation
     * before storing it.
     */
    @SerializedName("estimated_time")
    private String estimatedTime;
    @SerializedName("display")
    private String display;
    @SerializedName("service_id")
    private int serviceId;
    @SerializedName("service_type")
    public String serviceType;
    /**
     * The list is stored by reference wherever it is assigned, so later changes to the source list
     * show up here.
     */
    @SerializedName("waypoints")
    private ArrayList<Waypoint> waypoints;

    @SerializedName("push_booking")
    private int pushBooking;
    private  String driverId;
    @SerializedName("booking_id")
    private String bookingId;
    private String journeyInfoId;
    /**
     * On resume this comes from the tracked distance of the booking, not from the trip request's
     * distance, which goes into the distance field.
     */
    private double distanceOnTrip;
    /**
     * On resume this is the sequence number of the last tracked route point. It keeps its old
     * value when the route is null or empty.
     */
    private int sequenceOnTrip;
    private String serviceName;
    private int keepOnline;
    // -- for resume trip
    private String startTime;
    private String promotionCode;
    private String currency;
    private Location endLocation;
    private String currentTime;
    private boolean resumeTrip; // true là resume trip , false là bình thường
    private int sequencePoint;
    /**
     * fillFromResumeData derives this from the start and current time, and only when both are
     * present.
     */
    private long timeMeterSwitch;
    /**
     * A config entry resolved by id, not parsed from the booking JSON. It is stale until a fill
     * method or reloadPrice sets it again.
     */
    private ConfigData.Price price;
    @SerializedName("meter_switch")
    private int meterSwitch;
    @SerializedName("rate_price")
    private double ratePrice;
    @SerializedName("type_charged")
    private int typeCharge;
    @SerializedName("discount")
    private String discount;
    // booking type
    @SerializedName("type")
    private int tripType;
    @SerializedName("type_name")
    private String typeName = "Chuyến khách vẫy";

    @SerializedName("auto_trip_be")
    private boolean autoTripBe = false;
    @SerializedName("rental_taxi")
    public RentalTaxi rentalTaxi;

    /**
     * Has no annotation, so Gson reads it under the key extraData. It stays null unless that key
     * is present.
     */
    public String extraData = null;
    @SerializedName("rental_data")
    public List<String> rentalData;
    /**
     * Gson calls a no-argument constructor when one exists, so this default and the field
     * initializers above also apply to deserialized objects.
     */
    public NewTripBooking() {
        this.ratePrice = 1;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing booking.
     * fillFromResumeData shares the resumed booking's contact object rather than copying it.
     */
    public class BookingContact {
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;
    }

    /**
     * Every value is kept as a string, including distances and durations. fillFromResumeData
     * assigns the resumed booking's object by reference.
     */
    public class RentalTaxi {
        @SerializedName("text_distance")
        public String textDistance;
        @SerializedName("type_hour")
        public String typeHour;
        @SerializedName("opening_duration_in_minute")
        public String openingDurationInMinute;
        @SerializedName("opening_km")
        public String openingKm;
        @SerializedName("rental_name")
        public String rentalName;
        @SerializedName("rental_type")
        public String rentalType;
        @SerializedName("icon")
        public String icon;
        @SerializedName("text_time")
        public String textTime;
        @SerializedName("distance")
        public String distance;
    }

    /**
     * Overwrites the customer, route, price and promotion fields from a pushed booking. Phone
     * number, journey id and the resume fields are left as they were.
     */
    public void fillFromPushBooking(com.midero.driver.model.object.BookingInfo pushBooking) {
        bookingId = pushBooking.getBookingId();
        fullName = pushBooking.getCustomerName();
        customerId = pushBooking.getCustomerId();
        waypoints = pushBooking.getWaypoints();
        avatar = pushBooking.getAvatar();
        note = pushBooking.getNote();
        totalPrice = pushBooking.getTotalPrice();
        typeCharge = pushBooking.getTypeCharged();
        meterSwitch = pushBooking.getMeterSwitch();
        priorityId = pushBooking.getPriorityId();
        paymentId = pushBooking.getPaymentId();
        estimatedTime = pushBooking.getEstimatedTime();
        display = pushBooking.getDisplay();
        serviceId = pushBooking.getServiceId();
        paymentId = pushBooking.getPaymentId();
        // Requires MainObj to already hold config data, because the price is looked up by the push
        // booking's price id rather than copied.
        price =  MainObj.getInstance().getConfigData().getPriceById(pushBooking.getPriceId());
        ratePrice = pushBooking.getRatePrice();
        promotion = pushBooking.getPromotion();
    }

    /**
     * Reads every value through clientObj.getData(), so the reply must carry a non-null data
     * object. Other fields, including waypoints and promotion, are left untouched.
     */
    public void fillFromFreeTrip(ApiResponse clientObj, ConfigData.Price price) {
        bookingId = clientObj.getData().getBookingId();
        journeyInfoId = clientObj.getData().getJourneyInfoId();
        meterSwitch = clientObj.getData().getMeterSwitch();
        fullName = clientObj.getData().getCustomerName();
        avatar = clientObj.getData().getAvatar();
        phoneNumber = clientObj.getData().getPhoneNumber();
        ratePrice = clientObj.getData().getRatePrice();
        // The caller supplies the price directly here, so the config lookup used by the other fill
        // methods is skipped.
        this.price = price;
        typeCharge = clientObj.getData().getTypeCharged();
    }

    /**
     * Rebuilds the whole booking from server resume data, including the tracked route, the trip
     * request and the meter timing.
     */
    public void fillFromResumeData(BookingInfo clientObj, String driverID) {
        // Set first so that any reader of this object sees it as a resumed trip once the copy is
        // done.
        resumeTrip = true;
        this.driverId = driverID;
        bookingId = clientObj.getBookingId();
        journeyInfoId = clientObj.getJourneyInfoId();
        startTime = clientObj.getStartTime();
        currentTime = clientObj.getCurrentTime();
        distanceOnTrip = clientObj.getDistance();
        ArrayList<BookingInfo.RoutePoint> routePoints = clientObj.getTrackingRoute();
        // the last tracked point gives the sequence and the location to resume from
        if (routePoints != null && !routePoints.isEmpty()) {
            sequenceOnTrip = routePoints.get(routePoints.size() - 1).getSequenceNumber();
            endLocation = routePoints.get(routePoints.size() - 1).getTracking().toLocation();
        }
        // From here on getTripRequest() is called directly, so the resume data must carry a
        // non-null trip request.
        fullName = clientObj.getTripRequest().getCustomerName();
        distance = clientObj.getTripRequest().getDistance();
        totalPrice = clientObj.getTripRequest().getTotalPrice();
        estimatedTime = "" + clientObj.getTripRequest().getEstimatedTime();
        meterSwitch = clientObj.getTripRequest().getMeterSwitch();
        customerId = clientObj.getTripRequest().getCustomerId();
        avatar = clientObj.getTripRequest().getAvatar();
        note = clientObj.getTripRequest().getNote();
        phoneNumber = clientObj.getTripRequest().getPhoneNumber();
        typeName = clientObj.getTypeName();
        paymentId = clientObj.getTripRequest().getPaymentId();
        priorityId = clientObj.getTripRequest().getPriority();
        currency = clientObj.getTripRequest().getCurrency();
        promotionCode = clientObj.getTripRequest().getPromotionCode();
        serviceId = clientObj.getTripRequest().getServiceId();
        typeCharge = clientObj.getTripRequest().getTypeCharged();
        // Builds a new Promotion rather than sharing the request's object. The request's promotion
        // must be non-null, since its getters are called without a check.
        promotion = new Promotion();
        promotion.setType(clientObj.getTripRequest().getPromotion().getType());
        promotion.setValue(clientObj.getTripRequest().getPromotion().getValue());
        promotion.setMaxDiscount(clientObj.getTripRequest().getPromotion().getMaxDiscount());
        waypoints = clientObj.getTripRequest().getWaypoints();
        sequencePoint = clientObj.getSequencePoint();
        // The price is resolved from config by the request's price id, so the config must be
        // loaded before resuming.
        price = MainObj.getInstance().getConfigData().getPriceById(clientObj.getTripRequest().getPriceId());
        ratePrice = clientObj.getTripRequest().getRatePrice();
        paymentMethod = clientObj.getTripRequest().getPaymentMethod();
        // If either time is missing, timeMeterSwitch keeps whatever value it had before this call.
        if (clientObj.getCurrentTime() != null && clientObj.getStartTime() != null) {
            timeMeterSwitch = DateUtils.diffMillis(
                    clientObj.getStartTime(),
                    clientObj.getCurrentTime()
            );
        }
        // These assignments share references with the resume data. Changes to bookFor or
        // rentalTaxi there are visible here too.
        this.bookFor = clientObj.bookFor;
        this.serviceType = clientObj.serviceType;
        this.journeyStatus = clientObj.journeyStatus;
        this.passengerName = clientObj.getTripRequest().passengerName;
        this.passengerPhone = clientObj.getTripRequest().passengerPhone;

        this.rentalTaxi = clientObj.rentalTaxi;
    }

    /**
     * Declared below the methods, but they are ordinary Gson-mapped fields like those at the top
     * of the class.
     */
    @SerializedName("book_for")
    public BookingContact bookFor;
    @SerializedName("journey_status")
    public int journeyStatus;
    @SerializedName("passenger_name")
    public String passengerName = null;
    @SerializedName("passenger_phone")
    public String passengerPhone = null;
    /**
     * Touches only waypoints, note and phone number. It is usually paired with another fill method
     * that supplies ids and pricing.
     */
    public void fillFromFreeTripRequest(BookingRequest freeTrip, ArrayList<Waypoint> waypoints) {
        this.waypoints = waypoints;
        note = freeTrip.getNote();
        phoneNumber = freeTrip.getCustomer_phone();
    }

    /**
     * Written only by Gson and setDistanceToStartPoint. It is not part of toString.
     */
    @SerializedName("distance_to_start_point")
    private long distanceToStartPoint;
    /**
     * Written only by Gson and setBookingTimeout.
     */
    @SerializedName("booking_timeout")
    private long bookingTimeout;

    public Promotion getPromotion() {
        return promotion;
    }

    public void setSequenceOnTrip(int seq) {
        sequenceOnTrip = seq;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setSequencePoint(int seqPoint) {
        sequencePoint = seqPoint;
    }

    public int getPushBooking() {
        return pushBooking;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public double getRatePrice() {
        return ratePrice;
    }

    public void setStartTime(String time) {
        startTime = time;
    }

    public int getSequenceOnTrip() {
        return sequenceOnTrip;
    }

    public void setTimeMeterSwitch(long time) {
        timeMeterSwitch = time;
    }

    public int getSequencePoint() {
        return sequencePoint;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setTypeCharge(int typeCharge) {
        this.typeCharge = typeCharge;
    }
    public String getStartTime() {
        return startTime;
    }

    public void setTripType(int type) {
        this.tripType = type;
    }

    public long getTimeMeterSwitch() {
        return timeMeterSwitch;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setWaypoints(ArrayList<Waypoint> mArrPoint) {
        this.waypoints = mArrPoint;
    }
    public int getTypeCharge() {
        return typeCharge;
    }

    public void setPrice(ConfigData.Price price) {
        this.price =price;
    }

    public int getTripType() {
        return tripType;
    }

    public String getTypeName() {
        return typeName;
    }

    public ArrayList<Waypoint> getWaypoints() {
        return this.waypoints;
    }

    public boolean isAutoTripBe() {
        return autoTripBe;
    }

    public boolean isResumeTrip() {
        return resumeTrip;
    }

    public void setAutoTripBe(boolean autoTripBe) {
        this.autoTripBe = autoTripBe;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingTimeout(long bookingTimeout) {
        this.bookingTimeout = bookingTimeout;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public long getBookingTimeout() {
        return bookingTimeout;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getCurrency() {
        return currency;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setDistanceOnTrip(double distance) {
        this.distanceOnTrip = distance;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setDistanceToStartPoint(long distanceMeters) {
        this.distanceToStartPoint = distanceMeters;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDisplay() {
        return this.display;
    }

    public void setEndLocation(Location endLocation) {
        this.endLocation = endLocation;
    }

    public String getDistance() {
        return distance;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public double getDistanceOnTrip() {
        return distanceOnTrip;
    }

    public long getDistanceToStartPoint() {
        return distanceToStartPoint;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDriverId() {
        return driverId;
    }

    /**
     * Same field as setFullName. Both names write fullName.
     */
    public void setFullNameCustomer(String cusomerName) {
        this.fullName = cusomerName;
    }


    public Location getEndLocation() {
        return this.endLocation;
    }

    public void setJourneyInfoId(String journeyInfoId) {
        this.journeyInfoId = journeyInfoId;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setKeepOnline(int keepOnline) {
        this.keepOnline = keepOnline;
    }

    public String getFullName() {
        return fullName;
    }

    public void setMeterSwitch(int meterSwitch) {
        this.meterSwitch = meterSwitch;
    }

    /**
     * Returns fullName, the same value as getFullName.
     */
    public String getFullNameCustomer() {
        return this.fullName;
    }

    public void setServiceName(String name) {
        this.serviceName = name;
    }

    public String getJourneyInfoId() {
        return journeyInfoId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getKeepOnline() {
        return keepOnline;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }


    public ConfigData.Price getPrice() {
        return price;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getMeterSwitch() {
        return meterSwitch;
    }

    /**
     * Uses priceId, which only Gson fills from price_id. None of the fill methods set it, so after
     * a fill alone this looks up whatever id was deserialized, or 0.
     */
    public void reloadPrice() {
        price = MainObj.getInstance().getConfigData().getPriceById(priceId);
    }

    @Override
    public String toString() {
        // Builds a debug string from most fields. tripType, typeName, autoTripBe, serviceType,
        // paymentMethod, the rental and passenger fields, bookFor, journeyStatus,
        // distanceToStartPoint and bookingTimeout are left out.
        return "NewTripBooking{" +
                "customer_id='" + customerId + '\'' +
                ", avatarCustomer='" + avatar + '\'' +
                ", note='" + note + '\'' +
                ", priority_id=" + priorityId +
                ", payment_id=" + paymentId +
                ", full_name_customer='" + fullName + '\'' +
                ", phone_number='" + phoneNumber + '\'' +
                ", total_price='" + totalPrice + '\'' +
                ", distanceEstimate='" + distance + '\'' +
                ", estimatedTime='" + estimatedTime + '\'' +
                ", displayOn='" + display + '\'' +
                ", serviceId=" + serviceId +
                ", waypoints=" + waypoints +
                ", push_booking=" + pushBooking +
                ", driverID='" + driverId + '\'' +
                ", bookingID='" + bookingId + '\'' +
                ", journeyInfoID='" + journeyInfoId + '\'' +
                ", distanceOnTrip=" + distanceOnTrip +
                ", sequenceOnTrip=" + sequenceOnTrip +
                ", nameServiceDouble='" + serviceName + '\'' +
                ", keepOnline=" + keepOnline +
                ", startTime='" + startTime + '\'' +
                ", promotionCode='" + promotionCode + '\'' +
                ", curentcy='" + currency + '\'' +
                ", endLocationResumeTrip=" + endLocation +
                ", current_time='" + currentTime + '\'' +
                ", resumeTrip=" + resumeTrip +
                ", promotion=" + promotion +
                ", meter_switch=" + meterSwitch +
                ", sequencePoint=" + sequencePoint +
                ", timeMeterSwitch=" + timeMeterSwitch +
                ", mPrice=" + price +
                ", rate_price=" + ratePrice +
                ", typeCharge=" + typeCharge +
                ", discount='" + discount + '\'' +
                ", price_id=" + priceId +
                '}';
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setPriorityId(int priorityId) {
        this.priorityId = priorityId;
    }



    public String getNote() {
        return note;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPushBooking(int pushBooking) {
        this.pushBooking = pushBooking;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setRatePrice(double ratePrice) {
        this.ratePrice = ratePrice;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setResumeTrip(boolean isResumeTrip) {
        resumeTrip = isResumeTrip;
    }

    public int getPriorityId() {
        return priorityId;
    }


    /**
     * Discount rule mapped from the promotion JSON object. It has no logic of its own beyond
     * accessors.
     */
    public static class Promotion {
        @SerializedName("type")
        private int type;
        @SerializedName("value")
        private float value;
        @SerializedName("max_discount")
        private float maxDiscount; // giam toi da

        public float getMaxDiscount() {
            return maxDiscount;
        }

        public int getType() {
            return type;
        }

        public float getValue() {
            return value;
        }

        public void setMaxDiscount(float max_discout) {
            this.maxDiscount = max_discout;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(float value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Promotion{" +
                    "type=" + type +
                    ", value=" + value +
                    ", max_discount=" + maxDiscount +
                    '}';
        }
    }


    /**
     * The id that reloadPrice resolves against the config. It is declared late in the class but
     * mapped like any other field.
     */
    @SerializedName("price_id")
    private int priceId;



    /**
     * A route point in which x holds latitude and y holds longitude, as both constructors and both
     * converters show.
     */
    public static class Waypoint {

        @SerializedName("y")
        private double yCoordinate;
        @SerializedName("x")
        private double xCoordinate;
        @SerializedName("geocode")
        private String geocode;
        @SerializedName("place_id")
        private String placeId;

        // Constructor
        public Waypoint(double x, double y, String geocode, String placeId) {
            // The parameter order is (x, y), and x goes into the latitude slot, matching the
            // LatLng constructor below.
            this.yCoordinate = y;
            this.xCoordinate = x;
            this.geocode = geocode;
            this.placeId = placeId;
        }
        /**
         * Example: a LatLng of 10.7, 106.6 is stored as x = 10.7 and y = 106.6, and toLatLng
         * returns the same pair.
         */
        public Waypoint(LatLng latLng, String geocode, String placeId) {
            this.yCoordinate = latLng.longitude;
            this.xCoordinate = latLng.latitude;
            this.geocode = geocode;
            this.placeId = placeId;
        }

        // Getters and Setters
        public String getGeocode() {
            return geocode;
        }
        /**
         * Reverses the LatLng constructor, so a round trip keeps latitude and longitude in place.
         */
        public LatLng toLatLng() {
            return new LatLng(this.xCoordinate, this.yCoordinate);
        }
        public String getPlaceId() {
            return placeId;
        }

        public double getX() {
            return xCoordinate;
        }

        public double getY() {
            return yCoordinate;
        }

        public void setGeocode(String geocode) {
            this.geocode = geocode;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setX(double x) {
            this.xCoordinate = x;
        }

        public void setY(double y) {
            this.yCoordinate = y;
        }

        /**
         * Builds an Android Location from the same pair, with x as latitude and y as longitude.
         * fillFromResumeData uses it to get the resume end location from the last tracked point.
         */
        public Location toLocation() {
            Location aLoc = new Location("mLocation");// provider bat buoc
            aLoc.setLatitude(this.xCoordinate);// x và y đảo lại
            aLoc.setLongitude(this.yCoordinate);
            return aLoc;
        }


        // toString method
        @Override
        public String toString() {
            // The label reads Waypoints, not the class name, and y is printed before x.
            return "Waypoints{" +
                    "y=" + yCoordinate +
                    ", x=" + xCoordinate +
                    ", geocode='" + geocode + '\'' +
                    ", place_id='" + placeId + '\'' +
                    '}';
        }
    }


    /**
     * Copies only the booking id, promotion, meter and charge settings, and price. The accepted
     * booking must carry non-null promotion and service objects, whose getters are called
     * directly.
     */
    public void fillFromAcceptBooking(AcceptBooking data) {
        this.bookingId = data.getBookingId();
        this.promotion = new Promotion();
        this.promotion.setType(data.getPromotion().getType());
        this.promotion.setValue(data.getPromotion().getValue());
        this.promotion.setMaxDiscount(data.getPromotion().getMaxDiscount());
        this.meterSwitch = data.getService().getMeterSwitch();
        // The price is resolved from config by the accepted booking's price id, as in the other
        // fill methods.
        this.price = MainObj.getInstance().getConfigData().getPriceById(data.getPriceId());
        this.ratePrice = data.getRatePrice();
        this.typeCharge = data.getService().getTypeCharged();
    }
}
