/*
 * Carries either a BookingInfo or a NewTripBooking. Each constructor sets only one of them and
 * leaves the other null, so a receiver must null-check to learn which was supplied; the setters
 * can later fill both.
 */
package com.midero.driver.model.eventbus;

import com.midero.driver.model.response.BookingInfo;
import com.midero.driver.model.response.NewTripBooking;

public class BookingInfoEvent {
    private BookingInfo infoBooking;
    private NewTripBooking newTripBooking;

    public BookingInfoEvent(BookingInfo infoBooking) {
        this.infoBooking = infoBooking;
    }

    public BookingInfoEvent(NewTripBooking newTripBooking) {
        this.newTripBooking = newTripBooking;
    }

    public BookingInfo getInfoBooking() {
        return infoBooking;
    }

    public NewTripBooking getNewTripBooking() {
        return newTripBooking;
    }

    public void setInfoBooking(BookingInfo infoBooking) {
        this.infoBooking = infoBooking;
    }

    public void setNewTripBooking(NewTripBooking newTripBooking) {
        this.newTripBooking = newTripBooking;
    }
}
