package com.midero.driver.screen.main.rate;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The rating is sent with the booking id, rate and comment strings.
 */
public interface RateView extends BaseView {
    void submitRating(@NotNull String bookingId, @NotNull String rate, @NotNull String comment);
}
