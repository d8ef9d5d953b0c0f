package com.midero.driver.screen.main.ontrip;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.TripPaymentInfo;

import m6.d_2;

/**
 * Presenter contract for the on-trip screen.
 */
public interface OnTripPresenter extends BaseView2<OnTripView> {
    void loadTripDetails();
    /**
     * The payment type is an int code passed next to the payment info and order id.
     */
    void updateTripStatus(@d_2 TripPaymentInfo info, int paymentType, @d_2 String orderId);
    void onTripError(int status, @d_2 String message);
    void selectTrip(int index);
}
