/*
 * Four trip states; each ordinal follows the declaration order.
 */
package app.trip;

public enum TripStatus {

    READY,
    FREE_TRIP,
    END_TRIP,
    WAIT_PAYMENT
}
