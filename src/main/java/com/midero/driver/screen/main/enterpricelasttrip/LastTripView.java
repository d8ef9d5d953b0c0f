package com.midero.driver.screen.main.enterpricelasttrip;

import com.midero.driver.base.mvp.BaseView;

import m6.e_2;

/** Last trip view. */
public interface LastTripView extends BaseView {
    /**
     * Passenger count is an int. Departure, destination and phone are strings.
     */
    void showLastTripDetail(@e_2 String departure, @e_2 String destination, int passenger, @e_2 String phone);
    void showLastTripError(@e_2 String msg);
}
