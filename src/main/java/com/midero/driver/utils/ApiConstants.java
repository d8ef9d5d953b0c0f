/*
 * Holds the relative endpoint paths and request parameter key strings used to build calls under
 * the api/driver tree, all as compile-time String constants. Endpoint paths have no leading slash
 * except CREATE_QR_CODE, and parameter keys are mostly snake_case, with PARAM_SECRET_KEY and
 * PARAM_APP_CODE hyphenated. Because static final String literals are inlined into every class
 * that reads them, changing a value only takes effect after those classes are recompiled.
 */
package com.midero.driver.utils;

import org.jetbrains.annotations.NotNull;

/*
* Api Constants
* */
public final class ApiConstants {
    /**
     * Every member is static, so this single instance carries no state and offers nothing beyond
     * the static fields themselves.
     */
    @NotNull
    public static final ApiConstants INSTANCE = new ApiConstants();

    /**
     * Ends with '?', so a query string can follow directly with no separator added.
     */
    @NotNull
    public static final String GEOCODE_JSON = "api/geocode/json?";

    /**
     * Sign-in and registration paths follow: terms, config, redirect, login, register with its
     * check-phone and verify subpaths, and the password reset, change and check paths.
     */
    @NotNull
    public static final String GET_UPLOAD_URL = "api/driver/get-upload-url";

    @NotNull
    public static final String TERMS = "api/driver/terms";

    @NotNull
    public static final String CONFIG = "api/driver/config";

    @NotNull
    public static final String REDIRECT_SERVER = "api/driver/redirect-server";

    @NotNull
    public static final String LOGIN = "api/driver/login";

    @NotNull
    public static final String REGISTER = "api/driver/register";

    @NotNull
    public static final String CHECK_PHONE = "api/driver/register/check-phone";

    @NotNull
    public static final String RESET_PASSWORD = "api/driver/reset-password";

    @NotNull
    public static final String REGISTER_VERIFY = "api/driver/register/verify";

    @NotNull
    public static final String CHANGE_PASSWORD = "api/driver/forget-password/change-password";

    @NotNull
    public static final String CHECK_PASSWORD = "api/driver/check-password";

    /**
     * From here on come trip and account paths, each given as the path only, with no host or
     * version prefix.
     */
    @NotNull
    public static final String CHECK_TRIP_STATUS = "api/driver/check-trip-status";

    @NotNull
    public static final String SHB_CONFIG = "api/driver/shb/config";

    /**
     * HISTORY_DETAIL and HISTORY_FEEDBACK repeat this base with one more segment, so a change to
     * the base must be copied into both literals.
     */
    @NotNull
    public static final String  HISTORY= "api/driver/history";

    @NotNull
    public static final String  NEWS = "api/driver/news";

    @NotNull
    public static final String  SEND_FEE = "api/driver/send-fee";

    @NotNull
    public static final String  CONFIRM_PAID = "api/driver/confirm-paid";

    @NotNull
    public static final String  HISTORY_DETAIL = "api/driver/history/detail";

    @NotNull
    public static final String  HISTORY_FEEDBACK = "api/driver/history/feedback";

    @NotNull
    public static final String  RATING = "api/driver/rating";

    /**
     * QUEUE_CHECK is this path plus /check, written out in full rather than built by
     * concatenation.
     */
    @NotNull
    public static final String  QUEUE = "api/driver/queue";

    @NotNull
    public static final String  CHECK_VEHICLE = "api/driver/check-vehicle";

    @NotNull
    public static final String  QUEUE_CHECK = "api/driver/queue/check";

    @NotNull
    public static final String  CHAT= "api/driver/chat";

    /**
     * NOTIFY_DETAIL, NOTIFY_HISTORY and NOTIFY_DELETE sit side by side directly under api/driver,
     * not under a shared notify segment.
     */
    @NotNull
    public static final String  NOTIFY_DETAIL = "api/driver/notify-detail";

    @NotNull
    public static final String  RESUME_TRIP = "api/driver/resume-trip";

    @NotNull
    public static final String  UPDATE_STAT = "api/driver/update-stat";

    @NotNull
    public static final String  NOTIFY_HISTORY = "api/driver/notify-history";

    @NotNull
    public static final String  NOTIFY_DELETE = "api/driver/notify-delete";

    @NotNull
    public static final String  UPDATE_AVATAR = "api/driver/update-account/update-avatar";

    /**
     * The payment paths share api/driver/payment; PAYMENT_CHECK_STATUS and PAYMENT_CHANGE_CASH sit
     * beside PAYMENT_CHECK.
     */
    @NotNull
    public static final String  PAYMENT_CHECK = "api/driver/payment/check";

    @NotNull
    public static final String  PAYMENT_CHECK_STATUS = "api/driver/payment/check-status";

    /**
     * The vehicle file paths share api/driver/files/vehicle. VEHICLE_FILES is the bare base, and
     * the others add detail, add, brand, model, color or update.
     */
    @NotNull
    public static final String  VEHICLE_FILES_DETAIL = "api/driver/files/vehicle/detail";

    @NotNull
    public static final String  VEHICLE_FILES_ADD = "api/driver/files/vehicle/add";

    @NotNull
    public static final String  VEHICLE_FILES_BRAND = "api/driver/files/vehicle/brand";

    @NotNull
    public static final String  VEHICLE_FILES_MODEL = "api/driver/files/vehicle/model";

    @NotNull
    public static final String  VEHICLE_FILES_COLOR = "api/driver/files/vehicle/color";

    @NotNull
    public static final String  VEHICLE_FILES_UPDATE = "api/driver/files/vehicle/update";

    @NotNull
    public static final String  VEHICLE_FILES = "api/driver/files/vehicle";

    /**
     * PERSONAL_FILES_UPDATE adds /update to this path.
     */
    @NotNull
    public static final String  PERSONAL_FILES = "api/driver/files/personal";

    @NotNull
    public static final String  PERSONAL_FILES_UPDATE = "api/driver/files/personal/update";

    @NotNull
    public static final String  PAYMENT_CHANGE_CASH = "api/driver/payment/change-cash";

    /**
     * RENTAL_INFO, further down, nests under this path as rental-driver/rental-info.
     */
    @NotNull
    public static final String  RENTAL_DRIVER = "api/driver/rental-driver";

    @NotNull
    public static final String  CUSTOMER_DEMAND = "api/driver/customer-demand";

    /**
     * The wallet paths come in real and virtual pairs, each with a history subpath; only the real
     * wallet has a withdrawal path.
     */
    @NotNull
    public static final String  REAL_WALLET = "api/driver/real-wallet";

    @NotNull
    public static final String  VIRTUAL_WALLET = "api/driver/virtual-wallet";

    @NotNull
    public static final String  VIRTUAL_WALLET_HISTORY = "api/driver/virtual-wallet/history";

    @NotNull
    public static final String  REAL_WALLET_HISTORY = "api/driver/real-wallet/history";

    @NotNull
    public static final String  REAL_WALLET_WITHDRAWAL = "api/driver/real-wallet/withdrawal";

    @NotNull
    public static final String  UPDATE_DEVICE_TOKEN = "api/driver/update-device-token";

    @NotNull
    public static final String  LOGOUT = "api/driver/logout";

    @NotNull
    public static final String  RENTAL_INFO = "api/driver/rental-driver/rental-info";

    /**
     * Both business paths share api/driver/business; BUSINESS_CARD_QR ends in cardqr with no
     * separator.
     */
    @NotNull
    public static final String  BUSINESS_CHARGE = "api/driver/business/charge";

    @NotNull
    public static final String  BUSINESS_CARD_QR = "api/driver/business/cardqr";

    /**
     * This is the only value that starts with '/' and the only one outside the api/driver tree, so
     * how it joins a base URL depends on the code that joins it.
     */
    @NotNull
    public static final String  CREATE_QR_CODE = "/QRCreateAPIRestV2/rest/CreateQrcodeApi/createQrcode";

    /**
     * Parameter key constants start here. Each value is the literal key string, so a constant's
     * name and its value need not match.
     */
    @NotNull
    public static final String PARAM_LANGUAGE ="language";

    @NotNull
    public static final String PARAM_TOKEN = "token";

    @NotNull
    public static final String PARAM_COUNTRY_CODE = "country_code";

    @NotNull
    public static final String PARAM_PHONE_NUMBER = "phone_number";

    @NotNull
    public static final String PARAM_FULL_NAME = "full_name";

    @NotNull
    public static final String PARAM_PHONE_NAME = "phone_name";

    @NotNull
    public static final String PARAM_PHONE_OS = "phone_os";

    /**
     * Hyphenated with an x- prefix, unlike the snake_case keys around it.
     */
    @NotNull
    public static final String PARAM_SECRET_KEY = "x-secret-key";

    @NotNull
    public static final String PARAM_VERIFY_CODE = "verify_code";

    @NotNull
    public static final String PARAM_BIRTHDAY = "birthday";

    @NotNull
    public static final String PARAM_GENDER = "gender";

    @NotNull
    public static final String PARAM_ADDRESS = "address";

    @NotNull
    public static final String PARAM_EMAIL = "email";

    @NotNull
    public static final String PARAM_PASSWORD = "password";

    @NotNull
    public static final String PARAM_INVITE_BY = "invite_by";

    @NotNull
    public static final String PARAM_GOOGLE_ID = "google_id";

    @NotNull
    public static final String PARAM_FACEBOOK_ID = "facebook_id";

    @NotNull
    public static final String PARAM_APP_OS = "app_os";

    @NotNull
    public static final String PARAM_APP_VERSION = "app_version";

    @NotNull
    public static final String PARAM_NEW_PASSWORD = "new_password";

    /**
     * PARAM_APP_CODE, right after this one, is the other hyphenated key.
     */
    @NotNull
    public static final String PARAM_DEVICE_TOKEN = "device_token";

    @NotNull
    public static final String PARAM_APP_CODE = "app-code";

    @NotNull
    public static final String PARAM_AMOUNT = "amount";

    @NotNull
    public static final String PARAM_SERVICE_ID = "service_id";

    @NotNull
    public static final String PARAM_SURCHARGE = "surcharge";

    @NotNull
    public static final String PARAM_TYPE_SURCHARGE = "type_surcharge";

    @NotNull
    public static final String PARAM_REPORT_ID = "report_id";

    /**
     * The key string is orther_report as written; renaming the constant does not change it.
     */
    @NotNull
    public static final String PARAM_OTHER_REPORT = "orther_report";

    @NotNull
    public static final String PARAM_PAYMENT_METHOD = "payment_method";

    @NotNull
    public static final String PARAM_BOOKING_ID = "booking_id";

    @NotNull
    public static final String PARAM_REGION_NAME = "region_name";

    @NotNull
    public static final String PARAM_VERIFIED = "verified";

    @NotNull
    public static final String PARAM_CURRENCY = "currency";

    @NotNull
    public static final String PARAM_RATE = "rate";

    @NotNull
    public static final String PARAM_COMMENT = "comment";

    @NotNull
    public static final String PARAM_PAGE = "page";

    @NotNull
    public static final String PARAM_DRIVER_ID = "driver_id";

    @NotNull
    public static final String PARAM_NOTIFY_ID = "notify_id";

    /**
     * Vehicle keys run from here to the end: id, code, card code, type, manufacturing year, model,
     * color and license plate.
     */
    @NotNull
    public static final String PARAM_VEHICLE_ID = "vehicle_id";

    @NotNull
    public static final String PARAM_VEHICLE_CODE = "vehicle_code";

    @NotNull
    public static final String PARAM_CODE_CARD = "code_card";

    @NotNull
    public static final String PARAM_TYPE = "type";

    @NotNull
    public static final String PARAM_MANUFACTURING_YEAR = "manufacturing_year";

    @NotNull
    public static final String PARAM_MODEL_ID = "model_id";

    @NotNull
    public static final String PARAM_COLOR_ID = "color_id";

    @NotNull
    public static final String PARAM_LICENSE_PLATE = "license_plate";

    /**
     * Blocks construction from outside the class, so INSTANCE is the only object ever made.
     */
    private ApiConstants() {}

}
