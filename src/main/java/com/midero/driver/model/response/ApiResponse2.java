/*
 * Generic envelope that Gson fills from a JSON reply with success, message, error_code and data
 * keys. The caller picks the data type T. The accessors only read and write the four fields, with
 * no checks or defaults.
 */
package com.midero.driver.model.response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse2<T> {
    /**
     * Held as an int rather than a boolean, so a numeric flag in the JSON maps directly; this
     * class does not interpret its values.
     */
    @SerializedName("success")
    private int success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("data")
    private T data;

    public T getData() {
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

    public void setData(T data) {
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
}
