/*
 * Declares the Retrofit service contract the driver app uses for its HTTP traffic. Each abstract
 * method maps to one request: the annotations give the verb and path, and the parameters fill in
 * the query string, form fields, multipart parts, headers or body. Retrofit builds the
 * implementation at runtime, resolves relative paths against its base URL, and returns RxJava
 * streams that send the request only when subscribed, once per subscription. Most calls wrap their
 * payload in ApiResponse2, while a few return a bare type. The nested helper fills in the
 * defaulted argument of getStaticConfig and then delegates to the interface method.
 */
package com.midero.driver.network;

import business.PinResponse;
import business.QrInfoResponse;

import com.midero.driver.model.object.ClientUrl;
import com.midero.driver.model.object.RentalDriverResponse;
import com.midero.driver.model.object.RentalInfo;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.model.response.BookingDetailResponse;
import com.midero.driver.model.response.CheckPinResponse;
import com.midero.driver.model.response.CheckQRResponse;
import com.midero.driver.model.response.DataHeatMapResponse;
import com.midero.driver.model.response.DriverCardResponse;
import com.midero.driver.model.response.FavoriteResponse;
import com.midero.driver.model.response.HistoryDataResponse;
import com.midero.driver.model.response.PaymentKHDNResponse;
import com.midero.driver.model.response.PaymentResponse;
import com.midero.driver.model.response.PlaceAutocompleteResponse;
import com.midero.driver.model.response.SendFeeResponse;
import com.midero.driver.model.response.HistoryCardWithDraw;
import com.midero.driver.model.response.LogoutResponse;
import com.midero.driver.model.response.SHBResponse;
import com.midero.driver.model.response.ActiveDriverResponse;
import com.midero.driver.model.response.VerifyResponse;
import com.midero.driver.network.dto.BillResponse;
import com.midero.driver.network.dto.BookingInfo;
import com.midero.driver.network.dto.CategoryProfile;
import com.midero.driver.network.dto.CodedList;
import com.midero.driver.network.dto.ConfigData;
import com.midero.driver.network.dto.EContractResponse;
import com.midero.driver.network.dto.EmptyDtoA;
import com.midero.driver.network.dto.EmptyDtoB;
import com.midero.driver.network.dto.GeocodeResponse;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.network.dto.ObjVehicle;
import com.midero.driver.network.dto.ObjVehicleInfo;
import com.midero.driver.network.dto.ApiStatus;
import com.midero.driver.network.dto.LinkImage;
import com.midero.driver.network.dto.EarningSummary;
import com.midero.driver.network.dto.AvatarResponse;
import com.midero.driver.network.dto.ImageLinkDto;
import com.midero.driver.network.dto.QrResponse;
import com.midero.driver.network.dto.ServerInfoDto;
import com.midero.driver.network.dto.ServiceConfigList;
import com.midero.driver.network.dto.SkyBoxLoginResponse;
import com.midero.driver.network.dto.TripPaymentInfo;
import com.midero.driver.network.dto.UnusedDto;
import com.midero.driver.network.dto.VehicleResponse;
import com.midero.driver.network.dto.VerifyFraudResponse;
import com.midero.driver.network.dto.LastTripDataSendFee;
import com.midero.driver.network.dto.DriverInfo;
import com.midero.driver.network.dto.ResponseStatus;
import com.midero.driver.network.dto.NewsList;
import com.midero.driver.network.dto.NamedList;
import com.midero.driver.network.dto.DeepLink;
import com.midero.driver.network.dto.NotificationList;
import com.midero.driver.network.dto.PaymentStatusResponse;
import com.midero.driver.network.dto.SkyboxValidateResponse;
import com.midero.driver.network.dto.StatusConfigResponse;
import com.midero.driver.screen.notifycation.notifymsgdriver.ObjMsgNotifyDriver;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.HashMap;

import app.notify.NotifyHistory;
import app.notify.ResponseDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.queue.CheckQueueResponse;
import app.queue.GetQueueResponse;

import app.wallet.RealWallet;
import app.wallet.WalletHistory;

import api.request.CheckPinRequest;
import api.request.CheckQrCodeRequest;
import api.request.PaymentKHDNRequest;
import api.request.RentalDriverRequest;
import api.request.SHBRequest;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.wallet2.TransactionHistory;
import app.wallet2.WalletHolder;

public interface DriverApi {
    @FormUrlEncoded
    @POST("api/driver/register/check-phone")
    Observable<ApiResponse2<UnusedDto>> checkPhone(@Field("phone_number") @NotNull String phone_number);

    /**
     * deviceToken may be null, and then the form is sent without a device_token key at all rather
     * than with an empty value.
     */
    @FormUrlEncoded
    @POST("api/driver/update-device-token")
    Observable<ApiResponse2<Object>> updateDeviceToken(@Field("device_token") @Nullable String deviceToken);

    /**
     * Both parts are sent unnamed because each MultipartBody.Part already carries its own name and
     * Content-Disposition. This posts to the same path as updatePersonalInfo, which sends form
     * fields instead of files.
     */
    @Multipart
    @POST("api/driver/files/personal/update")
    Observable<ApiResponse2<LinkImage>> updatePersonalFiles(
            @Part @NotNull MultipartBody.Part avatar,
             @Part @NotNull MultipartBody.Part file);

    /**
     * Shares its path with linkWallet, which uses POST. Retrofit tells the two apart only by HTTP
     * method, so changing either verb changes which operation the server sees.
     */
    @GET("api/driver/vnpay/ew/link-wallet")
    Observable<ApiResponse2<DriverInfo>> getLinkWallet();


    @GET("api/driver/message-sb")
    Observable<ApiResponse2<ObjMsgNotifyDriver>> getShbMessages();

    /**
     * Form keys are sent exactly as written in the annotation strings, including orther_report.
     * Java parameter names can be renamed freely, but changing a literal changes the request.
     */
    @FormUrlEncoded
    @POST("api/driver/history/feedback")
    Observable<ApiResponse2<Object>> submitHistoryFeedback(@Field("booking_id") @NotNull String bookingId,
                                                            @Field("report_id") @NotNull String reportId,
                                                            @Field("orther_report") @NotNull String orther_report);

    /**
     * The typed body is serialized by whatever converter the Retrofit instance registers. A null
     * request throws before any network activity.
     */
    @POST("api/driver/rental-driver")
    Observable<ApiResponse2<RentalDriverResponse>> createRentalDriver(@Body @NotNull RentalDriverRequest request);

    /**
     * This query key is camelCase bookingId, while most other calls use booking_id, so each
     * literal has to stay as written.
     */
    @GET("api/driver/rental-driver/rental-info")
    Observable<ApiResponse2<RentalInfo>> getRentalInfo(@Query("bookingId") @NotNull String bookingId);

    @GET("api/driver/customer-demand")
    Observable<ApiResponse2<DataHeatMapResponse>> getCustomerDemand();

    /**
     * The leading slash resolves the path from the host root and drops any path segment of the
     * base URL. For example, with a base ending in /v1/, "api/x" becomes /v1/api/x but "/api/x"
     * becomes /api/x. The result is returned as plain Object, and a null configName leaves the
     * query out.
     */
    @GET("/api/driver/static-config")
    Observable<Object> getStaticConfig(@Query("configName") @Nullable String configName);

    /**
     * A raw RequestBody is passed through without conversion, so the caller chooses its media type
     * and content.
     */
    @POST("/api/driver/detect-fraud/verify")
    Observable<ApiResponse2<VerifyFraudResponse>> verifyFraud(@Body @NotNull RequestBody body);

    @POST("/api/driver/detect-fraud/submitReason")
    Observable<ApiResponse2<Object>> submitFraudReason(@Body @NotNull RequestBody body);

    /**
     * Uses the same raw-body pattern as the fraud calls: the JSON or other payload is built by the
     * caller, and this method only fixes the path.
     */
    @POST("api/driver/services/on-off")
    Observable<ApiResponse2<Object>> toggleServices(@Body @NotNull RequestBody body);

    @POST("api/driver/skybox/login_taxi_meter")
    Observable<ApiResponse2<SkyBoxLoginResponse>> loginTaxiMeter(@Body @NotNull RequestBody body);

    /**
     * A primitive int is always sent; for example, id 5 yields brand_id=5. No query can be omitted
     * here.
     */
    @GET("api/driver/files/vehicle/model")
    Observable<ApiResponse2<NamedList>> getVehicleModels(@Query("brand_id") int id);

    @GET("api/driver/files/vehicle/color")
    Observable<ApiResponse2<CodedList>> getVehicleColors();

    /**
     * Each map key becomes a part name with its RequestBody as content, followed by the single
     * image part. The form-encoded updateVehicle posts to the same path without a file.
     */
    @Multipart
    @POST("api/driver/files/vehicle/update")
    Observable<ApiResponse2<ImageLinkDto>> updateVehicleWithImage(@PartMap @NotNull HashMap<String, RequestBody> body,
                                                              @Part @NotNull MultipartBody.Part image);

    /**
     * Query parameters are added after the literal path. A null latlng or key is left out of the
     * URL instead of being sent empty, and the response is not wrapped in ApiResponse2.
     */
    @GET("api/geocode/json?")
    Observable<GeocodeResponse> geocodeLatLng(@Query("latlng") @Nullable String latlng,
                                          @Query("key") @Nullable String apiKey);

    @GET("api/driver/virtual-wallet")
    Observable<ApiResponse2<WalletHolder>> getVirtualWallet();

    /**
     * page is a primitive and is always present in the query. The virtual and real wallet history
     * calls page the same way.
     */
    @GET("api/driver/virtual-wallet/history")
    Observable<ApiResponse2<TransactionHistory>> getVirtualWalletHistory(@Query("page") int page);

    @GET("api/driver/real-wallet")
    Observable<ApiResponse2<RealWallet>> getRealWallet();

    @GET("api/driver/real-wallet/history")
    Observable<ApiResponse2<WalletHistory>> getRealWalletHistory(@Query("page") int page);

    @POST("api/driver/payment-khdn")
    Observable<ApiResponse2<PaymentKHDNResponse>> payKhdn(@Body @NotNull PaymentKHDNRequest request);

    /**
     * rate travels as a string form value, so any formatting of the number is decided by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/driver/rating")
    Observable<ApiResponse2<Object>> submitRating(@Field("booking_id") @NotNull String bookingId,
                                              @Field("rate") @NotNull String rate,
                                              @Field("comment") @NotNull String comment);

    @GET("api/driver/news")
    Observable<ApiResponse2<NewsList>> getNews();

    @GET("api/driver/card/history")
    Observable<ApiResponse2<HistoryCardWithDraw>> getCardHistory();

    /**
     * A Completable discards the response body. Subscribers learn only completion or failure, and
     * with the RxJava 2 call adapter a non-2xx status arrives as an error.
     */
    @FormUrlEncoded
    @POST("api/driver/confirm-paid")
    Completable confirmPaid(@Field("booking_id") @NotNull String bookingId);

    @GET("api/driver/payment/check-status")
    Observable<ApiResponse2<PaymentStatusResponse>> getPaymentStatus(@Query("booking_id") @NotNull String bookingId);

    @FormUrlEncoded
    @POST("api/driver/payment/change-cash")
    Observable<ApiResponse2<Object>> changeToCash(@Field("booking_id") @NotNull String bookingId);

    /**
     * Looks a trip up by booking_id through a GET query. The unwrapped value inside ApiResponse2
     * is a LastTripDataSendFee.
     */
    @GET("api/driver/trip")
    Observable<ApiResponse2<LastTripDataSendFee>> getTrip(@Query("booking_id") @NotNull String bookingId);

    /**
     * The leading slash applies the same root-relative resolution as getStaticConfig.
     */
    @GET("/api/driver/config/status")
    Observable<ApiResponse2<StatusConfigResponse>> getStatus();
    @FormUrlEncoded
    @POST("api/driver/history/detail")
    Observable<ApiResponse2<BookingDetailResponse>> getHistoryDetail(@Field("booking_id") @NotNull String bookingId);



    @GET("api/driver/get-upload-url")
    Observable<ApiResponse2<ClientUrl>> getUploadUrl();

    @GET("api/driver/update-stat")
    Observable<ApiResponse2<EarningSummary>> getDriverStat();

    /**
     * The root-relative path means the host that receives this request is decided only by the base
     * URL of the Retrofit instance it is called through. The nullable apiKey and location are
     * dropped from the URL when null.
     */
    @GET("/maps/api/place/autocomplete/json")
    Observable<PlaceAutocompleteResponse> autocompletePlace(@Query("input") @NotNull String input, @Query("key") @Nullable String apiKey,
                                                        @Query("name") @NotNull String vehicleType, @Query("location") @Nullable String location);
    @GET("api/driver/favorite-point/get")
    Observable<ApiResponse2<FavoriteResponse>> getFavoritePoints();

    /**
     * The four nullable text fields are each omitted when null, while type is a primitive and is
     * always sent.
     */
    @FormUrlEncoded
    @POST("api/driver/favorite-point/add")
    Observable<ApiResponse2<Object>> addFavoritePoint(@Field("text") @Nullable String text,
                                                  @Field("geocode") @Nullable String geocode,
                                                  @Field("location") @Nullable String location,
                                                  @Field("place_id") @Nullable String placeId,
                                                  @Field("type") int type);

    @GET("api/driver/check-vehicle")
    Observable<ApiResponse2<ObjVehicle.VehiclesEntity>> checkVehicle(@Query("vehicle_code") @NotNull String vehicleCode);

    /**
     * A POST with no body parameter and no form annotation makes Retrofit send an empty request
     * body.
     */
    @POST("api/driver/favorite-point/inactivate")
    Observable<ApiResponse2<Object>> inactivateFavoritePoint();

    /**
     * point_id is a primitive int, so a value is always sent. The remove call below uses the same
     * key.
     */
    @FormUrlEncoded
    @POST("api/driver/favorite-point/activate")
    Observable<ApiResponse2<Object>> activateFavoritePoint(@Field("point_id") int point_id);

    @FormUrlEncoded
    @POST("api/driver/favorite-point/remove")
    Observable<ApiResponse2<Object>> removeFavoritePoint(@Field("point_id") int point_id);

    /**
     * Combines address or place_id lookups with a vehicle type sent under the key name. Any null
     * nullable argument is simply not appended.
     */
    @GET("/maps/api/geocode/json")
    Observable<GeocodeResponse> geocodeAddress(@Query("address") @Nullable String address,
                                           @Query("key") @Nullable String apiKey,
                                           @Query("name") @NotNull String vehicleType,
                                           @Query("place_id") @Nullable String placeId);

    /**
     * Retrofit applies the static Content-Type header over the media type carried by the caller's
     * RequestBody, so the body always goes out as UTF-8 text/plain. The root-relative path also
     * ignores any base URL path.
     */
    @Headers("Content-Type: text/plain;charset=UTF-8")
    @POST("/QRCreateAPIRestV2/rest/CreateQrcodeApi/createQrcode")
    Observable<QrResponse> createQrCode(@Body @NotNull RequestBody requestJsonBody);

    @GET("api/driver/shb/config")
    Observable<ApiResponse2<SHBResponse>> getShbConfig();

    /**
     * Returns BillResponse directly rather than inside ApiResponse2, so callers read status from
     * that type itself.
     */
    @GET("api/driver/bill-trip")
    Observable<BillResponse> getBillTrip(@Query("booking_id") @NotNull String bookingID);

    @GET("api/driver/files/vehicle/detail")
    Observable<ApiResponse2<ObjVehicleInfo>> getVehicleDetail(@Query("vehicle_id") int vehicle_id);

   @GET("api/driver/files/personal")
    Observable<ApiResponse2<CategoryProfile>> getPersonalProfile();

    /**
     * The current password is posted under the key password, and the replacement under
     * new_password.
     */
    @FormUrlEncoded
    @POST("api/driver/reset-password")
    Observable<ApiResponse2<Object>> resetPassword(@Field("driver_id") @NotNull String driverId,
                                               @Field("password") @NotNull String oldPassword,
                                               @Field("new_password") @NotNull String newPassword);

    /**
     * language is a per-call header. Because the phone number identifies the account, this call
     * takes no driver_id, unlike resetPassword.
     */
    @FormUrlEncoded
    @POST("api/driver/forget-password/change-password")
    Observable<ApiResponse2<EmptyDtoB>> changePassword(@Header("language") @NotNull String language,
                                                   @Field("phone_number") @NotNull String phone_number,
                                                   @Field("new_password") @NotNull String newPassword);

    /**
     * A single unnamed part whose name and filename come from the MultipartBody.Part the caller
     * builds.
     */
    @Multipart
    @POST("api/driver/update-account/update-avatar")
    Observable<ApiResponse2<AvatarResponse>> updateAvatar(
            @Part @NotNull MultipartBody.Part body
    );

    /**
     * The secret travels as a header and the rest as query values. develop and the long timestamp
     * are primitives and are always written as decimal strings; for example, 42 becomes time=42.
     */
    @GET("api/driver/redirect-server")
    Observable<ApiResponse2<ServerInfoDto>> redirectServer(@Header("x-secret-key") @NotNull String secretKey,
                                         @Query("app-code") @NotNull String app_code,
                                         @Query("region_name") @NotNull String region_name,
                                         @Query("develop") int develop,
                                         @Query("time") long timeStamp);

    @GET("api/driver/terms")
    Observable<ApiResponse2<ActiveDriverResponse>> getTerms();

    /**
     * The reply is deserialized as plain Object, so callers get no ApiResponse2 envelope here.
     */
    @FormUrlEncoded
    @POST("api/driver/update-state")
    Observable<Object> updateState(@Field("state") @NotNull String state);

    /**
     * A POST form carrying five device and region descriptors. All five are marked non-null, but a
     * null would still just drop its key.
     */
    @FormUrlEncoded
    @POST("api/driver/config")
    Observable<ApiResponse2<ConfigData>> getConfig(  @Field("region_name") @NotNull String region_name,
                                                 @Field("app_os") @NotNull String app_os,
                                                 @Field("app_version") @NotNull String app_version,
                                                 @Field("phone_name") @NotNull String phone_name,
                                                 @Field("phone_os") @NotNull String phone_os
                                                 );



    /**
     * Sends three headers and thirteen form fields. Retrofit writes the fields in parameter order,
     * and any null among them would be omitted instead of sent empty.
     */
    @FormUrlEncoded
    @POST("api/driver/register")
    Observable<ApiResponse2<EmptyDtoA>> registerDriver(@Header("app-code") @NotNull String app_code,
                                                   @Header("language") @NotNull String language,
                                                   @Header("x-secret-key") @NotNull String secretKey,
                                                 @Field("phone_number") @NotNull String phoneNumber,
                                                 @Field("password") @NotNull String password,
                                                 @Field("full_name") @NotNull String fullName,
                                                 @Field("verified") @NotNull String verified,
                                                 @Field("region_name") @NotNull String region_name,
                                                 @Field("address") @NotNull String address,
                                                 @Field("birthday") @NotNull String birthday,
                                                 @Field("gender") @NotNull String gender,
                                                 @Field("country_code") @NotNull String country_code,
                                                 @Field("email") @NotNull String email,
                                                 @Field("invite_by") @NotNull String invite_by,
                                                 @Field("google_id") @NotNull String google_id,
                                                 @Field("facebook_id") @NotNull String facebook_id
                                                 );

   /**
    * Both location and time are sent as caller-formatted strings; this interface does no encoding
    * beyond form URL escaping.
    */
   @FormUrlEncoded
    @POST("api/driver/location/update")
    Observable<ApiResponse2<Object>> updateLocation(@Field("location")@NotNull String location,
                                                @Field("time") @NotNull String time);

    /**
     * page and type are both primitives, so every history request carries both keys.
     */
    @FormUrlEncoded
    @POST("api/driver/history")
    Observable<ApiResponse2<HistoryDataResponse>> getHistory(@Field("page") int page,
                                                         @Field("type") int type);
    @GET("api/driver/files/vehicle/brand")
    Observable<ApiResponse2<NamedList>> getVehicleBrands(@Query("type") int type);

    @GET("api/driver/files/vehicle")
    Observable<ApiResponse2<ObjVehicle>> getVehicles();

    @GET("api/driver/services/list")
    Observable<ApiResponse2<ServiceConfigList>> getServicesList(@Query("vehicle_id") int vehicleId);

    @GET("api/driver/card/get")
    Observable<ApiResponse2<DriverCardResponse>> getCard();

    /**
     * A null serviceId drops service_id from the URL, so the request asks for the queue with no
     * service filter.
     */
    @GET("api/driver/queue")
    Observable<ApiResponse2<GetQueueResponse>> getQueue(@Query("service_id") @Nullable String serviceId);

    /**
     * Returns VerifyResponse directly, not wrapped in ApiResponse2; resendVerifyCode below shares
     * that return type.
     */
    @FormUrlEncoded
    @POST("api/driver/register/verify")
    Observable<VerifyResponse> verifyRegistration(@Field("phone_number") @NotNull String phoneNumber,
                                              @Field("verify_code") @NotNull String verifyCode);

    @FormUrlEncoded
    @POST("api/driver/register/resend-verify")
    Observable<VerifyResponse> resendVerifyCode(@Field("phone_number") @NotNull String phoneNumber);

    @POST("api/driver/payment-khdn/check-pin")
    Observable<ApiResponse2<CheckPinResponse>> checkKhdnPin(@Body @NotNull CheckPinRequest request);

    @POST("api/driver/payment-khdn/check-qrcode")
    Observable<ApiResponse2<CheckQRResponse>> checkKhdnQrCode(@Body @NotNull CheckQrCodeRequest request);

    @GET("api/driver/payment/check")
    Observable<ApiResponse2<PaymentResponse>> checkPayment(@Query("booking_id") @NotNull String bookingId);

    /**
     * Combines a booking key with a primitive page number, so paging always sends an explicit page
     * value.
     */
    @GET("api/driver/chat")
    Observable<ApiResponse2<NotificationList>> getChat(@Query("booking_id") @NotNull String bookingID,
                                                   @Query("page") int page);
    @GET("api/driver/queue/check")
    Observable<ApiResponse2<CheckQueueResponse>> checkQueue();

    /**
     * surcharge is a primitive and always sent. A null paymentMethod omits the payment_method key,
     * while the other string fields are expected to be present.
     */
    @FormUrlEncoded
    @POST("api/driver/send-fee")
    Observable<ApiResponse2<SendFeeResponse>> sendFee(@Field("booking_id") @NotNull String bookingID,
                                                 @Field("amount") @NotNull String amount,
                                                 @Field("surcharge") int surcharge,
                                                 @Field("type_surcharge") @NotNull String typeSurcharge,
                                                 @Field("payment_method") @Nullable String paymentMethod);

    @FormUrlEncoded
    @POST("api/driver/check-password")
    Observable<ApiResponse2<Object>> checkPassword(@Field("driver_id") @NotNull String driverId,
                                                 @Field("password") @NotNull String oldPassword);

    /**
     * language and the secret key are sent per call as headers, and the credentials as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/driver/login")
    Observable<ApiResponse2<LoginData>> login(@Header("language") @NotNull String language,
                                          @Header("x-secret-key") @NotNull String secretKey,
                                          @Field("phone_number") @NotNull String phoneNumber,
                                          @Field("password") @NotNull String password);

    @GET("api/driver/shb/tracklead")
    Observable<ApiResponse2<Object>> trackShbLead(@Query("phoneNumber") @NotNull String phoneNumber);

    /**
     * Both fields are nullable. If both are null, the form body carries no keys at all.
     */
    @FormUrlEncoded
    @POST("api/driver/shb/checklead")
    Observable<ApiResponse2<Object>> checkLead(@Field("phoneNumber") @Nullable String phoneNumber,
                                           @Field("nationalId") @Nullable String nationalId);

    @POST("api/driver/shb/submit")
    Observable<ApiResponse2<Object>> submitShb(@Body @NotNull SHBRequest request);

    @FormUrlEncoded
    @POST("api/driver/check-trip-status")
    Observable<ApiResponse2<TripPaymentInfo>> checkTripStatus(@Field("booking_id") @NotNull String bookingId);

    @POST("api/driver/on-off-auto-accept-trip")
    Observable<ApiResponse2<Object>> setAutoAcceptTrip(@Body @NotNull RequestBody body);

    @FormUrlEncoded
    @POST("api/driver/notify-delete")
    Observable<ApiResponse2<Object>> deleteNotify(@Field("notify_id") int notifyId);

    /**
     * A POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("api/driver/notify-history")
    Observable<ApiResponse2<NotifyHistory>> getNotifyHistory();

    /**
     * The caller builds the raw body, including its media type.
     */
    @POST("api/driver/notify-detail")
    Observable<ApiResponse2<ResponseDto>> getNotifyDetail(@Body @NotNull RequestBody requestBody);

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException when the map
     * holds a null key or value.
     */
    @FormUrlEncoded
    @POST("api/driver/files/vehicle/update")
    Observable<ApiResponse2<Object>> updateVehicle(@FieldMap @NotNull HashMap<String, String> body);

    @GET("api/driver/resume-trip")
    Observable<ApiResponse2<BookingInfo>> resumeTrip();

    /**
     * The two wallet-linking steps both take caller-built raw bodies, and their replies wrap
     * different status types.
     */
    @POST("api/driver/vnpay/ew/link-wallet")
    Observable<ApiResponse2<ApiStatus>> linkWallet(@Body @NotNull RequestBody body);

    @POST("api/driver/vnpay/ew/link-wallet-otp")
    Observable<ApiResponse2<ResponseStatus>> linkWalletOtp(@Body @NotNull RequestBody body);

    /**
     * Same path as the multipart updatePersonalFiles, but sends only text fields. Like
     * updateVehicle, null map entries make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("api/driver/files/personal/update")
    Observable<ApiResponse2<LinkImage>> updatePersonalInfo(@FieldMap @NotNull HashMap<String, String> body);

    /**
     * The model and color ids are primitives and always sent, while the plate and year are passed
     * as strings.
     */
    @FormUrlEncoded
    @POST("api/driver/files/vehicle/add")
    Observable<ApiResponse2<VehicleResponse>> addVehicle(@Field("model_id") int model_id,
                                                     @Field("color_id") int color_id,
                                                     @Field("license_plate") @NotNull String license_plate,
                                                     @Field("manufacturing_year") @NotNull String manufacturing_year);


    @GET("api/driver/third_party_tracking/validate_paired")
    Observable<ApiResponse2<SkyboxValidateResponse>> validatePairedVehicle(@Query("license_plate") @NotNull String license_plate);

    @FormUrlEncoded
    @POST("api/driver/card/withdrawal")
    Observable<ApiResponse2<Object>> withdrawCard(@Field("amount") @NotNull String amount,
                          @Field("card_id") @NotNull String card_id);

    /**
     * type is a primitive int sent with every withdrawal request, alongside three string fields.
     */
    @FormUrlEncoded
    @POST("api/driver/real-wallet/withdrawal")
    Observable<ApiResponse2<Object>> withdrawRealWallet(@Field("type") int type,
                                                    @Field("amount") @NotNull String amount,
                                                    @Field("code_card") @NotNull String code_card,
                                                    @Field("currency") @NotNull String currency);
    /**
     * Returns LogoutResponse directly, outside the ApiResponse2 envelope.
     */
    @FormUrlEncoded
    @POST("api/driver/logout")
    Observable<LogoutResponse> logoutDriver(@Field("driver_id") @NotNull String driver_id);

    /**
     * The Java parameter companyCode is sent under the form key token. bookingId may be null, in
     * which case booking_id is left out.
     */
    @FormUrlEncoded
    @POST("api/driver/business/charge")
    Observable<ApiResponse2<PinResponse>> chargeBusiness(@Field("token") @Nullable String companyCode,
                                               @Field("booking_id") @Nullable String bookingId,
                                               @Field("pin") @NotNull String pin,
                                               @Field("tip") @NotNull String tip
                                               );

    @GET("api/driver/econtract")
    Observable<ApiResponse2<EContractResponse>> getEContract(@Query("booking_id") @NotNull String bookingId);

    @GET("api/driver/business/cardqr")
    Observable<ApiResponse2<QrInfoResponse>> getBusinessCardQr(@Query("content") @Nullable String content);

    /**
     * The path "." resolves to the base URL itself. For example, with a base ending in /pay/, the
     * request goes to /pay/, so the target depends entirely on how the Retrofit instance was
     * built.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ApiResponse2<DeepLink>> chargeToken(@Field("token") @NotNull String token,
                                               @Field("amount") @NotNull String amount);

    /**
     * Holds the static bridge that lets callers omit getStaticConfig's argument. A mask bit
     * chooses between the given value and the default before the real interface method is invoked.
     */
    final class DefaultImpls {
        // Leaves configName out of the request when bit 0 of mask marks it as defaulted.
        public static Observable getStaticConfig$default(DriverApi driverApi, String configName, int mask, Object superCall) {
            // A non-null superCall is rejected outright, so this path never forwards to a super
            // implementation.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStaticConfig");
            }
            // With mask 1 (bit 0 set), configName becomes null and Retrofit then drops configName
            // from the query. With mask 0, the caller's value is kept.
            if ((mask & 1) != 0) {
                configName = null;
            }
            return driverApi.getStaticConfig(configName);
        }
    }
}
