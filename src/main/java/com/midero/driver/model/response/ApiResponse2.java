package com.midero.driver.model.response;

import annotations.JsonKey;

/**
 * Generic envelope for responses whose "data" payload type depends on the call. The other fields
 * have the same keys in every response.
 */
public class ApiResponse2<T> {
    @JsonKey("success")
    private int success;

    @JsonKey("message")
    private String message;

    @JsonKey("error_code")
    private int errorCode;

    @JsonKey("data")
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
