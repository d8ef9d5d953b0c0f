/*
 * Bundles balance, promotional price, time and total distance, all fixed in the constructor and
 * exposed only through getters. Time is a long while the other three are doubles, so the argument
 * order in the constructor must be kept exactly.
 */
package com.midero.driver.model.eventbus;

public class PaymentSummaryEvent {
    private double balance;
    private double pricePromo;
    private long time;
    private double distanceTotal;

    public PaymentSummaryEvent(double balance, double pricePromo, long time, double distanceTotal) {
        this.balance = balance;
        this.pricePromo = pricePromo;
        this.time = time;
        this.distanceTotal = distanceTotal;
    }

    public double getBalance() {
        return balance;
    }

    public double getDistanceTotal() {
        return distanceTotal;
    }

    public long getTime() {
        return time;
    }

    public double getPricePromo() {
        return pricePromo;
    }
}
