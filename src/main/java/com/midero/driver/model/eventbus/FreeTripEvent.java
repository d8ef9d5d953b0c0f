/*
 * Wraps an ApiResponse together with an integer error code. The constructor sets only the
 * response, so errorCode stays 0 until setErrorCode is called.
 */
package com.midero.driver.model.eventbus;

import com.midero.driver.model.response.ApiResponse;

public class FreeTripEvent {

    private ApiResponse freeTrip;

    private int errorCode;




    public FreeTripEvent(ApiResponse freeTrip) {
        this.freeTrip = freeTrip;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ApiResponse getFreeTrip() {
        return freeTrip;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFreeTrip(ApiResponse freeTrip) {
        this.freeTrip = freeTrip;
    }
}
