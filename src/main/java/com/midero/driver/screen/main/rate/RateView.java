package com.midero.driver.screen.main.rate;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The rate result receives the booking id, rate and comment strings.
 */
public interface RateView extends BaseView {
    void showRateResult(@NotNull String status, @NotNull String message, @NotNull String data);
}
