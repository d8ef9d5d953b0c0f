package com.midero.driver.screen.main.rate;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The empty-review state receives status, message and data strings.
 */
public interface RateView extends BaseView {
    void showEmptyReview(@NotNull String status, @NotNull String message, @NotNull String data);
}
