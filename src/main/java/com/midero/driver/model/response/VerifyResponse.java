/*
 * Serializable reply to a verification call that Gson maps from success, message, error_code and
 * data keys. The fields are public and also have getters and setters, so callers may use either.
 * The data payload declares no fields, so status, code and message are the only content.
 */
package com.midero.driver.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyResponse implements Serializable {
    @SerializedName("success")
    public int success;
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("data")
    public VerifyData data;

    /**
     * Sets all four fields together. Gson does not need this constructor to read the JSON.
     */
    public VerifyResponse( int success,  String message,
             int errorCode,  VerifyData data) {
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
        this.data = data;
    }

    public VerifyData getData() {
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

    public void setData(VerifyData data) {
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

    /**
     * Joins the four fields into one line, using the JSON key error_code as the label for
     * errorCode.
     */
    @Override
    public String toString() {
        return "VerifyResponse{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", error_code=" + errorCode +
                ", data=" + data +
                '}';
    }

    /**
     * Unlike RegisterData, this is a static nested class, so it does not hold a reference to a
     * VerifyResponse. Any keys under data are ignored when read.
     */
    public static class VerifyData implements Serializable {
    }
}
