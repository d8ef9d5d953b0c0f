/*
 * Records one trip step: journey info id, booking id, distance, sequence number, customer id and
 * an integer status, all set once in the constructor and exposed only through getters. The
 * constructor stores the status as given without checking it against the two named constants.
 */
package com.midero.driver.model.eventbus;

public class TripInfoEvent2 {
    private int journeyInfoId;
    private int bookingId;
    private double distance;
    private int sequenceNumber;
    private String customerId;
    private int status;


    /**
     * Named status values: 0 for STATUS_INITIAL and 1 for STATUS_ACTIVE; getStatus can be compared
     * against these.
     */
    public static final int STATUS_INITIAL = 0;
    public static final int STATUS_ACTIVE = 1;


    public TripInfoEvent2(int journey_info_id, int bookingId, double distance, int sequenceNumber, String customerId, int status) {
        this.journeyInfoId = journey_info_id;
        this.bookingId = bookingId;
        this.distance = distance;
        this.sequenceNumber = sequenceNumber;
        this.customerId = customerId;
        this.status = status;
    }

    public int getBookingId() {
        return bookingId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public double getDistance() {
        return distance;
    }

    public int getJourneyInfoId() {
        return journeyInfoId;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public int getStatus() {
        return status;
    }
}
