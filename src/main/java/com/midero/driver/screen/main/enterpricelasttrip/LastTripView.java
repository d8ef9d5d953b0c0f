/*
 * Declares showing last-trip detail from nullable departure, destination and phone plus a
 * passenger count, or showing a nullable error message.
 */
package com.midero.driver.screen.main.enterpricelasttrip;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.Nullable;

/** Last trip view. */
public interface LastTripView extends BaseView {
    void showLastTripDetail(@Nullable String departure, @Nullable String destination, int passenger, @Nullable String phone);
    void showLastTripError(@Nullable String msg);
}
