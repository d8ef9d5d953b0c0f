/*
 * Serializable reply to a registration call that Gson maps from success, message, error_code and
 * data keys. The data object declares no fields, so only status, code and message carry
 * information. The constructor sets all four fields at once, and toString joins them into one
 * line.
 */
package com.midero.driver.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterResponse implements Serializable {

    @SerializedName("success")
    private int success;
    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("data")
    private RegisterData data;

    /**
     * A non-static inner class, so each instance belongs to an enclosing RegisterResponse. With no
     * fields, any keys under data are dropped when Gson reads it.
     */
    public class RegisterData implements Serializable {}

    /**
     * Takes every field in a single call, so a reply can be built without the setters, for example
     * for a local error result.
     */
    public RegisterResponse( int success,  String message,
             int errorCode,  RegisterData data) {
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
        this.data = data;
    }

    public RegisterData getData() {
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

    public void setData(RegisterData data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", errorCode=" + errorCode +
                ", data=" + data +
                '}';
    }
}
