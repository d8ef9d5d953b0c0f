/*
 * Carries an AcceptBooking object with an optional error code and message. The one-argument
 * constructor leaves errorCode at 0 and errorMessage null; only the three-argument constructor
 * sets them, and neither has a setter.
 */
package com.midero.driver.model.eventbus;

import booking.AcceptBooking;

public class AcceptBookingEvent {
    private AcceptBooking objAcceptBooking;
    private int errorCode;
    private String errorMessage;

    public AcceptBookingEvent(AcceptBooking objAcceptBooking) {
        this.objAcceptBooking = objAcceptBooking;
    }

    public AcceptBookingEvent(AcceptBooking objAcceptBooking, int errorCode, String errorMessage) {
        this.objAcceptBooking = objAcceptBooking;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public AcceptBooking getObjAcceptBooking() {
        return objAcceptBooking;
    }

    public void setObjAcceptBooking(AcceptBooking objAcceptBooking) {
        this.objAcceptBooking = objAcceptBooking;
    }


}
