/*
 * Holds the server's reply to a logout: a success flag, a message, an error code and a data
 * payload. It has getters, setters, a full constructor and a toString for logging.
 */
package com.midero.driver.model.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, together with its LogoutData.
 */
public class LogoutResponse implements Serializable {
    @SerializedName("success")
    private int success;
    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("data")
    private LogoutData data;

    public LogoutResponse(int success, String message, int errorCode, LogoutData data) {
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
        this.data = data;
    }

    public LogoutData getData() {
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

    public void setData(LogoutData data) {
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
     * data has no toString of its own, so it prints as its class name and hash code, or as null.
     */
    @Override
    public String toString() {
        return "LogoutResponse{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", errorCode=" + errorCode +
                ", data=" + data +
                '}';
    }

    /**
     * An inner class, not static, with no fields. Each instance holds a hidden reference to its
     * LogoutResponse, which Java serialization writes along with it.
     */
    private class LogoutData implements Serializable {
    }
}
