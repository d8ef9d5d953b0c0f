package com.midero.driver.screen.main.home;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.EarningSummary;
import com.midero.driver.network.dto.NewsList;

import m6.d_2;
import m6.e_2;

/**
 * Presenter contract for the home screen, bound to HomeView.
 */
public interface HomePresenter extends BaseView2<HomeView> {
    void loadHomeData();
    void onLocationError(@e_2 String error);
    void refreshHome();
    void startTrip();
    void refreshDriverState();
    /**
     * Receives a NewsList and handleBookingInfo receives an EarningSummary. The parameter types
     * decide what each handler gets.
     */
    void handleDriverStatus(@d_2 NewsList response);
    void handleBookingInfo(@d_2 EarningSummary response);
}
