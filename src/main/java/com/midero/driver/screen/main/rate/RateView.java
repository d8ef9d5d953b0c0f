package com.midero.driver.screen.main.rate;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * The empty-review state receives status, message and data strings.
 */
public interface RateView extends BaseView {
    void showEmptyReview(@d_2 String status, @d_2 String message, @d_2 String data);
}
