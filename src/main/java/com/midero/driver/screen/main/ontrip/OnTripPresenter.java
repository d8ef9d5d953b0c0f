/*
 * Declares trip-screen operations: load details, update status from payment info, report an
 * int-coded error, and select a trip by index.
 */
package com.midero.driver.screen.main.ontrip;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.TripPaymentInfo;

import org.jetbrains.annotations.NotNull;

public interface OnTripPresenter extends BaseView2<OnTripView> {
    void loadTripDetails();
    void updateTripStatus(@NotNull TripPaymentInfo info, int paymentType, @NotNull String orderId);
    void onTripError(int status, @NotNull String message);
    void selectTrip(int index);
}
