package com.midero.driver.screen.main.checkout.confirm;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * View for the confirmation step. It takes a from and a to string.
 */
public interface ConfirmView extends BaseView {
    void showConfirmDialog(@d_2 String from, @d_2 String to);
}
