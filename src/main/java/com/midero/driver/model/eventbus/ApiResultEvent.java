/*
 * Same shape as ApiResponseEvent: public fields success, message, errorCode and data, bound by
 * @SerializedName to the JSON keys success, message, error_code and data for Gson, with getters
 * and setters alongside. The full constructor sets all four; the message-only one leaves success
 * and errorCode at 0 and data null.
 */
package com.midero.driver.model.eventbus;

import com.google.gson.annotations.SerializedName;

/**
 * ket qua phan hoi api
 */
public class ApiResultEvent {
    @SerializedName("success")
    public int success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("data")
    public NotificationContent data;

    public ApiResultEvent(int success, String message, int error_code,
                          NotificationContent data) {
        this.success = success;
        this.message = message;
        this.errorCode = error_code;
        this.data = data;
    }

    public ApiResultEvent(String message) {
        this.message = message;
    }

    public NotificationContent getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public void setData(NotificationContent data) {
        this.data = data;
    }

    public void setErrorCode(int error_code) {
        this.errorCode = error_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

}
