package com.midero.driver.screen.main.enterpricelasttrip;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.SendFeeResponse;
import com.midero.driver.network.dto.LastTripDataSendFee;

import m6.d_2;
import m6.e_2;

/**
 * Presenter typed to LastTripView. It takes LastTripDataSendFee for the trip and SendFeeResponse
 * for the fee.
 */
public interface LastTripPresenter extends BaseView2<LastTripView> {
    void showLastTrip(@d_2 LastTripDataSendFee lastTrip);
    void showLastFee(@e_2 SendFeeResponse sendFee);
    void clearLastTrip();
}
