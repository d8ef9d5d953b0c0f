/*
 * Turns Retrofit callbacks carrying an ApiResponse2 envelope into subclass onSuccess or onError
 * calls. Transport failures, non-2xx replies and empty bodies reach onError with code 999 and a
 * localized default message. A body whose success flag is not 1 passes its own error code, message
 * and data to onError.
 */
package com.midero.driver.network.callback;

import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.utils.Logger2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T> implements Callback<ApiResponse2<T>> {

    /**
     * Marks errors that do not come from the server's envelope.
     */
    public static final int ERROR_UNKNOWN = 999;
    interface StatusCode {
        int SUCCESS = 1;
    }

    @Override
    public void onFailure(Call<ApiResponse2<T>> call, Throwable t) {
        Logger2.logError(t.getMessage());
        try {
            Logger2.logError(t.getMessage());
            // An exception thrown by a subclass's onError is caught and logged, so it never
            // reaches Retrofit's callback thread.
            onError(ERROR_UNKNOWN, getDefaultErrorMessage(), null);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    @Override
    public void onResponse(Call<ApiResponse2<T>> call, Response<ApiResponse2<T>> response) {
        // Non-2xx responses are logged and reach onError with code 999 and the default message.
        if (response.isSuccessful()) {
            // If onSuccess or onError throws, the exception is logged here and no further callback
            // fires; a crash inside onSuccess does not become an onError call.
            try {
                ApiResponse2<T> apiResponse = response.body();

                if (apiResponse == null) {
                    onError(ERROR_UNKNOWN, getDefaultErrorMessage(), null);
                    return;
                }

                int errorCode = apiResponse.getErrorCode();
                String message = apiResponse.getMessage();

                // Example: success 0, errorCode 401 and message "x" lead to onError(401, "x",
                // data). Only a success value of exactly 1 reaches onSuccess.
                if (StatusCode.SUCCESS != apiResponse.getSuccess()) {
                    onError(errorCode, message, apiResponse.getData());
                    return;
                }
                onSuccess(apiResponse.getData());
            } catch (Exception e) {
                Logger2.logError(e.getMessage());
            }
        } else {
            Logger2.logError("response.isSuccessful() = " + response.isSuccessful());
            try {
                onError(ERROR_UNKNOWN, getDefaultErrorMessage(), null);
            } catch (Exception e) {
                Logger2.logError(e.getMessage());
            }
        }
    }

    // xảy ra lỗi khi call api
    public abstract void onError(int errorCode, String message, T data);

    // call api thành công
    protected abstract void onSuccess(T data);

    // get default error message string
    private String getDefaultErrorMessage() {

        // Resolved through the application object's resources on every call.
        return MainObj.getInstance().getString(ResourceIds.RString.error_999);
    }
}
