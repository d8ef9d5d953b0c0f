/*
 * Declares showing a non-null LastTripDataSendFee and a nullable SendFeeResponse, and clearing the
 * last trip, typed to LastTripView through BaseView2.
 */
package com.midero.driver.screen.main.enterpricelasttrip;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.SendFeeResponse;
import com.midero.driver.network.dto.LastTripDataSendFee;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LastTripPresenter extends BaseView2<LastTripView> {
    void showLastTrip(@NotNull LastTripDataSendFee lastTrip);
    void showLastFee(@Nullable SendFeeResponse sendFee);
    void clearLastTrip();
}
