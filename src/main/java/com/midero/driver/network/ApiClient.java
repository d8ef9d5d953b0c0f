/*
 * Builds and caches Retrofit-backed DriverApi services in process-wide static fields, with every
 * access guarded by the class lock. getApiService returns a client that sends the stored token and
 * language headers. getApiServiceAlt and getApiServiceForUrl return clients without them. Both
 * getters read the base URL from preferences on every call, but a cached service keeps the URL and
 * token it was built with, so changes to either preference take effect only after reset clears all
 * four fields.
 */
package com.midero.driver.network;

import com.midero.driver.MainObj;
import com.midero.driver.utils.AppPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import interceptor.NetworkInterceptor;
import app.errors.LimitException;
import app.errors.ValidationException;
import app.trip.AppConstants;

public class ApiClient {

    /**
     * Token-bearing Retrofit, built at most once until reset or an empty URL clears it.
     */
    private static Retrofit retrofit;
    /**
     * Token-free Retrofit: createRetrofitNoToken always overwrites it, while
     * createRetrofitNoTokenIfAbsent writes it only when it is null.
     */
    private static Retrofit retrofitNoToken;

    private static DriverApi apiService;
    /**
     * Shared by getApiServiceAlt and getApiServiceForUrl, so getApiServiceAlt returns whichever
     * service was written last.
     */
    private static DriverApi apiServiceAlt;

    public synchronized static DriverApi getApiService() throws ValidationException, LimitException {
        String url = AppPreferences.getInstance(MainObj.getInstance()).getString("main_api_url");
        // An empty or missing URL drops only the token-bearing pair before throwing, so the next
        // call with a valid URL rebuilds from scratch.
        if (url == null || url.isEmpty()) {

            apiService = null;
            retrofit = null;

            throw new ValidationException("dia chi server null: " + url);
        }
        // Once apiService exists, the URL just read is ignored: if the preference moves from host
        // A to host B, this still returns the service bound to A until reset.
        if (apiService == null) {
            Retrofit instance = createRetrofit(url);

            if (instance != null) {
                apiService = instance.create(DriverApi.class);
            }
        }
        return apiService;
    }

    public synchronized static DriverApi getApiServiceAlt() throws ValidationException, LimitException {
        String url = AppPreferences.getInstance(MainObj.getInstance()).getString("main_api_url");
        if (url == null || url.isEmpty()) {

            apiServiceAlt = null;
            retrofitNoToken = null;

            throw new ValidationException("dia chi server null: " + url);
        }
        if (apiServiceAlt == null) {
            Retrofit instance = createRetrofitNoTokenIfAbsent(url);

            if (instance != null) {
                apiServiceAlt = instance.create(DriverApi.class);
            }
        }
        return apiServiceAlt;
    }

    /**
     * Always builds a fresh Retrofit and replaces retrofitNoToken. LimitException cannot arise
     * here, because buildHttpClient throws it only when useToken is true.
     */
    private synchronized static Retrofit createRetrofitNoToken(String url) throws LimitException {

        return retrofitNoToken = new Retrofit.Builder()
                .baseUrl(url)
                .client(buildHttpClient(false, true))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * If no master_token is stored, the LimitException leaves retrofit null, so a later call tries
     * the build again.
     */
    private synchronized static Retrofit createRetrofit(String url) throws LimitException {

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(buildHttpClient(true, true))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private synchronized static Retrofit createRetrofitNoTokenIfAbsent(String url) throws LimitException {

        if (retrofitNoToken == null) {
            retrofitNoToken = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(buildHttpClient(false, true))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitNoToken;
    }


    /**
     * Needs no preference URL. The resulting service replaces apiServiceAlt, so later
     * getApiServiceAlt calls also target this URL until reset or an empty main_api_url clears it.
     */
    public synchronized static DriverApi getApiServiceForUrl(String url) throws LimitException {
        Retrofit instance = createRetrofitNoToken(url);

        if (instance != null) {
            apiServiceAlt = instance.create(DriverApi.class);
        }

        return apiServiceAlt;
    }

    /**
     * Sets 90-second connect, read and write timeouts. Interceptors run in the order they are
     * added: app headers first, then token and language when useToken is set, then
     * NetworkInterceptor; every shown call passes hasNetworkInterceptor as true.
     */
    private static OkHttpClient buildHttpClient(Boolean useToken, Boolean hasNetworkInterceptor) throws LimitException {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // platform default certificate and hostname verification
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS);

        // app headers
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {

                // addHeader appends rather than replaces, so a request that already sets one of
                // these names carries both values.
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("x-access-api", "1.08.35")
                        .addHeader("x-app-version", "1.08.35")
                        .addHeader("x-app-os", "android")
                        .addHeader("x-app-name", "mobile")
                        .addHeader("app-code", AppConstants.APP_NAME)
                        .build());
            }
        });

        if (useToken) {
            // The token is captured once, when the client is built, and this interceptor keeps
            // sending that value for the life of the cached client even if the preference changes.
            String os = AppPreferences.getInstance(MainObj.getInstance()).getString("master_token");
            // Only null is rejected; an empty-string token is accepted and sent as is.
            if (os == null) {
                throw new LimitException("token null point");
            }

            // header
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {

                    return chain.proceed(chain.request().newBuilder()
                            .addHeader("x-access-token", os)
                            .build());
                }
            });

            // language
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {

                    return chain.proceed(chain.request().newBuilder()
                            .addHeader("language", AppConstants.LANGUAGE)
                            .build());
                }
            });
        }

        if (hasNetworkInterceptor) {
            // Added with addInterceptor, so it runs as an application interceptor after the header
            // interceptors, not at network level.
            builder.addInterceptor(new NetworkInterceptor());
        }

        return builder.build();
    }

    /**
     * Clears both cached pairs, so the next getter call rebuilds from the current URL and token
     * preferences.
     */
    public synchronized static void reset() {

        apiService = null;
        retrofit = null;

        apiServiceAlt = null;
        retrofitNoToken = null;
    }
}
