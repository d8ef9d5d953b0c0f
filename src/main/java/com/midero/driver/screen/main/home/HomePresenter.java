package com.midero.driver.screen.main.home;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.EarningSummary;
import com.midero.driver.network.dto.NewsList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter contract for the home screen, bound to HomeView.
 */
public interface HomePresenter extends BaseView2<HomeView> {
    void loadHomeData();
    void showTermAndCondition(@Nullable String error);
    void refreshHome();
    void startTrip();
    void refreshDriverState();
    /**
     * Receives a NewsList and showDriverStat receives an EarningSummary. The parameter types
     * decide what each handler gets.
     */
    void showNews(@NotNull NewsList response);
    void showDriverStat(@NotNull EarningSummary response);
    void showProgress();
}
