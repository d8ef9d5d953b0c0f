/*
 * Holds shared constants: numbered codes, two type values, string keys and a header name, service
 * endpoints, a timeout, and the names of events. APP_NAME and LANGUAGE are mutable static fields
 * exposed through JvmField, so other code can change them at runtime and readers see the current
 * value. Every other field is a compile-time constant that is copied into each place that uses it,
 * so changing one requires recompiling its users.
 */
package app.trip;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

public final class AppConstants {

    @NotNull
    public static final AppConstants Companion = new AppConstants();

    @NotNull
    @JvmField
    public static String APP_NAME = "RIDEAPP";

    @NotNull
    @JvmField
    public static String LANGUAGE = "vi";

    /**
     * The CODE_ names carry only their numeric values, and nothing here gives them a meaning, so
     * match against the constant rather than repeating the literal.
     */
    public static final int CODE_399 = 399;

    public static final int CODE_400 = 400;
    public static final int CODE_401 = 401;
    public static final int CODE_403 = 403;
    public static final int CODE_1000 = 1000;
    public static final int CODE_2000 = 2000;
    public static final int CODE_10101 = 10101;
    public static final int CODE_1111 = 1111;
    public static final int CODE_1116 = 1116;
    public static final int CODE_1112 = 1112;
    public static final int CODE_1113 = 1113;
    public static final int CODE_1117 = 1117;
    public static final int CODE_1120 = 1120;
    public static final int CODE_1114 = 1114;
    public static final int CODE_1115 = 1115;
    public static final int CODE_1119 = 1119;
    public static final int CODE_130 = 130;
    /**
     * TYPE_1 and TYPE_2 are plain integers placed among the codes; the order of declaration has no
     * effect on their values.
     */
    public static final int TYPE_1 = 1;

    public static final int CODE_131 = 131;
    public static final int TYPE_2 = 2;

    public static final int CODE_132 = 132;
    public static final int CODE_133 = 133;
    @NotNull
    public static final String FRAUD_ID = "fraud_id";
    public static final int CODE_134 = 134;
    @NotNull
    public static final String PHONE_NUMBER_VERIFY = "phoneNumberVerify";
    public static final int CODE_135 = 135;
    @NotNull
    public static final String PHONE_NUMBER_LOGIN = "phoneNumberLogin";
    public static final int CODE_136 = 136;
    @NotNull
    public static final String GOOGLE_MAPS_BASE_URL = "https://maps.googleapis.com/maps/";
    public static final int CODE_138 = 138;
    @NotNull
    public static final String ACCESS_TOKEN_HEADER = "x-access-token";
    public static final int CODE_139 = 139;
    @NotNull
    public static final String PLAY_STORE_URL = "market://details?id=com.rideapp.driver";
    public static final int CODE_140 = 140;
    @NotNull
    public static final String DRIVER_APP_ID = "rideapp_driver_10400";
    public static final int CODE_1001 = 1001;
    @NotNull
    public static final String AUTH_CLIENT = "auth-client";

    // Event names
    @NotNull
    public static final String CURRENT_LOCATION = "current-location";
    @NotNull
    public static final String ACCEPT_BOOKING = "accept-booking";
    @NotNull
    public static final String BOOKING = "booking";
    @NotNull
    public static final String PUSH_BOOKING = "push-booking";

    /**
     * The value has no unit attached here, so the code that uses it supplies the unit.
     */
    public static final long TIMEOUT_VALUE = 20;
    public static final int CODE_1002 = 1002;
    @NotNull
    public static final String SENTRY_DSN = "https://SENTRY_PUBLIC_KEY@sentry.example/3";
    public static final int CODE_1003 = 1003;
    @NotNull
    public static final String CANCEL_TRIP = "cancel-trip";
    @NotNull
    public static final String READY_EVENT = "ready";
    @NotNull
    public static final String COMING_COORDINATE = "coming-coordinate";
    @NotNull
    public static final String START_JOURNEY = "start-journey";
    @NotNull
    public static final String ARRIVED_JOURNEY = "arrived-journey";
    @NotNull
    public static final String VEHICLE_CONFIRMATION = "vehicle-confirmation";
    @NotNull
    public static final String START_FREE_TRIP = "start-free-trip";
    @NotNull
    public static final String SEND_CUSTOMER_LOCATION = "send-customer-location";
    @NotNull
    public static final String COORDINATE_AT_JOURNEY = "coordinate-at-journey";
    @NotNull
    public static final String STOP_JOURNEY = "stop-journey";
    @NotNull
    public static final String FINISH_POINT = "finish-point";
    @NotNull
    public static final String DRIVER_RESUME = "driver-resume";
    @NotNull
    public static final String SEND_MESSAGE = "send-message";
    @NotNull
    public static final String RECEIVE_MESSAGE = "receive-message";
    @NotNull
    public static final String REFUSE_BOOKING = "refuse-booking";
    @NotNull
    public static final String CHANGE_DESTINATION = "change-destination";

    /**
     * Private, so Companion stays the only instance.
     */
    private AppConstants() {

    }

}
