package com.midero.driver.utils;

import m6.d_2;

/*
* Api Constants
* */
public final class ApiConstants {
    /**
     * The private constructor makes this the only instance, and every member is static. All
     * members are compile-time constants, so other classes embed their values when compiled and
     * must be recompiled after a change.
     */
    @d_2
    public static final ApiConstants INSTANCE = new ApiConstants();

    /**
     * Ends with '?', so query parameters go straight after it with no extra separator. Like the
     * other endpoint paths, except CREATE_QR_CODE, it has no leading slash.
     */
    @d_2
    public static final String GEOCODE_JSON = "api/geocode/json?";

    @d_2
    public static final String GET_UPLOAD_URL = "api/driver/get-upload-url";

    @d_2
    public static final String TERMS = "api/driver/terms";

    @d_2
    public static final String CONFIG = "api/driver/config";

    @d_2
    public static final String REDIRECT_SERVER = "api/driver/redirect-server";

    @d_2
    public static final String LOGIN = "api/driver/login";

    @d_2
    public static final String REGISTER = "api/driver/register";

    @d_2
    public static final String CHECK_PHONE = "api/driver/register/check-phone";

    @d_2
    public static final String RESET_PASSWORD = "api/driver/reset-password";

    @d_2
    public static final String REGISTER_VERIFY = "api/driver/register/verify";

    @d_2
    public static final String CHANGE_PASSWORD = "api/driver/forget-password/change-password";

    @d_2
    public static final String CHECK_PASSWORD = "api/driver/check-password";

    @d_2
    public static final String CHECK_TRIP_STATUS = "api/driver/check-trip-status";

    @d_2
    public static final String SHB_CONFIG = "api/driver/shb/config";

    @d_2
    public static final String  HISTORY= "api/driver/history";

    @d_2
    public static final String  NEWS = "api/driver/news";

    @d_2
    public static final String  SEND_FEE = "api/driver/send-fee";

    @d_2
    public static final String  CONFIRM_PAID = "api/driver/confirm-paid";

    @d_2
    public static final String  HISTORY_DETAIL = "api/driver/history/detail";

    @d_2
    public static final String  HISTORY_FEEDBACK = "api/driver/history/feedback";

    @d_2
    public static final String  RATING = "api/driver/rating";

    @d_2
    public static final String  QUEUE = "api/driver/queue";

    @d_2
    public static final String  CHECK_VEHICLE = "api/driver/check-vehicle";

    @d_2
    public static final String  QUEUE_CHECK = "api/driver/queue/check";

    @d_2
    public static final String  CHAT= "api/driver/chat";

    @d_2
    public static final String  NOTIFY_DETAIL = "api/driver/notify-detail";

    @d_2
    public static final String  RESUME_TRIP = "api/driver/resume-trip";

    @d_2
    public static final String  UPDATE_STAT = "api/driver/update-stat";

    @d_2
    public static final String  NOTIFY_HISTORY = "api/driver/notify-history";

    @d_2
    public static final String  NOTIFY_DELETE = "api/driver/notify-delete";

    @d_2
    public static final String  UPDATE_AVATAR = "api/driver/update-account/update-avatar";

    @d_2
    public static final String  PAYMENT_CHECK = "api/driver/payment/check";

    @d_2
    public static final String  PAYMENT_CHECK_STATUS = "api/driver/payment/check-status";

    @d_2
    public static final String  VEHICLE_FILES_DETAIL = "api/driver/files/vehicle/detail";

    @d_2
    public static final String  VEHICLE_FILES_ADD = "api/driver/files/vehicle/add";

    @d_2
    public static final String  VEHICLE_FILES_BRAND = "api/driver/files/vehicle/brand";

    @d_2
    public static final String  VEHICLE_FILES_MODEL = "api/driver/files/vehicle/model";

    @d_2
    public static final String  VEHICLE_FILES_COLOR = "api/driver/files/vehicle/color";

    @d_2
    public static final String  VEHICLE_FILES_UPDATE = "api/driver/files/vehicle/update";

    @d_2
    public static final String  VEHICLE_FILES = "api/driver/files/vehicle";

    @d_2
    public static final String  PERSONAL_FILES = "api/driver/files/personal";

    @d_2
    public static final String  PERSONAL_FILES_UPDATE = "api/driver/files/personal/update";

    @d_2
    public static final String  PAYMENT_CHANGE_CASH = "api/driver/payment/change-cash";

    @d_2
    public static final String  RENTAL_DRIVER = "api/driver/rental-driver";

    @d_2
    public static final String  CUSTOMER_DEMAND = "api/driver/customer-demand";

    @d_2
    public static final String  REAL_WALLET = "api/driver/real-wallet";

    @d_2
    public static final String  VIRTUAL_WALLET = "api/driver/virtual-wallet";

    @d_2
    public static final String  VIRTUAL_WALLET_HISTORY = "api/driver/virtual-wallet/history";

    @d_2
    public static final String  REAL_WALLET_HISTORY = "api/driver/real-wallet/history";

    @d_2
    public static final String  REAL_WALLET_WITHDRAWAL = "api/driver/real-wallet/withdrawal";

    @d_2
    public static final String  UPDATE_DEVICE_TOKEN = "api/driver/update-device-token";

    @d_2
    public static final String  LOGOUT = "api/driver/logout";

    @d_2
    public static final String  RENTAL_INFO = "api/driver/rental-driver/rental-info";

    @d_2
    public static final String  BUSINESS_CHARGE = "api/driver/business/charge";

    @d_2
    public static final String  BUSINESS_CARD_QR = "api/driver/business/cardqr";

    /**
     * The only path with a leading slash. Under standard relative-URL resolution it replaces a
     * base URL's whole path instead of being appended to it, and plain concatenation onto a base
     * ending in '/' yields a double slash.
     */
    @d_2
    public static final String  CREATE_QR_CODE = "/QRCreateAPIRestV2/rest/CreateQrcodeApi/createQrcode";

    /**
     * From here on are request parameter keys. The string value, not the constant name, is what
     * gets sent, so renaming a constant changes nothing on the wire but editing a value does.
     */
    @d_2
    public static final String PARAM_LANGUAGE ="language";

    @d_2
    public static final String PARAM_TOKEN = "token";

    @d_2
    public static final String PARAM_COUNTRY_CODE = "country_code";

    @d_2
    public static final String PARAM_PHONE_NUMBER = "phone_number";

    @d_2
    public static final String PARAM_FULL_NAME = "full_name";

    @d_2
    public static final String PARAM_PHONE_NAME = "phone_name";

    @d_2
    public static final String PARAM_PHONE_OS = "phone_os";

    /**
     * Hyphenated, unlike the underscore keys; keep the exact form.
     */
    @d_2
    public static final String PARAM_SECRET_KEY = "x-secret-key";

    @d_2
    public static final String PARAM_VERIFY_CODE = "verify_code";

    @d_2
    public static final String PARAM_BIRTHDAY = "birthday";

    @d_2
    public static final String PARAM_GENDER = "gender";

    @d_2
    public static final String PARAM_ADDRESS = "address";

    @d_2
    public static final String PARAM_EMAIL = "email";

    @d_2
    public static final String PARAM_PASSWORD = "password";

    @d_2
    public static final String PARAM_INVITE_BY = "invite_by";

    @d_2
    public static final String PARAM_GOOGLE_ID = "google_id";

    @d_2
    public static final String PARAM_FACEBOOK_ID = "facebook_id";

    @d_2
    public static final String PARAM_APP_OS = "app_os";

    @d_2
    public static final String PARAM_APP_VERSION = "app_version";

    @d_2
    public static final String PARAM_NEW_PASSWORD = "new_password";

    @d_2
    public static final String PARAM_DEVICE_TOKEN = "device_token";

    /**
     * Hyphenated like PARAM_SECRET_KEY; keep the exact form.
     */
    @d_2
    public static final String PARAM_APP_CODE = "app-code";

    @d_2
    public static final String PARAM_AMOUNT = "amount";

    @d_2
    public static final String PARAM_SERVICE_ID = "service_id";

    @d_2
    public static final String PARAM_SURCHARGE = "surcharge";

    @d_2
    public static final String PARAM_TYPE_SURCHARGE = "type_surcharge";

    @d_2
    public static final String PARAM_REPORT_ID = "report_id";

    /**
     * The value is spelled differently from the constant name, and the value is what gets sent.
     */
    @d_2
    public static final String PARAM_OTHER_REPORT = "orther_report";

    @d_2
    public static final String PARAM_PAYMENT_METHOD = "payment_method";

    @d_2
    public static final String PARAM_BOOKING_ID = "booking_id";

    @d_2
    public static final String PARAM_REGION_NAME = "region_name";

    @d_2
    public static final String PARAM_VERIFIED = "verified";

    @d_2
    public static final String PARAM_CURRENCY = "currency";

    @d_2
    public static final String PARAM_RATE = "rate";

    @d_2
    public static final String PARAM_COMMENT = "comment";

    @d_2
    public static final String PARAM_PAGE = "page";

    @d_2
    public static final String PARAM_DRIVER_ID = "driver_id";

    @d_2
    public static final String PARAM_NOTIFY_ID = "notify_id";

    @d_2
    public static final String PARAM_VEHICLE_ID = "vehicle_id";

    @d_2
    public static final String PARAM_VEHICLE_CODE = "vehicle_code";

    @d_2
    public static final String PARAM_CODE_CARD = "code_card";

    @d_2
    public static final String PARAM_TYPE = "type";

    @d_2
    public static final String PARAM_MANUFACTURING_YEAR = "manufacturing_year";

    @d_2
    public static final String PARAM_MODEL_ID = "model_id";

    @d_2
    public static final String PARAM_COLOR_ID = "color_id";

    @d_2
    public static final String PARAM_LICENSE_PLATE = "license_plate";

    private ApiConstants() {}

}
